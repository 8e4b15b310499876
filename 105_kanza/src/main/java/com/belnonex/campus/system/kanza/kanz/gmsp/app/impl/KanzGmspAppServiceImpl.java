/*
 * Print service for the depreciation detail report that builds its chain of print batches through
 * an injected factory. When the batch list is built, the request first gets authority parameters,
 * then its jkysykyk flag picks which of two factory methods builds the list. The service reports
 * the asset management operation kubun, and the factory must be set through the annotated setter
 * before printing.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspAppService;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.util.List;

/**
 * 減価償却明細表のアプリケーションサービス実装クラスです。
 */
public class KanzGmspAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzGmspRequest, KanzGmspPrintBatch>
        implements KanzGmspAppService {

    /** 印刷バッチファクトリ */
    private KanzGmspExecuteBatchFactory kanzGmspExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGmspAppServiceImpl() {
        super(KanzGmspPrintBatch.class, "kanzgmsp.print.dialog.title");
    }

    /**
     * 除却償却額を表示する場合は、除却償却額付きの印刷バッチです。
     */
    @Override
    protected List<Batch> createExecuteBatchList(KanzGmspRequest request) {
        // Set before the factory call so every batch built from this request carries the authority
        // parameters.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        // Here jkysykyk is read with isJkysykyk as a boolean, whereas the depreciation trend
        // service compares a kubun value for the same choice.
        return request.isJkysykyk()
                ? getKanzGmspExecuteBatchFactory().createExecuteBatch2List(request)
                : getKanzGmspExecuteBatchFactory().createExecuteBatchList(request);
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
     * Returns null until the setter has run.
     */
    public KanzGmspExecuteBatchFactory getKanzGmspExecuteBatchFactory() {
        return kanzGmspExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzGmspExecuteBatchFactory(KanzGmspExecuteBatchFactory kanzGmspExecuteBatchFactory) {
        this.kanzGmspExecuteBatchFactory = kanzGmspExecuteBatchFactory;
    }
}
