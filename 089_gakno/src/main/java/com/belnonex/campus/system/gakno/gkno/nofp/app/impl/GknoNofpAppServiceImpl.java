/*
 * Application service that starts the payment-slip print batch for a GknoNofpRequest. The generic
 * base class does the launching, and this subclass supplies the batch type, the gakuno operation
 * kubun and an empty paging step.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.nofp.app.GknoNofpAppService;
import com.belnonex.campus.system.gakno.gkno.nofp.app.GknoNofpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;

/**
 * 納付書のアプリケーションサービス実装クラス。
 */
public class GknoNofpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoNofpRequest, GknoNofpPrintBatch> implements
        GknoNofpAppService {

    /**
     * コンストラクタ
     */
    public GknoNofpAppServiceImpl() {
        // Gives the base class the batch interface it is typed on, so the matching batch can be
        // run.
        super(GknoNofpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the same kubun constant as the other gakuno print services.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoNofpRequest request) {
    }
}
