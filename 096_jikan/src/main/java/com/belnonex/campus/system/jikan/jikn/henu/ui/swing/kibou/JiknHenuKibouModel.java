/*
 * Extends the hensei model so that the status kept for each JikanPK shows how well its placements
 * meet the KKbkst requirements. After the parent handles a selection or a release, reviseStatus
 * compares the required room count with the placements whose flags are OK in both managers. It
 * then writes AccordingToHope, Satisfy or Undecided into the shared JikanPK status map. Both
 * managers belong to this model, are emptied by clear and are filled in advance by an extra
 * prefetch task.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.kibou;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei.JiknHenuHenseiModel;
import com.belnonex.campus.system.jikan.jikn.henu.util.ButtingType;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;
import com.belnonex.campus.system.jikan.jikn.henu.util.kibou.KKbkstManager;
import com.belnonex.campus.system.jikan.jikn.henu.util.kibou.KKhybjManager;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.util.List;
import java.util.Map;

/**
 * 時間編成モデル
 */
public class JiknHenuKibouModel extends JiknHenuHenseiModel {

    /** 時間割講義曜日時限講義時期マネージャー */
    private final KKhybjManager kKhybjManager = new KKhybjManager();
    /** 講義室スケジュールマネージャー */
    private final KKbkstManager kKbkstManager = new KKbkstManager();

    public JiknHenuKibouModel(JiknHenuRequest request) {
        super(request);
    }

    /**
     * 時間割講義曜日時限講義時期情報を取得します。
     * @return 時間割講義曜日時限講義時期マネージャー
     */
    public KKhybjManager getKKhybjManager() {
        return kKhybjManager;
    }

    /**
     * 講義室スケジュール情報を取得します。
     * @return 講義室スケジュールマネージャー
     */
    public KKbkstManager getKKbkstManager() {
        return kKbkstManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void release(HenseiTermBean<String> kyostBean) {

        // The parent must update the placement list first, because reviseStatus reads it through
        // getHenseiTermList.
        super.release(kyostBean);

        HenseiStatus status = this.reviseStatus(kyostBean.getJikanPK());
        // An Undecided result removes the key instead of storing the value, and any other status
        // replaces the entry.
        if (HenseiStatus.Undecided.equals(status)) {
            // 未決定になる場合、時間割科目コードのマッピングを削除
            this.getJikanPKHenseiStatusMap().remove(kyostBean.getJikanPK());
        } else {
            this.getJikanPKHenseiStatusMap().put(kyostBean.getJikanPK(), status);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Map<ButtingType, List<HenseiTermBean<String>>> selected(TermResource termResource, String kyositcd, JikanPK jikanPK) {
        Map<ButtingType, List<HenseiTermBean<String>>> map = super.selected(termResource, kyositcd, jikanPK);
        // 時間割に割り当てるステータスを再設定
        HenseiStatus status = this.reviseStatus(jikanPK);
        this.getJikanPKHenseiStatusMap().put(jikanPK, status);

        return map;
    }

    /**
     * ステータスを取得します。
     * @param jikanPK 編成対象の時間割主キー
     * @return HenseiStatus
     */
    private HenseiStatus reviseStatus(JikanPK jikanPK) {

        // Starts as the total hitkyono over all KKbkst entries, so entries of 1 and 2 give 3, and
        // is then counted down once for each matching placement.
        int hitkyono = 0;
		List<KKbkstAdapter> kkbkstList = this.getKKbkstManager().get(jikanPK);
        for (KKbkstAdapter kkbkst : kkbkstList) {
            hitkyono += kkbkst.getHitkyono();
        }

        List<HenseiTermBean<String>> list = this.getHenseiTermList(jikanPK);

        // No placements means Undecided, whatever the required count.
        if (list == null || list.size() == 0) {
            return HenseiStatus.Undecided;
        }

        // 割り当て済みの教室数
        if(hitkyono <= list.size()) {
            for (HenseiTermBean<String> bean : list) {
                Kubun k1 = this.getKKhybjManager().getSyukkhkn(jikanPK, bean.getYobikn(), bean.getJigenkn());
                Kubun k2 = this.getKKbkstManager().getSyukkhkn(jikanPK, bean.getElement());
                // Both flags must equal SYUKKOU_OK, so a null flag from either manager does not
                // count.
                if (KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK.equals(k1) &&
                        KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK.equals(k2)) {
                    hitkyono--;
                }
            }
        }

        // 必要な教室がすべて希望通り設定されていれば希望通り
        if (hitkyono <= 0) {
            return HenseiStatus.AccordingToHope;
        } else {
            return HenseiStatus.Satisfy;
        }
    }

    @Override
    public void clear() {

        this.getKKbkstManager().clear();
        this.getKKhybjManager().clear();

        super.clear();
    }

    @Override
    public List<TaskForWating> createPrefetchDataTaskList(JiknHenuRequest newRequest) {

        List<TaskForWating> list = super.createPrefetchDataTaskList(newRequest);
        list.add(new SimpleMonitorTask.MonitoringTask() {

            @Override
            public String getName() {
                // The task name is a message property read under prefetchProperty extended by
                // "kibou" and the message key.
                return prefetchProperty.append("kibou").append(SystemProperty.MESSAGE.MSG).getStringValue();
            }

            @Override
            public void execute() {
                // 科目リスト分の以下データをプリフェッチする
                // 　講義室スケジュール、時間割講義曜日時限講義時期
                List<Jikan> jikanList = getJikanTreeList();
                for (Jikan jikan : jikanList) {
                    // Return values are discarded, because these calls are made only to fill the
                    // two managers for every jikan in the tree list before selection reads them.
                    getKKbkstManager().get(jikan.getComp_id());
                    getKKhybjManager().load(jikan.getComp_id());
                }
            }
        });

        return list;
    }
}
