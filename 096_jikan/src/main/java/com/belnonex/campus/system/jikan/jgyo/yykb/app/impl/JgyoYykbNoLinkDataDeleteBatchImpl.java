/*
 * Deletes data left without a link to a timetable or lesson schedule after reservations are
 * removed. deleteAllNoLinkData always runs and receives the isRenkei() result, while messages are
 * deleted only when isRenkei() is true.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import static com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch.isRenkei;

import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbNoLinkDataDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

/**
 * 時間割授業予約削除の紐づかないデータの削除バッチです。<br>
 * 授業予約の削除で時間割・授業スケジュールとの紐づきが切れたデータを削除します。
 */
public class JgyoYykbNoLinkDataDeleteBatchImpl extends AbstractJgyoYykbJyugyoDeleteBatch
        implements JgyoYykbNoLinkDataDeleteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void deleteData(JgyoYykbRequest request) {
        getJyugyoDAO().deleteAllNoLinkData(request, isRenkei());
        if (isRenkei()) {
            getJyugyoDAO().deleteMessages(request);
        }
    }
}
