/*
 * Routes a curriculum list print request to one of two print batches, runs it through the batch
 * manager, and returns the id the manager gives. A request whose output type equals the
 * qualification constant goes to the qualification batch. Any other value, null included, goes to
 * the subject batch. The request is wrapped as the application request of a new BatchRequest, and
 * the chosen batch later reads it back from there. Both batches come in through the annotated
 * setters and must be set before printing.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpAppService;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpKamokPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpSikakPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;

/**
 * カリキュラム一覧の帳票出力アプリケーションサービス実装クラス。<br>
 * 帳票出力区分が資格なら資格の一覧、それ以外は科目の一覧の印刷バッチを実行します。
 */
public class CrclCrcpAppServiceImpl extends AbstractBatchApplicationService implements CrclCrcpAppService {

    /** カリキュラム一覧（科目）の帳票出力バッチ */
    private CrclCrcpKamokPrintBatch crclCrcpKamokPrintBatch;

    /** カリキュラム一覧（資格）の帳票出力バッチ */
    private CrclCrcpSikakPrintBatch crclCrcpSikakPrintBatch;

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printCrclCrcpList(CrclCrcpPrintRequest request) throws IllegalArgumentException {
        // A null request is refused here, before any batch is chosen or started.
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        Batch batch;
        // The constant is the receiver of equals, so a null output type falls through to the
        // subject batch instead of throwing.
        if (CrclCrcpPrintRequest.OUTPUT_CRCLM_TYPE.CRCLM_LIST_SIKAKU.equals(request.getCrclmListOutputkn())) {
            batch = getCrclCrcpSikakPrintBatch();
        } else {
            batch = getCrclCrcpKamokPrintBatch();
        }
        // The Long returned is whatever the batch manager gives for this run; no other result is
        // kept here.
        return getBatchManager().execute(batch, batchRequest);
    }

    public CrclCrcpKamokPrintBatch getCrclCrcpKamokPrintBatch() {
        return crclCrcpKamokPrintBatch;
    }

    /**
     * Marked for the framework to inject the subject batch; until then the getter returns null.
     */
    @ApplicationService
    public void setCrclCrcpKamokPrintBatch(CrclCrcpKamokPrintBatch crclCrcpKamokPrintBatch) {
        this.crclCrcpKamokPrintBatch = crclCrcpKamokPrintBatch;
    }

    public CrclCrcpSikakPrintBatch getCrclCrcpSikakPrintBatch() {
        return crclCrcpSikakPrintBatch;
    }

    /**
     * Marked for the framework to inject the qualification batch; until then the getter returns
     * null.
     */
    @ApplicationService
    public void setCrclCrcpSikakPrintBatch(CrclCrcpSikakPrintBatch crclCrcpSikakPrintBatch) {
        this.crclCrcpSikakPrintBatch = crclCrcpSikakPrintBatch;
    }
}
