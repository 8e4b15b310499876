/*
 * Deletes the lesson-information records of the target timetables in one DAO call on the request's
 * conditions, but only when isRenkei() returns true; otherwise deleteData does nothing.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import static com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch.isRenkei;

import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbJyugyoInfoDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

/**
 * 時間割授業予約削除の授業情報削除バッチです。<br>
 * 教務系連携をする場合、対象の時間割の授業情報（授業管理と関連テーブル）を削除します。
 */
public class JgyoYykbJyugyoInfoDeleteBatchImpl extends AbstractJgyoYykbJyugyoDeleteBatch
        implements JgyoYykbJyugyoInfoDeleteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void deleteData(JgyoYykbRequest request) {
        if (isRenkei()) {
            getJyugyoDAO().deleteJyugyoInfos(request);
        }
    }
}
