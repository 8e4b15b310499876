/*
 * Sets or clears the grade confirmation flag on every target Risyu record. After that it either
 * aggregates grades per student through the inherited flow, when the request asks for aggregation,
 * or only advances progress by pages of student ids. The flag update runs at most once per
 * instance: sminjflgUpdated guards it across repeated execute calls. init fixes the expected total
 * as the sum of the per-curriculum student counts.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.app.impl.AbstractSiskSyukeiExecuteBatchImpl;
import com.belnonex.campus.domain.hante.app.impl.SiskSyukeiMatrix;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyomu.sisk.ssfb.app.SiskSsfbExecuteBatch;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;
import com.belnonex.campus.system.kyomu.sisk.ssfb.dao.SiskSsfbDAO;
import java.util.List;

/**
 * 成績「集計」フラグ設定更新の実行クラスです。<br>
 * 対象学生の履修データの成績確定フラグを設定（または取消）し、集計指定がある場合は学生ごとに成績を集計して試験結果を作り直します。
 */
public class SiskSsfbExecuteBatchImpl extends AbstractSiskSyukeiExecuteBatchImpl<SiskSyukeiMatrix>
        implements SiskSsfbExecuteBatch {

    /** 成績「集計」フラグ設定更新のDAO */
    private SiskSsfbDAO siskSsfbDAO;

    /** 履修データのフラグ更新済みの場合true */
    private boolean sminjflgUpdated;

    /**
     * 処理対象の学生数をセットします。
     */
    @Override
    protected void init() {
        // Example: curricula with 30 and 12 students give 42. An empty count list gives 0.
        int count = 0;
        for (SiskSsfbGakseCountResponse gakseCount : getSiskSsfbDAO().findGakseCountList(getSiskSsfbRequest())) {
            count += gakseCount.getGakseCount();
        }
        setExpectedResults(count, true);
    }

    /**
     * 初回に対象履修データのフラグを更新し、学生を処理します（集計指定時は成績を集計します）。
     */
    @Override
    public BatchResult execute() {
        // If execute runs again on the same instance, the flag keeps the update from repeating.
        if (!sminjflgUpdated) {
            updateSminjflg();
            // The flag is set only after the update returns. If the update throws, the flag stays
            // false.
            sminjflgUpdated = true;
        }
        if (getSiskSsfbRequest().isSyukeiFlg()) {
            return super.execute();
        }
        // Without aggregation, only the current page of student ids is counted, so progress
        // reaches the init total as the pages advance.
        setPagingCount(getSiskSsfbRequest());
        countUp(findGakseIdList().size());
        return next();
    }

    /**
     * 対象履修データのフラグを、リクエストの最大取得件数ずつ更新します。
     */
    protected void updateSminjflg() {
        SiskSsfbRequest request = getSiskSsfbRequest();
        setPagingCount(request);
        // The number logged is taken once, before any record changes.
        batchLogger.info("成績確定フラグの更新対象は%s件です。", getSiskSsfbDAO().countRisyuPKList(request));
        List<RisyuPK> risyuPKList = getSiskSsfbDAO().findNextRisyuPKList(request);
        // The loop ends because each fetch returns only records whose flag still differs from the
        // target. Example: 250 records with a maximum of 100 give updates of 100, 100 and 50, and
        // the fourth fetch is empty. With no maximum, all records are handled in one pass.
        while (!risyuPKList.isEmpty()) {
            getSiskSsfbDAO().updateSminjflg(risyuPKList, request);
            risyuPKList = getSiskSsfbDAO().findNextRisyuPKList(request);
        }
    }

    /**
     * 学生の判定条件ごとに成績を集計し、試験結果を作成します。
     */
    @Override
    protected void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList) {
        // A student without judgement conditions is skipped without aggregation.
        if (hanjyList == null) {
            return;
        }
        for (Hanjy hanjy : hanjyList) {
            // The matrix for this condition is built from the student's records before aggregation
            // reads it.
            initSyukeiMatrixInGakseRisyus(gakseResponse.getGakseId(), risyuList, hanjy);
            executeSsksyProcessing(gakseResponse.getGakseId(), hanjy);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SiskSyukeiMatrix createSyukeiMatrix(Hanjy hanjyData) {
        return new SiskSyukeiMatrix(hanjyData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Integer> findGakseIdList() {
        return getSiskSsfbDAO().findGakseIdList(getSiskSsfbRequest());
    }

    /**
     * リクエストを返します。
     * @return リクエスト
     */
    protected SiskSsfbRequest getSiskSsfbRequest() {
        // The cast assumes the batch was started with a SiskSsfbRequest.
        return (SiskSsfbRequest) getSiskSyukeiRequest();
    }

    public SiskSsfbDAO getSiskSsfbDAO() {
        return siskSsfbDAO;
    }

    @DAO
    public void setSiskSsfbDAO(SiskSsfbDAO siskSsfbDAO) {
        this.siskSsfbDAO = siskSsfbDAO;
    }
}
