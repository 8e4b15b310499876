/*
 * Deletes the existing lesson reservations of the target timetables. execute builds a delete
 * request from the job request and gathers reservation trees from the regular query and the
 * individual-date query. It then deletes each tree in turn, counting one per tree. When isRenkei()
 * is true, deletePJknyt first removes the timetable plan rows for every reserved day of that tree.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbPreprocessBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbDeleteScheduleRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * 時間割授業予約削除の事前処理バッチです。<br>
 * 対象の時間割の授業予約（授業スケジュール・施設予約・明細・講義予約担当者）を削除し、
 * 教務系連携をする場合は削除した授業日の時間割予定も削除します。
 */
public class JgyoYykbPreprocessBatchImpl extends AbstractJgyoScheduleDeleteBatch implements JgyoYykbPreprocessBatch {

    /** 時間割授業予約削除DAO */
    private JgyoYykbDAO jgyoYykbDAO;

    /**
     * 対象の授業予約を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        // 処理不要（対象の講義がすべて除外された）場合は何もしない
        if (request.isUnnecessaryProcedure()) {
            setExpectedResults(0, true);
            return super.next();
        }
        JgyoYykbDeleteScheduleRequest deleteRequest = JgyoYykbAppServiceImpl.createDeleteScheduleRequest(request);
        // A null sort list makes the DAO fall back to its default order: key, day and period.
        deleteRequest.setSortItemList(null);
        List<JgyoScheduleTreeBean> trees = new ArrayList<JgyoScheduleTreeBean>();
        trees.addAll(getJgyoYykbDAO().getDeleteScheduleList(deleteRequest));
        trees.addAll(getJgyoYykbDAO().getDeleteKobetuScheduleList(deleteRequest));
        setExpectedResults(trees.size(), true);
        // Read once before the loop, so every tree in this run is handled under the same setting.
        boolean renkei = isRenkei();
        for (JgyoScheduleTreeBean tree : trees) {
            if (renkei) {
                // Runs before the tree is deleted because it reads the tree's reservation detail
                // rows to find the days.
                deletePJknyt(tree);
            }
            deleteScheduleTree(tree.getKjgysh().getSstyykid());
            countUp(1);
        }
        return super.next();
    }

    /**
     * 授業予約の授業日・時限の時間割予定を削除します。
     *
     * @param tree 授業予約
     */
    protected void deletePJknyt(JgyoScheduleTreeBean tree) {
        // A tree without detail rows has no day to build a plan key from, so nothing is deleted.
        if (tree.getKstyyk().getKStyyms() == null) {
            return;
        }
        for (Object obj : tree.getKstyyk().getKStyyms()) {
            KStyym kstyym = (KStyym) obj;
            // The key combines the timetable key and period from the lesson schedule with the day
            // from the detail row. Several rooms booked on one day therefore yield the same key
            // more than once.
            PJknytPK pk = new PJknytPK();
            pk.setRisyunen(tree.getKjgysh().getRisyunen());
            pk.setSemekikn(tree.getKjgysh().getSemekikn());
            pk.setKougicd(tree.getKjgysh().getKougicd());
            pk.setJikanNo(tree.getKjgysh().getJikanNo());
            pk.setSiyouDy(kstyym.getComp_id().getSstyykdy());
            pk.setJigencd(tree.getKjgysh().getJigencd());
            // A key is deleted only when a plan row is found for it, so days without a plan row
            // are passed over.
            if (getPJknytDAO().findByPrimaryKey(pk) != null) {
                getPJknytDAO().deleteByPrimaryKey(pk);
            }
        }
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
