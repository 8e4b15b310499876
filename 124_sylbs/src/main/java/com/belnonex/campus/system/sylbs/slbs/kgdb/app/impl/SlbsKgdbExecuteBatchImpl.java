/*
 * Runs as an online batch that deletes lectures one at a time. execute reads the SlbsKgdbRequest
 * held in the batch request and passes each target KougiBean to the deletion service. It writes
 * one log line per deleted lecture and then finishes through endProcess. The deletion service must
 * be set through its setter before execute runs, because execute reads it through the getter.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.KougiDataDeleteAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

/**
 * {@link SlbsKgdbExecuteBatch}の実装クラスです。
 * <p>
 * 対象講義ごとに、講義とそれに紐付く講義データを削除します。
 */
public class SlbsKgdbExecuteBatchImpl extends AbstractBatch implements SlbsKgdbExecuteBatch {

    /** 講義データ削除サービス */
    private KougiDataDeleteAppService kougiDataDeleteAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        // The cast holds for a job started by SlbsKgdbAppServiceImpl, which always passes an
        // SlbsKgdbRequest.
        SlbsKgdbRequest request = (SlbsKgdbRequest) getBatchRequest().getApplicationRequest();
        // Targets are handled in list order, and an empty list logs nothing and goes straight to
        // endProcess.
        for (KougiBean kougi : request.getTargets()) {
            // If one deletion throws, the loop stops: earlier targets have already been passed to
            // the service, and later ones are neither deleted nor logged.
            getKougiDataDeleteAppService().delete(kougi);
            batchLogger.info("講義を削除しました[履修年度=%s, 学期=%s, 講義コード=%s]",
                kougi.getRisyunen(), kougi.getSemekikn(), kougi.getKougicd());
        }
        return endProcess();
    }

    /**
     * @return 講義データ削除サービス
     */
    public KougiDataDeleteAppService getKougiDataDeleteAppService() {
        return kougiDataDeleteAppService;
    }

    /**
     * @param kougiDataDeleteAppService 講義データ削除サービス
     */
    @ApplicationService
    public void setKougiDataDeleteAppService(KougiDataDeleteAppService kougiDataDeleteAppService) {
        this.kougiDataDeleteAppService = kougiDataDeleteAppService;
    }
}
