/*
 * Deletes each selected student through the student service and logs the student number. The
 * student ID and student number are copied from the target into a fresh bean for each target.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.GakseAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbGakseBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakseBatchRequest;

/**
 * {@link SlbsMsdbGakseBatch}の実装クラスです。
 * <p>
 * 対象の学生を削除します。
 */
public class SlbsMsdbGakseBatchImpl extends AbstractBatch implements SlbsMsdbGakseBatch {

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        GakseBatchRequest request = (GakseBatchRequest) getBatchRequest().getApplicationRequest();
        // Students are processed in list order; an exception stops the loop before endProcess and
        // leaves later students in place.
        for (GakseTargetBean target : request.getTargets()) {
            GakseBean bean = new GakseBean();
            bean.setGakseId(target.getGakseId());
            bean.setGaksekno(target.getGaksekno());
            // A target listed twice reaches the service twice, because this loop does not filter
            // duplicates.
            getGakseAppService().deleteGakse(bean);
            batchLogger.info("学生を削除しました[学籍番号=%s]", target.getGaksekno());
        }
        // This is reached only when every target was deleted without an exception.
        return endProcess();
    }

    /**
     * @return 学生サービス
     */
    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    /**
     * @param gakseAppService 学生サービス
     */
    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
