/*
 * Bulk creation or deletion of undecided sinro records for target students, one affiliation at a
 * time. start loads the students grouped by affiliation and reports the total expected count.
 * execute walks the same stored list and calls the create or delete DAO method for each group,
 * adding progress as it goes. gakseList is shared between the two calls, so start must run before
 * execute.
 */
package com.belnonex.campus.system.syusy.sinr.iktb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.syusy.sinr.iktb.app.SinrIktbExecuteBatch;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseListResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest.OPERATION_TYPE;
import com.belnonex.campus.system.syusy.sinr.iktb.dao.SinrIktbDAO;

import java.util.List;

/**
 * 進路一括処理のバッチ実装クラス。<br>
 * 対象の学生に、年度の未定の進路を所属ごとに一括で作成または削除します。
 */
public class SinrIktbExecuteBatchImpl extends AbstractBatch implements SinrIktbExecuteBatch {

    /** 進路一括処理のDAO */
    private SinrIktbDAO sinrIktbDAO;

    /** 対象学生(所属ごと) */
    private List<SinrIktbGakseListResponse> gakseList;

    /**
     * 対象学生を取得し、件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // execute reads this list, so it must be loaded here first.
        gakseList = getSinrIktbDAO().findGakseList(getRequest());
        int count = 0;
        for (SinrIktbGakseListResponse syozk : gakseList) {
            // The expected total is the sum of student IDs across groups. Two groups holding 3 and
            // 5 IDs give 8.
            count += syozk.getGakseIdList().size();
        }
        setExpectedResults(count, true);
    }

    /**
     * 所属ごとに進路を作成または削除します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SinrIktbRequest request = getRequest();
        for (SinrIktbGakseListResponse syozk : gakseList) {
            // Only DELETE deletes. The constant is the receiver, so any other value, including
            // null, takes the create branch.
            if (OPERATION_TYPE.DELETE.equals(request.getOperationType())) {
                getSinrIktbDAO().deleteSinroEntries(syozk.getGakseIdList(), request.getSyusynen(),
                        request.getSinrIktbSinrocdDefault());
            } else {
                getSinrIktbDAO().createSinroEntries(syozk.getGakseIdList(), request.getSyusynen(),
                        request.getSinrIktbSinrocdDefault());
            }
            // Progress grows by each group's size after its DAO call. After the last group it
            // matches the total set in start.
            countUp(syozk.getGakseIdList().size());
        }
        return next();
    }

    /**
     * オンラインバッチとして実行します。
     * @return バッチ種別
     */
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 処理条件を取得します。
     * @return 処理条件
     */
    protected SinrIktbRequest getRequest() {
        // The application request must be a SinrIktbRequest, or this cast throws
        // ClassCastException.
        return (SinrIktbRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrIktbDAO getSinrIktbDAO() {
        return sinrIktbDAO;
    }

    @DAO
    public void setSinrIktbDAO(SinrIktbDAO sinrIktbDAO) {
        this.sinrIktbDAO = sinrIktbDAO;
    }
}
