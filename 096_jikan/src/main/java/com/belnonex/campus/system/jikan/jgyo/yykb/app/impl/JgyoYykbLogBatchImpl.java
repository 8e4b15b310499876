/*
 * Writes a log line for each excluded course and for each target timetable. Excluded courses held
 * on the request are logged first, even when no further procedure is needed. Otherwise the
 * timetables are counted and then listed through the DAO with the request's conditions. Each
 * listed timetable gets one log line and one count-up.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbLogBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbExcludeResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbLogBatchResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * 時間割授業予約削除の授業同期ログバッチです。<br>
 * 処理した時間割と、除外した（休講・補講などのある）講義をログに出力します。
 */
public class JgyoYykbLogBatchImpl extends AbstractBatch implements JgyoYykbLogBatch {

    /** 時間割授業予約削除DAO */
    private JgyoYykbDAO jgyoYykbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 時間割ごとのログを出力します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        // 除外した講義
        for (JgyoYykbExcludeResponse exclude : request.getExcludedKougicdMap().values()) {
            JgyoYykbLogBatchResponse response = new JgyoYykbLogBatchResponse();
            response.setSkipFlag(true);
            response.getSkipContents()[0] = exclude.getKougicd();
            response.getSkipContents()[1] = exclude.getRsunamC();
            batchLogger.info("除外 %s %s", response.getSkipContents());
        }
        if (request.isUnnecessaryProcedure()) {
            setExpectedResults(0, true);
            return super.next();
        }
        // The count query applies no paging, whereas the list below goes through getJikanList,
        // which applies the request's firstResult and maxResults when they are set.
        Long count = getJgyoYykbDAO().getJikanCount(request);
        setExpectedResults(count.intValue(), true);
        for (JgyoYykbLogBatchResponse response : getJgyoYykbDAO().getJikanResponseList(request)) {
            // Logs the year, the course code joined to the timetable number by a hyphen, and the
            // course name, printing an empty name when the timetable has no course.
            batchLogger.info("%s %s-%s %s", response.getJikan().getComp_id().getRisyunen(),
                    response.getJikan().getComp_id().getKougicd(), response.getJikan().getComp_id().getJikanNo(),
                    response.getKougi() == null ? "" : response.getKougi().getRsunamC());
            countUp(1);
        }
        return super.next();
    }

    /**
     * @return 時間割授業予約削除DAO
     */
    public JgyoYykbDAO getJgyoYykbDAO() {
        return jgyoYykbDAO;
    }

    /**
     * @param jgyoYykbDAO 時間割授業予約削除DAO
     */
    @DAO
    public void setJgyoYykbDAO(JgyoYykbDAO jgyoYykbDAO) {
        this.jgyoYykbDAO = jgyoYykbDAO;
    }
}
