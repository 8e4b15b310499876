/*
 * Applies and undoes class cancellations on schedules. Registering reads each selected schedule by
 * its ID, moves it to history, and stores a copy marked as cancelled. The copy carries the entered
 * reason and notes, plus the old and new status, date and period used for the timetable sync.
 * Undoing first checks every selected row for a current schedule and a history entry, and only
 * then deletes each cancelled schedule tree and restores the newest history entry, so a failed
 * check changes nothing. Notice-linked operations throw UnsupportedOperationException, and all
 * five collaborators are injected through the annotated setters.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.app.impl;

import static com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch.isRenkei;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuRegistAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuUpdateNaiyoRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch;

/**
 * 授業休講一括登録・取消の更新アプリケーション サービス実装クラス
 */
public class JgyoKyiuRegistAppServiceImpl implements JgyoKyiuRegistAppService {

    /** 授業DAO */
    private JyugyoDAO jyugyoDAO;

    /** 授業スケジュール(中間)DAO */
    private KJgyshDAO kJgyshDAO;

    /** 施設予約DAO */
    private KStyykDAO kStyykDAO;

    /** 講義予約担当者DAO */
    private KYykktDAO kYykktDAO;

    /** 授業アプリケーションサービス */
    private JyugyoAppService jyugyoAppService;

    /**
     * 選択された授業を休講にします。<br>
     * 元の授業スケジュールを履歴にし、更新内容(理由・備考)を付けた休講の授業スケジュールを登録します。
     *
     * @param jgyoKyiuRegistDataRequestList 登録授業データ
     * @throws IllegalArgumentException 検索条件未設定時例外
     * @throws IllegalStateException 元の授業スケジュールが既に履歴・削除済みの場合
     */
    public void torokuJyugyoData(List<JgyoKyiuRegistDataRequest> jgyoKyiuRegistDataRequestList)
            throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuRegistDataRequestList, "jgyoKyiuRegistDataRequestListにnullを指定することはできません");
        // Requests are handled one at a time, and each is stored before the next is read. An
        // exception on a later request stops the loop after the earlier ones have already been
        // passed to storeNewSchedules.
        for (JgyoKyiuRegistDataRequest registRequest : jgyoKyiuRegistDataRequestList) {
            JgyoKyiuResponse jyugyo = registRequest.getJyugyoResponse();
            Assert.notNull(jyugyo);
            List<JyugyoScheduleBean> olds = getJyugyoAppService().findJyugyoScheduleBeans(
                    createTreeRequest(jyugyo.getSstyykid()));
            if (CollectionUtil.isEmpty(olds)) {
                throw new IllegalStateException("授業スケジュールが変更されています[sstyykid=" + jyugyo.getSstyykid() + "]");
            }
            // Only the first bean found is used as the template for the cancelled copy.
            JyugyoScheduleBean old = olds.get(0);
            getJyugyoAppService().changeHistory(createTreeRequest(jyugyo.getSstyykid()));

            JyugyoScheduleBean kyuko = new JyugyoScheduleBean();
            // The copy starts with every property of the old bean. The four fields cleared next
            // are not carried over to the cancelled schedule, and the status is then overwritten
            // with the cancelled value.
            PropertyUtil.copyProperty(kyuko, old);
            kyuko.setKohengrp(null);
            kyuko.setYykktgrp(null);
            kyuko.setMessgId(null);
            kyuko.setJgknrNo(null);
            kyuko.setJgyjtikn(KubunJikan.JYUGYO_STATUS_KYUKO.getValue());
            JgyoKyiuTorokuUpdateNaiyoRequest naiyo = registRequest.getJgyoKyiuTorokuUpdateNaiyoRequest();
            // Without update contents, the reason, detail, note and remark stay as copied from the
            // old schedule.
            if (naiyo != null) {
                kyuko.setRsvsyucd(naiyo.getRsvsyucd());
                kyuko.setRsdetail(naiyo.getRsdetail());
                kyuko.setBikoutxt(naiyo.getBikoutxt());
                kyuko.setRemark(naiyo.getRemark());
            }
            // 教務系連携時の時間割予定の入替え対象
            kyuko.setDeleteJgyjtikn(old.getJgyjtikn());
            // The delete side records the old status, date and period, and the insert side records
            // the cancelled status with the same date and period, so the sync swaps only the
            // status on that slot.
            kyuko.setDeleteSstyykdy(old.getSstyykdy());
            kyuko.setDeleteJigencd(old.getJigencd());
            kyuko.setInsertJgyjtikn(kyuko.getJgyjtikn());
            kyuko.setInsertSstyykdy(old.getSstyykdy());
            kyuko.setInsertJigencd(old.getJigencd());
            List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>();
            beans.add(kyuko);
            // Each cancelled schedule is stored in its own one-element list, together with the
            // flag returned by isRenkei from the delete batch class.
            getJyugyoAppService().storeNewSchedules(beans, isRenkei());
        }
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public void torokuJyugyoAndKeijiData(List<JgyoKyiuRegistDataRequest> jgyoKyiuRegistDataRequestList) {
        throw new UnsupportedOperationException("torokuJyugyoAndKeijiData");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public List<JgyoKyiuRegistDataRequest> getKeijiRegistRequestList(JgyoKyiuKeijiResponse contentsResponse,
            List<JgyoKyiuResponse> selectedList) {
        throw new UnsupportedOperationException("getKeijiRegistRequestList");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean updateDeleteKeiji(List<JgyoKyiuResponse> jgyoKyiuResponseList) {
        throw new UnsupportedOperationException("updateDeleteKeiji");
    }

    /**
     * 選択された休講を取り消します。<br>
     * 休講の授業スケジュールを削除し、休講前の授業スケジュールを履歴から戻します。
     *
     * @param jgyoKyiuResponseList 取消対象データリスト
     * @return 処理結果(休講が既に無い、または休講前の履歴が無い場合false)
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    public boolean torikesiJyugyoData(List<JgyoKyiuResponse> jgyoKyiuResponseList) throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuResponseList, "jgyoKyiuResponseListにnullを指定することはできません");
        List<Long> rirekiIds = new ArrayList<Long>();
        for (JgyoKyiuResponse jyugyo : jgyoKyiuResponseList) {
            // In this validation pass, a null ID, a schedule that is no longer current, or a
            // missing history entry returns false before anything is deleted. For example, with
            // three rows where only the third lacks history, none of the three is changed.
            if (jyugyo.getSstyykid() == null
                    || CollectionUtil.isEmpty(getKJgyshDAO().find(createTreeRequest(jyugyo.getSstyykid())))) {
                return false;
            }
            Long rirekiId = findRirekiSstyykid(jyugyo);
            if (rirekiId == null) {
                return false;
            }
            // rirekiIds is filled in list order, so index i of both lists refers to the same row
            // in the second loop.
            rirekiIds.add(rirekiId);
        }
        for (int i = 0; i < jgyoKyiuResponseList.size(); i++) {
            // The cancelled schedule tree is deleted first. The history entry is then restored
            // with changeSchedule followed by changeScheduleAfter, both given the same history ID
            // request.
            deleteScheduleTree(jgyoKyiuResponseList.get(i).getSstyykid());
            FindKJgyshTreeRequest request = createTreeRequest(rirekiIds.get(i));
            getJyugyoDAO().changeSchedule(request);
            getJyugyoDAO().changeScheduleAfter(request);
        }
        return true;
    }

    /**
     * 休講前の授業スケジュール(同じ時間割・授業番号の履歴のうち最新のもの)の授業スケジュールIDを返します。
     *
     * @param jyugyo 休講の授業
     * @return 履歴の授業スケジュールID(履歴が無い場合null)
     */
    protected Long findRirekiSstyykid(JgyoKyiuResponse jyugyo) {
        // History is matched on year, semester, lecture code, timetable number and class number.
        // These are the same keys the DAO's existence check uses when it builds the undo list.
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setRisyunen(jyugyo.getRisyunen());
        request.setSemekikn(jyugyo.getSemekikn());
        request.setKougicd(jyugyo.getKougicd());
        request.setJikanNo(jyugyo.getJikanNo());
        request.setJygyoNo(jyugyo.getJygyoNo());
        Long rirekiId = null;
        for (JyugyoScheduleBean rireki : getJyugyoAppService().findJyugyoScheduleHistoryBeans(request)) {
            // The largest schedule ID is taken as the newest entry. History IDs 120, 305 and 210
            // give 305, and no history gives null.
            if (rirekiId == null || rirekiId.compareTo(rireki.getSstyykid()) < 0) {
                rirekiId = rireki.getSstyykid();
            }
        }
        return rirekiId;
    }

    /**
     * 授業スケジュール(中間・施設予約・明細・講義予約担当者)を削除します。
     *
     * @param sstyykid 授業スケジュールID
     */
    protected void deleteScheduleTree(Long sstyykid) {
        // Deleting all four levels is delegated to the static batch routine, which receives the
        // three DAOs and a request that holds only the ID.
        AbstractJgyoScheduleDeleteBatch.deleteScheduleTree(getKJgyshDAO(), getKStyykDAO(), getKYykktDAO(),
                createTreeRequest(sstyykid));
    }

    /**
     * 授業スケジュールIDを条件とする授業スケジュール検索条件を作成します。
     *
     * @param sstyykid 授業スケジュールID
     * @return 検索条件
     */
    protected FindKJgyshTreeRequest createTreeRequest(Long sstyykid) {
        // A null ID is rejected here, so any caller that passes a missing schedule ID stops at
        // this point.
        Assert.notNull(sstyykid);
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setSstyykid(sstyykid);
        return request;
    }

    /**
     * @return {@link #jyugyoDAO}
     */
    public JyugyoDAO getJyugyoDAO() {
        return jyugyoDAO;
    }

    /**
     * @param jyugyoDAO 設定する {@link #jyugyoDAO}
     */
    @DAO
    public void setJyugyoDAO(JyugyoDAO jyugyoDAO) {
        this.jyugyoDAO = jyugyoDAO;
    }

    /**
     * @return {@link #kJgyshDAO}
     */
    public KJgyshDAO getKJgyshDAO() {
        return kJgyshDAO;
    }

    /**
     * @param kJgyshDAO 設定する {@link #kJgyshDAO}
     */
    @DAO
    public void setKJgyshDAO(KJgyshDAO kJgyshDAO) {
        this.kJgyshDAO = kJgyshDAO;
    }

    /**
     * @return {@link #kStyykDAO}
     */
    public KStyykDAO getKStyykDAO() {
        return kStyykDAO;
    }

    /**
     * @param kStyykDAO 設定する {@link #kStyykDAO}
     */
    @DAO
    public void setKStyykDAO(KStyykDAO kStyykDAO) {
        this.kStyykDAO = kStyykDAO;
    }

    /**
     * @return {@link #kYykktDAO}
     */
    public KYykktDAO getKYykktDAO() {
        return kYykktDAO;
    }

    /**
     * @param kYykktDAO 設定する {@link #kYykktDAO}
     */
    @DAO
    public void setKYykktDAO(KYykktDAO kYykktDAO) {
        this.kYykktDAO = kYykktDAO;
    }

    /**
     * @return {@link #jyugyoAppService}
     */
    public JyugyoAppService getJyugyoAppService() {
        return jyugyoAppService;
    }

    /**
     * @param jyugyoAppService 設定する {@link #jyugyoAppService}
     */
    @ApplicationService
    public void setJyugyoAppService(JyugyoAppService jyugyoAppService) {
        this.jyugyoAppService = jyugyoAppService;
    }
}
