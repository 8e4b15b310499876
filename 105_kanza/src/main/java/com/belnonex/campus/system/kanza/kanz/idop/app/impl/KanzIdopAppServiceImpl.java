/*
 * Runs the asset movement list printout as a chain of print batches built by an injected factory.
 * The constructor fixes the print batch class and the message key of the print dialog title.
 * Before the factory builds the batches, the request is given the asset module's authority
 * parameters. Every batch in the list therefore receives a request already restricted in the same
 * way. The factory must be injected before any print request.
 */
package com.belnonex.campus.system.kanza.kanz.idop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopAppService;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopPrintBatch;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

import java.util.List;

/**
 * 資産異動一覧表のアプリケーションサービス実装クラスです。
 */
public class KanzIdopAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzIdopRequest, KanzIdopPrintBatch>
        implements KanzIdopAppService {

    /** 印刷バッチファクトリ */
    private KanzIdopExecuteBatchFactory kanzIdopExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzIdopAppServiceImpl() {
        super(KanzIdopPrintBatch.class, "kanzidop.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzIdopRequest request) {
        // Must run before the factory call, because the batches are built from this same request.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return getKanzIdopExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzIdopExecuteBatchFactory getKanzIdopExecuteBatchFactory() {
        return kanzIdopExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzIdopExecuteBatchFactory(KanzIdopExecuteBatchFactory kanzIdopExecuteBatchFactory) {
        this.kanzIdopExecuteBatchFactory = kanzIdopExecuteBatchFactory;
    }
}
