/*
 * Starts the asset increase and decrease detail print: the chain print base calls
 * createExecuteBatchList, which adds asset-kind authority and the user's role to the request and
 * then asks the injected factory for the batches. The constructor gives the base the print batch
 * class and the message key of the dialog title, and getUnyouKubun ties the service to the
 * property management operation kind.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpAppService;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.util.List;

/**
 * 資産増減明細表のアプリケーションサービス実装クラスです。
 */
public class KanzZgnpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzZgnpRequest, KanzZgnpPrintBatch>
        implements KanzZgnpAppService {

    /** 印刷バッチファクトリ */
    private KanzZgnpExecuteBatchFactory kanzZgnpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzZgnpAppServiceImpl() {
        // The second argument is the message key of the print dialog title.
        super(KanzZgnpPrintBatch.class, "kanzzgnp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzZgnpRequest request) {
        // Authority is written into the request before the factory builds batches, so each batch
        // filters by the same asset kinds.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        // Throws NullPointerException if the factory was never injected through its setter.
        return getKanzZgnpExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzZgnpExecuteBatchFactory getKanzZgnpExecuteBatchFactory() {
        return kanzZgnpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzZgnpExecuteBatchFactory(KanzZgnpExecuteBatchFactory kanzZgnpExecuteBatchFactory) {
        this.kanzZgnpExecuteBatchFactory = kanzZgnpExecuteBatchFactory;
    }
}
