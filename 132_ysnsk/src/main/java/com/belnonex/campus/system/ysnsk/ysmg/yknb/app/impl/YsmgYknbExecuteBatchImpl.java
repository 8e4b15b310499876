/*
 * Runs the year copy chosen on the screen. It takes the HojnYknbRequest from the batch request,
 * sets the updater name and user id on it, and for each target calls the insert statements that
 * copy rows from copyFromNen into copyToNen. The same request object goes to every insert, so the
 * set fields reach each statement. Each pass logs the copy and counts up one.
 */
package com.belnonex.campus.system.ysnsk.ysmg.yknb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.HojnYknbDAO;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.app.YsmgYknbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ysmg.yknb.dao.YsmgYknbDAO;

/**
 * 予算管理／限界額（年度コピー）のバッチです。選ばれたコピー対象ごとに、コピー元年度の行をコピー先年度へコピーします。
 */
public class YsmgYknbExecuteBatchImpl extends AbstractBatch implements YsmgYknbExecuteBatch {

    /** 年度コピーDAO */
    private HojnYknbDAO hojnYknbDAO;

    /** 予算管理／限界額DAO */
    private YsmgYknbDAO ysmgYknbDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        HojnYknbRequest request = (HojnYknbRequest) getBatchRequest().getApplicationRequest();
        // getName() and the current user's id are set before any insert, so every statement
        // receives the same values.
        request.setUpdatskn(getName());
        request.setUpdatuid(UserManager.get().getId());
        // The expected total is the number of targets, which matches one countUp per loop pass;
        // e.g. three targets give 3.
        outputCountLog(request.getTargetList().size());
        // A target that matches no kind still logs the copy message and counts up, although no
        // statement runs for it.
        for (String target : request.getTargetList()) {
            if (KubunYsnsk.FKSTSYKN_KAIUN.valueEquals(target)) {
                getHojnYknbDAO().insertHKaiunList(request);
            } else if (KubunYsnsk.FKSTSYKN_BUMON.valueEquals(target)) {
                // Within a kind the statements run in the order listed, e.g. HBmnlv before HBumon.
                getHojnYknbDAO().insertHBmnlvList(request);
                getHojnYknbDAO().insertHBumonList(request);
            } else if (KubunYsnsk.FKSTSYKN_MOKTK.valueEquals(target)) {
                getHojnYknbDAO().insertHMocodList(request);
                getHojnYknbDAO().insertHYstlvList(request);
            } else if (KubunYsnsk.FKSTSYKN_MKYKG.valueEquals(target)) {
                getYsmgYknbDAO().insertHMkykgList(request);
                getYsmgYknbDAO().insertHMykgsList(request);
            } else if (KubunYsnsk.FKSTSYKN_SKOLV.valueEquals(target)) {
                getYsmgYknbDAO().insertHSkolvList(request);
                getYsmgYknbDAO().insertHKsklvList(request);
                getYsmgYknbDAO().insertHKskjyList(request);
            } else if (KubunYsnsk.FKSTSYKN_MBHNK.valueEquals(target)) {
                getYsmgYknbDAO().insertHMbhnkList(request);
                getYsmgYknbDAO().insertHMbhmsList(request);
            }
            // The log line shows the request's two years and the target value, not row counts.
            batchLogger.info("%d年度から%d年度へコピーしました[対象 %s]", request.getCopyFromNen(), request.getCopyToNen(), target);
            countUp(1);
        }
        // Returns the base class's next() result once every target has been processed.
        return super.next();
    }

    public HojnYknbDAO getHojnYknbDAO() {
        return hojnYknbDAO;
    }

    @DAO
    public void setHojnYknbDAO(HojnYknbDAO hojnYknbDAO) {
        this.hojnYknbDAO = hojnYknbDAO;
    }

    public YsmgYknbDAO getYsmgYknbDAO() {
        return ysmgYknbDAO;
    }

    @DAO
    public void setYsmgYknbDAO(YsmgYknbDAO ysmgYknbDAO) {
        this.ysmgYknbDAO = ysmgYknbDAO;
    }
}
