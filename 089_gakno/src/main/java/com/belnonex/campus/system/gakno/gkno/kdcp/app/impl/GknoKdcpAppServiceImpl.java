/*
 * Starts the individual ledger print batch through the generic print-batch service and reports the
 * gakuno operation kind. The paging hook is overridden with an empty body.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpAppService;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;

/**
 * 学納金個人台帳のアプリケーションサービス実装クラス。
 */
public class GknoKdcpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoKdcpRequest, GknoKdcpPrintBatch> implements
        GknoKdcpAppService {

    /**
     * コンストラクタ
     */
    public GknoKdcpAppServiceImpl() {
        // Passes the print batch interface type to the generic base class, matching its second
        // type argument.
        super(GknoKdcpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same operation kind constant is returned by the other gakuno services in this
        // package tree.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoKdcpRequest request) {
    }
}
