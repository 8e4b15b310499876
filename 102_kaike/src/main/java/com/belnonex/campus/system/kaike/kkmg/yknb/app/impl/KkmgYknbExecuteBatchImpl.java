/*
 * Online batch that performs the year copy. It reads the HojnYknbRequest from the batch request
 * and stamps it with the batch name and the current user. Then, for each chosen target, it calls
 * the insert statements that copy rows from the copy-from year to the copy-to year. The
 * target-to-table mapping matches the existence check in KkmgYknbAppServiceImpl, so the two must
 * be changed together.
 */
package com.belnonex.campus.system.kaike.kkmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.kaike.kkmg.yknb.app.KkmgYknbExecuteBatch;
import com.belnonex.campus.system.kaike.kkmg.yknb.dao.KkmgYknbDAO;

/**
 * （会計）予定差引のバッチです。選ばれたコピー対象ごとに、コピー元年度の行をコピー先年度へコピーします。
 */
public class KkmgYknbExecuteBatchImpl extends AbstractBatch implements KkmgYknbExecuteBatch {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    /** H_KKABN用DAO */
    private KkmgYknbDAO kkmgYknbDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        HojnYknbRequest request = (HojnYknbRequest) getBatchRequest().getApplicationRequest();
        // The batch name and user id are written into the request before the loop, so every insert
        // statement below receives them.
        request.setUpdatskn(getName());
        request.setUpdatuid(UserManager.get().getId());
        // The expected count is the number of targets, matching the single countUp per target
        // below. For example, three targets log 3 and count up to 3.
        outputCountLog(request.getTargetList().size());
        for (String target : request.getTargetList()) {
            if (KubunKaike.FKSTSYKN_KAIUN.valueEquals(target)) {
                getHojnYknbDAO().insertHKaiunList(request);
            } else if (KubunKaike.FKSTSYKN_BUMON.valueEquals(target)) {
                // Department level is inserted before the department master, both for the one
                // target.
                getHojnYknbDAO().insertHBmnlvList(request);
                getHojnYknbDAO().insertHBumonList(request);
            } else if (KubunKaike.FKSTSYKN_ZAIKJ.valueEquals(target)) {
                getHojnYknbDAO().insertHZaikjList(request);
            } else if (KubunKaike.FKSTSYKN_BMABN.valueEquals(target)) {
                getHojnYknbDAO().insertHBmabnList(request);
            } else if (KubunKaike.FKSTSYKN_KKABN.valueEquals(target)) {
                getKkmgYknbDAO().insertHKkabnList(request);
            } else if (KubunKaike.FKSTSYKN_MOKTK.valueEquals(target)) {
                getHojnYknbDAO().insertHMocodList(request);
                getHojnYknbDAO().insertHYstlvList(request);
            }
            batchLogger.info("%d年度から%d年度へコピーしました[対象 %s]", request.getCopyFromNen(), request.getCopyToNen(), target);
            // The log line and this count run once per target, even for a target that matches no
            // branch and inserts nothing.
            countUp(1);
        }
        return super.next();
    }

    public HojnYknbDAO getHojnYknbDAO() {
        return hojnYknbDAO;
    }

    @DAO
    public void setHojnYknbDAO(HojnYknbDAO hojnYknbDAO) {
        this.hojnYknbDAO = hojnYknbDAO;
    }

    public KkmgYknbDAO getKkmgYknbDAO() {
        return kkmgYknbDAO;
    }

    @DAO
    public void setKkmgYknbDAO(KkmgYknbDAO kkmgYknbDAO) {
        this.kkmgYknbDAO = kkmgYknbDAO;
    }
}
