/*
 * Connects the enrollment-count list print request to its print batch through the generic
 * print-batch service base class. The constructor supplies the batch type. printRisyJsupList
 * forwards the request to the inherited print method and returns its Long result unchanged. The
 * operation category is fixed to academic affairs, and paging is left unset.
 */
package com.belnonex.campus.system.kyomu.risy.jsup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupAppService;
import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;

/**
 * 受講者数一覧印刷アプリケーションサービス実装クラス。
 */
public class RisyJsupAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyJsupRequest, RisyJsupPrintBatch> implements
        RisyJsupAppService {

    /**
     * コンストラクタ
     */
    public RisyJsupAppServiceImpl() {
        super(RisyJsupPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printRisyJsupList(RisyJsupRequest request) throws IllegalArgumentException {
        // The request goes straight to the base class's print. Any IllegalArgumentException raised
        // there propagates to the caller.
        return print(request);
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
    protected void setPagingCount(RisyJsupRequest request) {
    }
}
