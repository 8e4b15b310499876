/*
 * Exposes the pass/fail result list print as a print-batch application service bound to
 * SiskHacpPrintBatch, under the academic affairs operation category; the empty setPagingCount
 * override leaves paging unset on the request.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.hacp.app.SiskHacpAppService;
import com.belnonex.campus.system.kyomu.sisk.hacp.app.SiskHacpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;

/**
 * 進級卒業合否結果リスト出力アプリケーションサービス実装クラス。
 */
public class SiskHacpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskHacpRequest, SiskHacpPrintBatch>
        implements SiskHacpAppService {

    /**
     * コンストラクタ
     */
    public SiskHacpAppServiceImpl() {
        // The parent is given the batch interface that this service runs.
        super(SiskHacpPrintBatch.class);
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
    protected void setPagingCount(SiskHacpRequest request) {
    }
}
