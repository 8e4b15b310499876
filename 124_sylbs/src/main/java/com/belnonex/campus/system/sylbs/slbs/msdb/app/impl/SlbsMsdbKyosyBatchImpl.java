/*
 * Deletes each selected teacher through the teacher service, building a fresh bean for each target
 * from its kyosyoid and kojinid, and logs the staff number.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbKyosyBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.KyosyBatchRequest;

/**
 * {@link SlbsMsdbKyosyBatch}の実装クラスです。
 * <p>
 * 対象の教員を削除します。
 */
public class SlbsMsdbKyosyBatchImpl extends AbstractBatch implements SlbsMsdbKyosyBatch {

    /** 教員サービス */
    private KyosyAppService kyosyAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        KyosyBatchRequest request = (KyosyBatchRequest) getBatchRequest().getApplicationRequest();
        // Any exception from the service ends the loop; deletions already requested for earlier
        // targets have been sent, and endProcess is skipped.
        for (KyosyTargetBean target : request.getTargets()) {
            KyosyBean bean = new KyosyBean();
            bean.setKyosyoid(target.getKyosyoid());
            bean.setKojinid(target.getKojinid());
            // There is no existence check here, so a target that no longer exists is left to the
            // service to handle.
            getKyosyAppService().deleteKyosy(bean);
            // The log shows the staff number, a third target field that is not passed to the
            // delete.
            batchLogger.info("教員を削除しました[教職員番号=%s]", target.getStaffNo());
        }
        return endProcess();
    }

    /**
     * @return 教員サービス
     */
    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    /**
     * @param kyosyAppService 教員サービス
     */
    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }
}
