/*
 * Runs the monthly trend report as a chain of print batches. The superclass is given the batch
 * type and a dialog-title message key at construction, and it calls createExecuteBatchList to
 * obtain the batches to chain. That step is handed entirely to the injected factory, so the
 * factory must be set before a request is run. getUnyouKubun reports the accounting operation
 * category, the same value the balance-report service returns.
 */
package com.belnonex.campus.system.kaike.geji.suip.app.impl;

import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipAppService;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipExecuteBatchFactory;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipPrintBatch;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

import java.util.List;

/**
 * 月次推移表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class GejiSuipAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<GejiSuipRequest, GejiSuipPrintBatch>
        implements GejiSuipAppService {

    /** 印刷バッチファクトリ */
    private GejiSuipExecuteBatchFactory gejiSuipExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public GejiSuipAppServiceImpl() {
        // The batch class and the title key are fixed here and held by the superclass for every
        // request.
        super(GejiSuipPrintBatch.class, "gejisuip.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(GejiSuipRequest request) {
        // The request passes through unchanged; the factory decides how many batches there are and
        // which department level each one carries.
        return getGejiSuipExecuteBatchFactory().createExecuteBatchList(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #gejiSuipExecuteBatchFactory}
     */
    public GejiSuipExecuteBatchFactory getGejiSuipExecuteBatchFactory() {
        return gejiSuipExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param gejiSuipExecuteBatchFactory 設定する {@link #gejiSuipExecuteBatchFactory}
     */
    @ApplicationService
    public void setGejiSuipExecuteBatchFactory(GejiSuipExecuteBatchFactory gejiSuipExecuteBatchFactory) {
        // Injected through the @ApplicationService-annotated setter; createExecuteBatchList reads
        // it on every call.
        this.gejiSuipExecuteBatchFactory = gejiSuipExecuteBatchFactory;
    }
}
