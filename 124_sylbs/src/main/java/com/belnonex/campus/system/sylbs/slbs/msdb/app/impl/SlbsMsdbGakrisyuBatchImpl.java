/*
 * Deletes each selected course registration through the student-registration service and logs it,
 * making one call per target. The key copied into the service bean is the student ID, registration
 * year, term and lecture code.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.SGakrisyuAppService;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbGakrisyuBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakrisyuBatchRequest;

/**
 * {@link SlbsMsdbGakrisyuBatch}の実装クラスです。
 * <p>
 * 対象の履修を学生履修から削除します。
 */
public class SlbsMsdbGakrisyuBatchImpl extends AbstractBatch implements SlbsMsdbGakrisyuBatch {

    /** 学生履修サービス */
    private SGakrisyuAppService sGakrisyuAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        GakrisyuBatchRequest request = (GakrisyuBatchRequest) getBatchRequest().getApplicationRequest();
        // A failing delete ends the loop, so later registrations remain and endProcess is not
        // called.
        for (GakrisyuTargetBean target : request.getTargets()) {
            // A new bean for each target keeps one target's values from carrying over into the
            // next delete.
            GakrisyuBean bean = new GakrisyuBean();
            bean.setGakseId(target.getGakseId());
            bean.setRisyunen(target.getRisyunen());
            bean.setSemekikn(target.getSemekikn());
            bean.setKougicd(target.getKougicd());
            getSGakrisyuAppService().deleteGakrisyu(bean);
            // The log uses the student number, not the student ID used for the delete, so a target
            // without a student number is still deleted but logs null.
            batchLogger.info("履修を削除しました[学籍番号=%s, 履修年度=%s, 学期=%s, 講義コード=%s]",
                target.getGaksekno(), target.getRisyunen(), target.getSemekikn(), target.getKougicd());
        }
        return endProcess();
    }

    /**
     * @return 学生履修サービス
     */
    public SGakrisyuAppService getSGakrisyuAppService() {
        return sGakrisyuAppService;
    }

    /**
     * @param sGakrisyuAppService 学生履修サービス
     */
    @ApplicationService
    public void setSGakrisyuAppService(SGakrisyuAppService sGakrisyuAppService) {
        this.sGakrisyuAppService = sGakrisyuAppService;
    }
}
