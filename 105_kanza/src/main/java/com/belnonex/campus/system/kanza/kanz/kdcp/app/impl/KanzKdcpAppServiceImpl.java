/*
 * Starts the fixed-asset ledger print as a batch through the generic print service, typed to
 * KanzKdcpRequest and KanzKdcpPrintBatch. print adds the authority conditions to the request
 * before the parent runs, and the empty setPagingCount leaves paging values unset.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.kdcp.app.KanzKdcpAppService;
import com.belnonex.campus.system.kanza.kanz.kdcp.app.KanzKdcpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;

/**
 * 固定資産台帳の印刷アプリケーションサービス実装クラスです。
 */
public class KanzKdcpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KanzKdcpRequest, KanzKdcpPrintBatch> implements KanzKdcpAppService {

    /**
     * コンストラクタ
     */
    public KanzKdcpAppServiceImpl() {
        // Passes the print batch class that the parent service runs.
        super(KanzKdcpPrintBatch.class);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * 資産種類の権限（ssrkgskn）とユーザの役割を出力条件に設定して印刷します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzKdcpRequest request) throws IllegalArgumentException {
        // This must run before super.print(), so the authority conditions are part of the request
        // the batch receives.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return super.print(request);
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KanzKdcpRequest request) {
    }
}
