/*
 * Re-runs registration checks for one year and optional term as a batch. It lists the students who
 * have registrations in that scope through RisyChkbDAO. For each student, it deletes the stored
 * registration errors and student errors, runs the checks through RisyRecheckAppService, and
 * inserts the new errors that fall inside the same year and term. The DAOs and the service are
 * injected through setters marked @DAO and @ApplicationService, and they must be set before
 * execute runs.
 */
package com.belnonex.campus.system.kyomu.risy.chkb.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.RsgerDAO;
import com.belnonex.campus.domain.risyu.dao.RsuerDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyomu.risy.chkb.app.RisyChkbExecuteBatch;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;
import com.belnonex.campus.system.kyomu.risy.chkb.dao.RisyChkbDAO;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;

import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * 学生情報チェックバッチの実装です。<br>
 * 指定の履修年度（・開講時期）に履修を持つ学生ごとに、その年度の履修エラー・学生エラーを削除して
 * 履修チェックをやり直し、新しい履修エラー・学生エラーを登録します。
 */
public class RisyChkbExecuteBatchImpl extends AbstractBatch implements RisyChkbExecuteBatch {

    /** 学生情報チェックDAO */
    private RisyChkbDAO risyChkbDAO;

    /** 履修エラーDAO */
    private RsuerDAO rsuerDAO;

    /** 学生エラーDAO */
    private RsgerDAO rsgerDAO;

    /** 履修再チェックサービス */
    private RisyRecheckAppService risyRecheckAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 学生ごとに履修チェックをやり直します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        RisyChkbRequest request = (RisyChkbRequest) getBatchRequest().getApplicationRequest();
        // The year is required, while a null term means every term of the year.
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        Integer risyunen = request.getRisyunen();
        String semekikn = request.getSemekikn();

        List<Gakse> gakseList = getRisyChkbDAO().findGakseListInRisyus(request);
        // Logs the number of target students before any student is processed.
        outputCountLog(Integer.valueOf(gakseList.size()));
        int rsuerCount = 0;
        int rsgerCount = 0;
        for (Gakse gakse : gakseList) {
            // Stored errors are removed before the check, so inserting the freshly computed errors
            // does not clash with or duplicate old rows.
            getRisyChkbDAO().deleteRsuerAndRsger(gakse.getGakseId(), semekikn, risyunen);
            // The returned student carries the newly set registration errors and student errors
            // that are written below.
            Gakse checked = getRisyRecheckAppService().risyuStateCheck(gakse, risyunen, semekikn);
            for (Risyu risyu : checked.getRisyus()) {
                // Example: for request year N with a null term, a registration of year N in any
                // term passes, while one of year N-1 is skipped and its errors are not inserted.
                if (!isTarget(risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn(), risyunen, semekikn)) {
                    continue;
                }
                for (Object rsuer : risyu.getRsuers()) {
                    getRsuerDAO().create((Rsuer) rsuer);
                    rsuerCount++;
                }
            }
            // Student errors are filtered by the same year and term rule as registration errors.
            for (Rsger rsger : checked.getRsgers()) {
                if (isTarget(rsger.getComp_id().getRisyunen(), rsger.getComp_id().getSemekikn(), risyunen, semekikn)) {
                    getRsgerDAO().create(rsger);
                    rsgerCount++;
                }
            }
        }
        // Adds the number of students to the processed count once, after the whole loop.
        countUp(gakseList.size());

        batchLogger.info("学生情報チェックが終了しました[学生数=%s, 履修エラー件数=%s, 学生エラー件数=%s]",
                gakseList.size(), rsuerCount, rsgerCount);
        return super.next();
    }

    /**
     * 指定の年度（・開講時期）のデータか判定します。
     */
    private boolean isTarget(Integer nen, String kikn, Integer risyunen, String semekikn) {
        // risyunen cannot be null here because of the earlier assert; a null semekikn matches any
        // term, and ObjectUtils.equals compares null terms without throwing.
        return risyunen.equals(nen) && (semekikn == null || ObjectUtils.equals(semekikn, kikn));
    }

    public RisyChkbDAO getRisyChkbDAO() {
        return risyChkbDAO;
    }

    @DAO
    public void setRisyChkbDAO(RisyChkbDAO risyChkbDAO) {
        this.risyChkbDAO = risyChkbDAO;
    }

    public RsuerDAO getRsuerDAO() {
        return rsuerDAO;
    }

    @DAO
    public void setRsuerDAO(RsuerDAO rsuerDAO) {
        this.rsuerDAO = rsuerDAO;
    }

    public RsgerDAO getRsgerDAO() {
        return rsgerDAO;
    }

    @DAO
    public void setRsgerDAO(RsgerDAO rsgerDAO) {
        this.rsgerDAO = rsgerDAO;
    }

    public RisyRecheckAppService getRisyRecheckAppService() {
        return risyRecheckAppService;
    }

    @ApplicationService
    public void setRisyRecheckAppService(RisyRecheckAppService risyRecheckAppService) {
        this.risyRecheckAppService = risyRecheckAppService;
    }
}
