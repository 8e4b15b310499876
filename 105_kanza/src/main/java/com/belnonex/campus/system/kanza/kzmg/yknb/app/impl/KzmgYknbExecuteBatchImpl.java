/*
 * Batch that copies a year's data. It stamps the request with the batch name and the current user,
 * then calls the DAO inserts for each target and logs each copy. Progress rises by one per target.
 */
package com.belnonex.campus.system.kanza.kzmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.kanza.kzmg.yknb.app.KzmgYknbExecuteBatch;

/**
 * （管財）年度コピーのバッチです。選ばれたコピー対象ごとに、コピー元年度の行をコピー先年度へコピーします。
 */
public class KzmgYknbExecuteBatchImpl extends AbstractBatch implements KzmgYknbExecuteBatch {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        HojnYknbRequest request = (HojnYknbRequest) getBatchRequest().getApplicationRequest();
        // The updater name and id are set on the shared request before any insert, so every insert
        // statement receives them.
        request.setUpdatskn(getName());
        request.setUpdatuid(UserManager.get().getId());
        // Logs the number of targets. countUp below adds one per target, including unrecognized
        // targets that copy nothing.
        outputCountLog(request.getTargetList().size());
        for (String target : request.getTargetList()) {
            if (KubunKanza.FKSTSYKN_BUMON.valueEquals(target)) {
                getHojnYknbDAO().insertHBmnlvList(request);
                getHojnYknbDAO().insertHBumonList(request);
            } else if (KubunKanza.FKSTSYKN_ZAIKJ.valueEquals(target)) {
                getHojnYknbDAO().insertHZaikjList(request);
            } else if (KubunKanza.FKSTSYKN_BMABN.valueEquals(target)) {
                getHojnYknbDAO().insertHBmabnList(request);
            }
            batchLogger.info("%d年度から%d年度へコピーしました[対象 %s]", request.getCopyFromNen(), request.getCopyToNen(), target);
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
}
