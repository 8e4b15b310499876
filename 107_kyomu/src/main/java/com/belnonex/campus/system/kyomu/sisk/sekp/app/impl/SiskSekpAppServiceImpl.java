/*
 * Configures the generic print-batch application service for grade printing: it ties the request
 * type to `SiskSekpPrintBatch`, reports the academic-affairs operation category, and leaves paging
 * unset.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.sekp.app.SiskSekpAppService;
import com.belnonex.campus.system.kyomu.sisk.sekp.app.SiskSekpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;

/**
 * 成績印刷アプリケーションサービス実装クラス。
 */
public class SiskSekpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskSekpRequest, SiskSekpPrintBatch>
        implements SiskSekpAppService {

    /**
     * コンストラクタ
     */
    public SiskSekpAppServiceImpl() {
        // The batch interface given here is the type the generic base service works with for this
        // request type.
        super(SiskSekpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskSekpRequest request) {
    }
}
