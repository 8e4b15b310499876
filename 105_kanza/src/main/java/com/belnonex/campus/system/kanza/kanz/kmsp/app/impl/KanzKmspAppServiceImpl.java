/*
 * Starts the book/register "other" list print through the chain print service. The parent is built
 * with the print batch class and a dialog-title message key, and it gets the batches to run from
 * createExecuteBatchList. That method adds the asset-type authority conditions to the request and
 * leaves batch creation to the injected factory.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspAppService;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

import java.util.List;

/**
 * 帳簿・簿冊 その他一覧のアプリケーションサービス実装クラスです。
 */
public class KanzKmspAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzKmspRequest, KanzKmspPrintBatch>
        implements KanzKmspAppService {

    /** 印刷バッチファクトリ */
    private KanzKmspExecuteBatchFactory kanzKmspExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzKmspAppServiceImpl() {
        // The second argument is the message key for the print dialog title.
        super(KanzKmspPrintBatch.class, "kanzkmsp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzKmspRequest request) {
        // The authority conditions are set before the factory is called, so the factory gets a
        // request that already carries them.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzKmspExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzKmspExecuteBatchFactory getKanzKmspExecuteBatchFactory() {
        return kanzKmspExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzKmspExecuteBatchFactory(KanzKmspExecuteBatchFactory kanzKmspExecuteBatchFactory) {
        this.kanzKmspExecuteBatchFactory = kanzKmspExecuteBatchFactory;
    }
}
