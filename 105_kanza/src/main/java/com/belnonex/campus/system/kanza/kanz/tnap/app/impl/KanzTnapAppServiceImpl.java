/*
 * Starts the inventory list print: the chain print base calls createExecuteBatchList, which adds
 * asset-kind authority and the user's role to the request and then asks the injected factory for
 * the batches to run. The constructor gives the base the print batch class and the message key of
 * the print dialog title. getUnyouKubun ties the service to the property management operation
 * kind.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapAppService;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapPrintBatch;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.util.List;

/**
 * 棚卸表のアプリケーションサービス実装クラスです。
 */
public class KanzTnapAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzTnapRequest, KanzTnapPrintBatch>
        implements KanzTnapAppService {

    /** 印刷バッチファクトリ */
    private KanzTnapExecuteBatchFactory kanzTnapExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzTnapAppServiceImpl() {
        // The second argument is a message key for the dialog title, not the title text itself.
        super(KanzTnapPrintBatch.class, "kanztnap.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzTnapRequest request) {
        // The request is changed before the factory sees it, so every batch built from it carries
        // the same authority conditions.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        // The factory must already be injected through setKanzTnapExecuteBatchFactory, or this
        // line throws NullPointerException.
        return getKanzTnapExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzTnapExecuteBatchFactory getKanzTnapExecuteBatchFactory() {
        return kanzTnapExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzTnapExecuteBatchFactory(KanzTnapExecuteBatchFactory kanzTnapExecuteBatchFactory) {
        this.kanzTnapExecuteBatchFactory = kanzTnapExecuteBatchFactory;
    }
}
