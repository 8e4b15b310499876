/*
 * Deletes, for every lecture group in the request, the timetable plan rows of its listed classes
 * and then each distinct schedule tree those classes belong to. execute reads the group list, sets
 * the expected result count to the number of groups, and counts one per group. For each group, all
 * deletePJknyt calls finish before any deleteScheduleTree call. deletePJknyt does nothing unless
 * isRenkei() is true and the class has both a day and a period code.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.app.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbExecuteBatch;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbResponse;

/**
 * 授業名簿ＤＢ処理（不開講授業の削除）の実行バッチです。<br>
 * 確認画面で選ばれた講義の、授業期間内の授業スケジュールを施設予約・講義予約担当者とともに削除し、
 * 教務系連携をする場合はその日付・時限の時間割予定も削除します。
 */
public class JgyoNldbExecuteBatchImpl extends AbstractJgyoScheduleDeleteBatch implements JgyoNldbExecuteBatch {

    /**
     * 講義ごとに授業期間内の授業を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The application request must be a JgyoNldbRequest; any other type fails here with a
        // ClassCastException before any deletion.
        JgyoNldbRequest request = (JgyoNldbRequest) getBatchRequest().getApplicationRequest();
        // A null group list is treated as empty, so the batch expects zero results and goes
        // straight to endProcess.
        List<JgyoNldbKougiGroupResponse> groupList = request.getKougiGroupList() == null
                ? new ArrayList<JgyoNldbKougiGroupResponse>() : request.getKougiGroupList();
        setExpectedResults(groupList.size(), true);
        for (JgyoNldbKougiGroupResponse group : groupList) {
            if (group.getFukaikoGroupList() != null) {
                // The LinkedHashMap keeps each sstyykid once, in first-seen order. For example,
                // classes with ids 5, 7, 5 give one tree deletion for 5 and then one for 7.
                Map<Long, JgyoNldbResponse> schedules = new LinkedHashMap<Long, JgyoNldbResponse>();
                for (JgyoNldbResponse res : group.getFukaikoGroupList()) {
                    deletePJknyt(res);
                    schedules.put(res.getSstyykid(), res);
                }
                // Trees are deleted only after every class in the group has had its timetable plan
                // row removed.
                for (Long sstyykid : schedules.keySet()) {
                    deleteScheduleTree(sstyykid);
                }
            }
            // The group is counted even when its fukaiko list is null, so the count always reaches
            // the expected total.
            countUp(1);
        }
        return endProcess();
    }

    /**
     * 教務系連携をする場合、削除する授業の日付・時限の時間割予定を削除します。
     *
     * @param res 削除する授業
     */
    protected void deletePJknyt(JgyoNldbResponse res) {
        // The method returns without deleting when linkage is off, when the day is null, or when
        // the period code is empty.
        if (!isRenkei() || res.getSstyykdy() == null || StringUtil.isEmpty(res.getJigencd())) {
            return;
        }
        // The primary key is built from the class's year, term, lecture code, timetable number,
        // day and period code.
        PJknytPK pk = new PJknytPK();
        pk.setRisyunen(res.getRisyunen());
        pk.setSemekikn(res.getSemekikn());
        pk.setKougicd(res.getKougicd());
        pk.setJikanNo(res.getJikanNo());
        pk.setSiyouDy(res.getSstyykdy());
        pk.setJigencd(res.getJigencd());
        getPJknytDAO().deleteByPrimaryKey(pk);
    }
}
