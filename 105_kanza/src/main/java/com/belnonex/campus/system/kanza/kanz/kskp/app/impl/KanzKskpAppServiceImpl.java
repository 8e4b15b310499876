/*
 * Starts the fixed-asset detail statement print through the chain print service. The parent is
 * built with the print batch class and a dialog-title message key, and it asks
 * createExecuteBatchList for the batches to run. That method adds the asset-type authority
 * conditions to the request and then lets the injected factory build the batches.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.List;

/**
 * 固定資産明細表のアプリケーションサービス実装クラスです。
 */
public class KanzKskpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzKskpRequest, KanzKskpPrintBatch>
        implements KanzKskpAppService {

    /** 印刷バッチファクトリ */
    private KanzKskpExecuteBatchFactory kanzKskpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzKskpAppServiceImpl() {
        // The second argument is the message key for the print dialog title.
        super(KanzKskpPrintBatch.class, "kanzkskp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzKskpRequest request) {
        // This must come before the factory call, so the batches are created from a request that
        // already holds the authority conditions.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzKskpExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzKskpExecuteBatchFactory getKanzKskpExecuteBatchFactory() {
        return kanzKskpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzKskpExecuteBatchFactory(KanzKskpExecuteBatchFactory kanzKskpExecuteBatchFactory) {
        this.kanzKskpExecuteBatchFactory = kanzKskpExecuteBatchFactory;
    }
}
