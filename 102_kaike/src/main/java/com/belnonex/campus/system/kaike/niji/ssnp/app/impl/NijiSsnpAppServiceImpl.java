/*
 * Runs the daily cash fund report as a chain of print batches. createExecuteBatchList, overridden
 * from the chain base class, sets paging on the request and then hands it to the injected factory,
 * which builds the batches per department level. The constructor supplies the print batch type and
 * a dialog title key to the base class.
 */
package com.belnonex.campus.system.kaike.niji.ssnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpAppService;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

import java.util.List;

/**
 * 支払資金日計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class NijiSsnpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<NijiSsnpRequest, NijiSsnpPrintBatch>
        implements NijiSsnpAppService {

    /** 印刷バッチファクトリ */
    private NijiSsnpExecuteBatchFactory nijiSsnpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public NijiSsnpAppServiceImpl() {
        super(NijiSsnpPrintBatch.class, "nijissnp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(NijiSsnpRequest request) {
        // Paging is set on the request first, so the factory builds the batch list from the
        // already paged request.
        setPagingCount(request);
        // If setNijiSsnpExecuteBatchFactory was never called, the getter returns null and this
        // line throws NullPointerException.
        return getNijiSsnpExecuteBatchFactory().createExecuteBatchList(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Same accounting operation category as the other services in this module.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #nijiSsnpExecuteBatchFactory}
     */
    public NijiSsnpExecuteBatchFactory getNijiSsnpExecuteBatchFactory() {
        return nijiSsnpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param nijiSsnpExecuteBatchFactory 設定する {@link #nijiSsnpExecuteBatchFactory}
     */
    @ApplicationService
    public void setNijiSsnpExecuteBatchFactory(NijiSsnpExecuteBatchFactory nijiSsnpExecuteBatchFactory) {
        // The factory arrives only through this setter; the constructor does not set it.
        this.nijiSsnpExecuteBatchFactory = nijiSsnpExecuteBatchFactory;
    }
}
