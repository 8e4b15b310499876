/*
 * Starts the asset list print through the chain print service. The parent is built with the print
 * batch class and a dialog-title message key, and it gets the batches to run from
 * createExecuteBatchList. That method first adds the asset-type authority conditions to the
 * request and then lets the injected factory build the batch list.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpAppService;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

import java.util.List;

/**
 * 資産一覧表のアプリケーションサービス実装クラスです。
 */
public class KanzSsnpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzSsnpRequest, KanzSsnpPrintBatch>
        implements KanzSsnpAppService {

    /** 印刷バッチファクトリ */
    private KanzSsnpExecuteBatchFactory kanzSsnpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzSsnpAppServiceImpl() {
        // The second argument is the message key for the print dialog title.
        super(KanzSsnpPrintBatch.class, "kanzssnp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzSsnpRequest request) {
        // This must run before the factory call, so the factory receives a request that already
        // carries the authority conditions.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzSsnpExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzSsnpExecuteBatchFactory getKanzSsnpExecuteBatchFactory() {
        return kanzSsnpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzSsnpExecuteBatchFactory(KanzSsnpExecuteBatchFactory kanzSsnpExecuteBatchFactory) {
        this.kanzSsnpExecuteBatchFactory = kanzSsnpExecuteBatchFactory;
    }
}
