/*
 * Application service that binds the generic print-batch service to SiskHanpPrintBatch for
 * SiskHanteiSiryoRequest. It reports the UNYOU_GAKUMU kubun and leaves paging unset, so the batch
 * reads every matching row at once.
 */
package com.belnonex.campus.system.kyomu.sisk.hanp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.hanp.app.SiskHanpAppService;
import com.belnonex.campus.system.kyomu.sisk.hanp.app.SiskHanpPrintBatch;

/**
 * 判定資料作成アプリケーションサービス実装クラス。
 */
public class SiskHanpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskHanteiSiryoRequest, SiskHanpPrintBatch>
        implements SiskHanpAppService {

    /**
     * コンストラクタ
     */
    public SiskHanpAppServiceImpl() {
        // The print batch interface type is passed to the generic base class.
        super(SiskHanpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same gakumu kubun constant is returned on every call.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskHanteiSiryoRequest request) {
    }
}
