/*
 * Backs the lecture-schedule screens by reading lectures, timetables and schedules through several
 * DAOs, and by writing schedule changes through JyugyoAppService. Each change (cancellation,
 * make-up class, period change, lecture change) first checks through KJgyshDAO that the original
 * schedule row still exists. If it does, the row is moved to history and the replacement schedules
 * are inserted, and the new IDs are returned in a JgyoSchuResultResponse. Restore and delete
 * remove the matching timetable-plan entry first (only when isRenkei() is true) and then the
 * schedule tree. The notice-linked variants throw UnsupportedOperationException, and the DAOs and
 * service must be injected through the annotated setters before any call.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.app.impl;

import static com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch.isRenkei;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.dao.JikanTreeDAO;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KRscntDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.domain.prtal.dao.PJknytDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.impl.AbstractJgyoScheduleDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuMergeFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JyugyoScheduleInfoBean;
import com.belnonex.campus.system.jikan.jgyo.schu.dao.JgyoSchuDAO;

/**
 * 授業スケジュールのアプリケーション サービス実装クラス
 */
public class JgyoSchuAppServiceImpl implements JgyoSchuAppService {

    /** 時間割担当者名の区切り文字 */
    private static final String JIKTTNAM_DELIMITER = "、";

    /** 授業スケジュールDAO */
    private JgyoSchuDAO jgyoSchuDAO;

    /** 時間割ツリーDAO */
    private JikanTreeDAO jikanTreeDAO;

    /** 授業DAO */
    private JyugyoDAO jyugyoDAO;

    /** 授業スケジュール(中間)DAO */
    private KJgyshDAO kJgyshDAO;

    /** 履修者数DAO */
    private KRscntDAO kRscntDAO;

    /** 施設予約DAO */
    private KStyykDAO kStyykDAO;

    /** 講義予約担当者DAO */
    private KYykktDAO kYykktDAO;

    /** 時間割予定DAO */
    private PJknytDAO pJknytDAO;

    /** 授業アプリケーションサービス */
    private JyugyoAppService jyugyoAppService;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#getKougiTree(com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest)
     */
    public List<Kougi> getKougiTree(JgyoSchuKougiTreeRequest jgyoSchuKougiTreeRequest) {
        // The request goes to the DAO unchanged; no filtering or sorting is done here.
        return getJgyoSchuDAO().findKougiTree(jgyoSchuKougiTreeRequest);
    }

    /**
     * 講義情報リストを取得します。<br>
     * 講義ごとに時間割と時間割担当者名を付けて返します。
     *
     * @param jgyoSchuKougiTreeRequest 講義取得用リクエストBean
     * @return 講義情報リスト
     */
    public List<JgyoSchuMergeFindResponse> findKougiList(JgyoSchuKougiTreeRequest jgyoSchuKougiTreeRequest) {
        List<JgyoSchuMergeFindResponse> list = new ArrayList<JgyoSchuMergeFindResponse>();
        // Each lecture row from the DAO becomes one merged response, so the output keeps the DAO's
        // order and size.
        for (JgyoSchuFindResponse kougi : getJgyoSchuDAO().findKougiList(jgyoSchuKougiTreeRequest)) {
            JgyoSchuMergeFindResponse response = new JgyoSchuMergeFindResponse();
            // Fills the response from the DAO row before the timetable list and staff names are
            // set below.
            PropertyUtil.copyProperty(response, kougi);

            // The lecture key is built from the row's year, term and lecture code so that its
            // timetables can be looked up.
            KougiPK kougiPK = new KougiPK();
            kougiPK.setRisyunen(kougi.getRisyunen());
            kougiPK.setSemekikn(kougi.getSemekikn());
            kougiPK.setKougicd(kougi.getKougicd());
            List<Jikan> jikans = getJikanTreeDAO().findJikanTree(kougiPK);
            // The response gets its own ArrayList holding the same Jikan elements, separate from
            // the list walked by the loop below.
            response.setJikanList(new ArrayList<Jikan>(jikans));

            // 時間割担当者名
            Set<String> names = new LinkedHashSet<String>();
            for (Jikan jikan : jikans) {
                // Timetables without a staff collection add no names.
                if (jikan.getJiktts() == null) {
                    continue;
                }
                for (Object obj : jikan.getJiktts()) {
                    // The collection is iterated as Object, so each element is cast to Jiktt; an
                    // element of another type would throw ClassCastException.
                    Jiktt jiktt = (Jiktt) obj;
                    // Guards every step of the chain from staff to person to name, and skips empty
                    // names so that no empty slots appear between delimiters.
                    if (jiktt.getKyosy() != null && jiktt.getKyosy().getKojin() != null
                            && StringUtil.notEmpty(jiktt.getKyosy().getKojin().getShimeiC())) {
                        names.add(jiktt.getKyosy().getKojin().getShimeiC());
                    }
                }
            }
            // String.join on an empty set gives "", so a lecture with no staff gets an empty
            // string rather than null.
            response.setJikttnams(String.join(JIKTTNAM_DELIMITER, names));
            list.add(response);
        }
        return list;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#findUniqueKougiDetail(com.belnonex.campus.domain.KougiPK)
     */
    public Kougi findUniqueKougiDetail(KougiPK kougiPK) {
        return getJgyoSchuDAO().findUniqueKougiDetail(kougiPK);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#findKRscnt(com.belnonex.campus.domain.KougiPK)
     */
    public KRscnt findKRscnt(KougiPK kougiPK) {
        // Rejects a null key before the primary-key lookup in the enrolment-count DAO.
        Assert.notNull(kougiPK, "kougiPKにnullを指定することはできません");
        return getKRscntDAO().findByPrimaryKey(kougiPK);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#getJyugyoScheduleBeans(com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     */
    public List<JyugyoScheduleBean> getJyugyoScheduleBeans(FindKJgyshTreeRequest findKJgyshTreeRequest) {
        // The service result is copied into a new ArrayList, so the caller holds a list of its
        // own.
        return new ArrayList<JyugyoScheduleBean>(getJyugyoAppService().findJyugyoScheduleBeans(findKJgyshTreeRequest));
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#findPreviousJyugyoDate(com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean)
     */
    public Date findPreviousJyugyoDate(JyugyoScheduleBean jyugyoScheduleBean) throws IllegalArgumentException {
        // The DAO decides which dates come back and in what order; only the first is used.
        List<Date> dates = getJgyoSchuDAO().findPreviousJyugyoDate(jyugyoScheduleBean);
        // An empty result yields null, so callers must handle "no previous class date".
        return CollectionUtil.isEmpty(dates) ? null : dates.get(0);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#getJyugyoScheduleHistoryBeans(com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     */
    public List<JyugyoScheduleBean> getJyugyoScheduleHistoryBeans(FindKJgyshTreeRequest findKJgyshTreeRequest) {
        return new ArrayList<JyugyoScheduleBean>(
                getJyugyoAppService().findJyugyoScheduleHistoryBeans(findKJgyshTreeRequest));
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeKyukoAkiWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean,
            PrtalKyomuRequest prtalKyomuRequest) {
        // Every call throws, so screens must use storeKyukoAki, which takes no portal request.
        throw new UnsupportedOperationException("storeKyukoAkiWithKeiji");
    }

    /**
     * 休講情報を保存します。<br>
     * 元の授業スケジュールを履歴にし、休講の授業スケジュールを登録します。
     *
     * @param kyomuInfoId 元の授業スケジュールID
     * @param jyugyoScheduleBean 休講の授業スケジュールBean
     * @return 登録結果Bean(元の授業スケジュールが履歴・削除済みの場合はチェック結果false)
     */
    public JgyoSchuResultResponse storeKyukoAki(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean) {
        // A cancellation is stored as a replacement: the original row at kyomuInfoId goes to
        // history and the cancelled schedule is inserted. No separate "old" bean is passed.
        return storeChange(kyomuInfoId, jyugyoScheduleBean, null);
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeHokouMainWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean,
            PrtalKyomuRequest prtalKyomuRequest) {
        // Every call throws; the non-notice storeHokouMain is the usable path.
        throw new UnsupportedOperationException("storeHokouMainWithKeiji");
    }

    /**
     * 補講情報を保存します。<br>
     * 元の(休講の)授業スケジュールを履歴にし、補講の授業スケジュールを登録します。
     *
     * @param kyomuInfoId 元の授業スケジュールID
     * @param jyugyoScheduleBean 補講の授業スケジュールBean
     * @return 登録結果Bean
     */
    public JgyoSchuResultResponse storeHokouMain(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean) {
        // Same path as a cancellation; only the content of the bean separates a make-up class from
        // a cancellation.
        return storeChange(kyomuInfoId, jyugyoScheduleBean, null);
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeJihenMainWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean,
            PrtalKyomuRequest prtalKyomuRequest, Date jikanwariDate, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        // Every call throws; storeJihenMain is the usable path.
        throw new UnsupportedOperationException("storeJihenMainWithKeiji");
    }

    /**
     * 時限変更情報を保存します。<br>
     * 元の授業スケジュールを履歴にし、時限変更後の授業スケジュールを登録します。
     * 画面は第2引数に入力後(変更後)の値を、第3引数に変更前の値を設定して呼び出します。
     *
     * @param kyomuInfoId 元の授業スケジュールID
     * @param jyugyoScheduleBeanBefore 登録する授業スケジュールBean
     * @param jyugyoScheduleBeanAfter 元の授業スケジュールBean
     * @return 登録結果Bean
     */
    public JgyoSchuResultResponse storeJihenMain(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBeanBefore,
            JyugyoScheduleBean jyugyoScheduleBeanAfter) {
        // The argument order carries the roles: the "Before" bean is the schedule to insert and
        // the "After" bean is the original, matching what the Javadoc says the screen passes.
        return storeChange(kyomuInfoId, jyugyoScheduleBeanBefore, jyugyoScheduleBeanAfter);
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeKohenMainWithKeiji(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanList,
            PrtalKyomuRequest prtalKyomuRequest, List<Date> jikanwariDateList,
            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList) {
        // Every call throws; storeKohenMain is the usable path.
        throw new UnsupportedOperationException("storeKohenMainWithKeiji");
    }

    /**
     * 講義変更情報を保存します。<br>
     * 画面の一覧の授業スケジュール(第3引数)をすべて履歴にし、変更後の授業スケジュール(第2引数)を登録します。
     *
     * @param kyomuInfoId 選択中の授業スケジュールID
     * @param jyugyoScheduleBeanBeforeList 登録する授業スケジュールBeanリスト
     * @param jyugyoScheduleBeanAfterList 元の授業スケジュールBeanリスト
     * @return 登録結果Bean
     */
    public JgyoSchuResultResponse storeKohenMain(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanBeforeList,
            List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList) {
        // At least one replacement schedule is required before anything is checked or changed.
        Assert.notEmpty(jyugyoScheduleBeanBeforeList);
        JgyoSchuResultResponse response = new JgyoSchuResultResponse();
        List<Long> oldIds = new ArrayList<Long>();
        // The IDs to retire come from each original bean's sstyykid. If no originals were passed,
        // only kyomuInfoId is retired. For example, three originals give three IDs, and an empty
        // list gives [kyomuInfoId].
        if (CollectionUtil.notEmpty(jyugyoScheduleBeanAfterList)) {
            for (JyugyoScheduleBean old : jyugyoScheduleBeanAfterList) {
                oldIds.add(old.getSstyykid());
            }
        } else {
            oldIds.add(kyomuInfoId);
        }
        // Every ID is checked before any change is made. With IDs [10, 11, 12] where 11 is already
        // history, the method returns checkResult false and row 10 is not touched.
        for (Long oldId : oldIds) {
            if (!existsSchedule(oldId)) {
                response.setCheckResult(Boolean.FALSE);
                return response;
            }
        }
        // Each original is moved to history one by one; the replacements are inserted only after
        // all of them have moved.
        for (Long oldId : oldIds) {
            getJyugyoAppService().changeHistory(createTreeRequest(oldId));
        }
        // The IDs returned for the inserted schedules go back to the screen, and isRenkei() is
        // passed on to the service.
        response.setSstyykids(getJyugyoAppService().storeNewSchedules(jyugyoScheduleBeanBeforeList, isRenkei()));
        response.setCheckResult(Boolean.TRUE);
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更の履歴(講変グループ)と授業スケジュールの対応が定義されていないため、本メソッドは提供しません。
     */
    public List<JgyoScheduleTreeBean> findKohenChangeHistory(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList) {
        // Every call throws; no lecture-change history lookup is available here.
        throw new UnsupportedOperationException("findKohenChangeHistory");
    }

    /**
     * 追加授業を登録します。
     *
     * @param jyugyoScheduleBeanList 授業スケジュールBeanリスト
     * @return 登録結果
     */
    public boolean storeAddJyugyoMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList) {
        // No original row is replaced, so no existence check is made; success means the service
        // returned at least one new ID.
        List<Long> ids = getJyugyoAppService().storeNewSchedules(jyugyoScheduleBeanList, isRenkei());
        return CollectionUtil.notEmpty(ids);
    }

    /**
     * 追加補講を登録します。
     *
     * @param jyugyoScheduleBeanList 授業スケジュールBeanリスト
     * @return 登録結果Bean
     */
    public JgyoSchuResultResponse storeAddHokouMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList) {
        JgyoSchuResultResponse response = new JgyoSchuResultResponse();
        // checkResult is set to TRUE unconditionally, because nothing existing is checked on this
        // path.
        response.setSstyykids(getJyugyoAppService().storeNewSchedules(jyugyoScheduleBeanList, isRenkei()));
        response.setCheckResult(Boolean.TRUE);
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeAddHokouMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList,
            List<JgyoSchuKeijiInputRequest> jyugyoSchuKeijiInputRequestList,
            JgyoSchuKyomuOpRenkeRequest jyugyoSchuKyomuOpRenkeRequest) {
        // Every call throws; the one-argument storeAddHokouMain is the usable overload.
        throw new UnsupportedOperationException("storeAddHokouMain(keiji)");
    }

    /**
     * 履歴の授業スケジュールを復元します。<br>
     * 現在の授業スケジュールを削除し、履歴を授業スケジュールに戻します。
     *
     * @param rirekiJyugyoSchedule 履歴の授業スケジュールBean
     * @param jyugyoSchedule 現在の授業スケジュールBean
     * @return 処理結果(現在の授業スケジュールが既に無い場合false)
     */
    public boolean storeRirekiToScheduleMain(JyugyoScheduleBean rirekiJyugyoSchedule, JyugyoScheduleBean jyugyoSchedule) {
        Assert.notNull(rirekiJyugyoSchedule);
        Assert.notNull(jyugyoSchedule);
        // If the current schedule is already history or deleted, the method stops before deleting
        // anything or touching the history row.
        if (!existsSchedule(jyugyoSchedule.getSstyykid())) {
            return false;
        }
        // The timetable-plan entry is removed before the schedule tree, using the current bean's
        // delete date and period; this does nothing unless isRenkei() is true.
        deletePJknyt(jyugyoSchedule);
        deleteScheduleTree(jyugyoSchedule.getSstyykid());
        // One request keyed by the history row's ID is passed first to changeSchedule and then to
        // changeScheduleAfter, in that order.
        FindKJgyshTreeRequest request = createTreeRequest(rirekiJyugyoSchedule.getSstyykid());
        getJyugyoDAO().changeSchedule(request);
        getJyugyoDAO().changeScheduleAfter(request);
        return true;
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeKeijiRirekiToScheduleMain(JyugyoScheduleBean rirekiJyugyoSchedule, JyugyoScheduleBean jyugyoSchedule,
            boolean keijiKbn) {
        // Every call throws; storeRirekiToScheduleMain is the usable path.
        throw new UnsupportedOperationException("storeKeijiRirekiToScheduleMain");
    }

    /**
     * 授業スケジュールを削除します(履歴の無い授業スケジュールの取消)。
     *
     * @param jyugyoSchedule 削除する授業スケジュールBean
     * @param rirekiJyugyoSchedule 履歴レコードの授業スケジュールBean
     * @param isKeijiYn 掲示有無
     * @return 処理結果(既に削除されている場合false)
     */
    public boolean deleteSchedule(JyugyoScheduleBean jyugyoSchedule, JyugyoScheduleBean rirekiJyugyoSchedule, Boolean isKeijiYn) {
        Assert.notNull(jyugyoSchedule);
        // A row that is already gone gives false without touching any table, so a repeated delete
        // is reported rather than run twice.
        if (!existsSchedule(jyugyoSchedule.getSstyykid())) {
            return false;
        }
        // Same two steps as a restore: the timetable-plan entry first, then the schedule tree rows
        // for this ID.
        deletePJknyt(jyugyoSchedule);
        deleteScheduleTree(jyugyoSchedule.getSstyykid());
        return true;
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更取消(講変グループ)の処理は本実装では提供しません。
     */
    public void deleteScheduleAlreadyDeleted(List<JyugyoScheduleBean> jyugyoScheduleBeanList, boolean isKohen) {
        // Every call throws; cancelling lecture changes is not available here.
        throw new UnsupportedOperationException("deleteScheduleAlreadyDeleted");
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更取消(講変グループ)の処理は本実装では提供しません。
     */
    public Jikan findKohenTree(Long torikeshiJikanwariRirekiId) {
        // Every call throws.
        throw new UnsupportedOperationException("findKohenTree");
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更取消(講変グループ)の処理は本実装では提供しません。
     */
    public List<JyugyoScheduleBean> findKohenDetail(Long torikeshiJikanwariRirekiId) {
        // Every call throws.
        throw new UnsupportedOperationException("findKohenDetail");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public Long createJikanwariHistory(JyugyoScheduleBean jyugyoSchedule, JgyoSchuKeijiMaeRequest jgyoSchuKeijiMaeRequest) {
        // Every call throws; no timetable history ID is created here.
        throw new UnsupportedOperationException("createJikanwariHistory");
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更取消(講変グループ)の処理は本実装では提供しません。
     */
    public boolean storeKohenRirekiToScheduleMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList,
            JyugyoScheduleBean rirekiJyugyoSchedule, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList) {
        // Every call throws; only the single-schedule restore is available.
        throw new UnsupportedOperationException("storeKohenRirekiToScheduleMain");
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public boolean storeKeijiKohenRirekiToScheduleMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList,
            JyugyoScheduleBean rirekiJyugyoSchedule, boolean keijiKbn, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList) {
        // Every call throws.
        throw new UnsupportedOperationException("storeKeijiKohenRirekiToScheduleMain");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService#findJikanByPrimaryKey(com.belnonex.campus.domain.Jikan)
     */
    public Jikan findJikanByPrimaryKey(Jikan jikan) {
        Assert.notNull(jikan);
        // Both the timetable and its composite key are required, because the lookup uses only the
        // key.
        Assert.notNull(jikan.getComp_id());
        List<Jikan> jikans = getJikanTreeDAO().findJikanTree(jikan.getComp_id());
        // Only the first timetable of the tree result is returned, and null when none matches.
        return CollectionUtil.isEmpty(jikans) ? null : jikans.get(0);
    }

    /**
     * {@inheritDoc}<br>
     * 講義変更取消(講変グループ)の処理は本実装では提供しません。
     */
    public List<JyugyoScheduleInfoBean> getKohenTorikeshiErrorInfo(List<JyugyoScheduleBean> jyugyoScheduleBeanList,
            Long jikanwariIdKohenToso, boolean isKeiji) {
        // Every call throws.
        throw new UnsupportedOperationException("getKohenTorikeshiErrorInfo");
    }

    /**
     * 授業スケジュールの該当レコードが履歴or論理削除済みかチェックします。
     *
     * @param jyugyoSchedule 授業スケジュールBean
     * @param jikanwariId 授業スケジュールID(nullの場合はBeanの授業スケジュールID)
     * @return true:履歴or論理削除済み
     */
    public boolean checkJyugyoSchedule(JyugyoScheduleBean jyugyoSchedule, Long jikanwariId) {
        // An explicit ID takes precedence, and the bean is read only when that ID is null, so the
        // bean may be null whenever an ID is given.
        Long id = jikanwariId != null ? jikanwariId : jyugyoSchedule.getSstyykid();
        // The existence result is inverted: true means the row is already history or deleted.
        return !existsSchedule(id);
    }

    /**
     * 指定の授業スケジュールIDに履歴or論理削除済みのものがあるかチェックします。
     * 授業スケジュールIDの指定が無い場合はチェック対象が無いため、trueを返します。
     *
     * @param jyugyoSchedule 授業スケジュールBeanリスト
     * @param jikanwariId 授業スケジュールIDリスト
     * @return true:履歴or論理削除済みのものがある、またはチェック対象なし
     */
    public boolean checkJyugyoScheduleList(List<JyugyoScheduleBean> jyugyoSchedule, List<Long> jikanwariId) {
        if (CollectionUtil.isEmpty(jikanwariId)) {
            return true;
        }
        // Stops at the first ID that no longer exists, so the remaining IDs are not queried.
        for (Long id : jikanwariId) {
            if (!existsSchedule(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 追加する授業が時間割予定(時間割・日付・時限)と重複しないかチェックします。
     *
     * @param jyugyoSchedule 追加する授業スケジュールBeanリスト
     * @param jikanPk 時間割PK
     * @return true:重複データあり
     */
    public boolean isChofukuAddJyugyoPjknyt(List<JyugyoScheduleBean> jyugyoSchedule, JikanPK jikanPk) {
        // The timetable key supplies the lecture part of every lookup, so it must be given.
        Assert.notNull(jikanPk);
        // An empty or missing bean list counts as no duplicate.
        if (CollectionUtil.isEmpty(jyugyoSchedule)) {
            return false;
        }
        for (JyugyoScheduleBean bean : jyugyoSchedule) {
            // A bean without a date or period cannot form a plan key, so it is skipped rather than
            // counted as a clash.
            if (bean.getSstyykdy() == null || StringUtil.isEmpty(bean.getJigencd())) {
                continue;
            }
            // The key combines the shared year, term, lecture code and timetable number with each
            // bean's date and period. For example, two beans for the same date in periods 2 and 3
            // make two separate lookups.
            PJknytPK pk = new PJknytPK();
            pk.setRisyunen(jikanPk.getRisyunen());
            pk.setSemekikn(jikanPk.getSemekikn());
            pk.setKougicd(jikanPk.getKougicd());
            pk.setJikanNo(jikanPk.getJikanNo());
            pk.setSiyouDy(bean.getSstyykdy());
            pk.setJigencd(bean.getJigencd());
            // The first existing plan entry returns true; later beans are not checked.
            if (getPJknytDAO().findByPrimaryKey(pk) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 元の授業スケジュールを履歴にし、新しい授業スケジュールを登録します。
     *
     * @param sstyykid 元の授業スケジュールID
     * @param newBean 登録する授業スケジュールBean
     * @param oldBean 元の授業スケジュールBean(時間割予定の削除対象。nullの場合は登録Beanの値を使う)
     * @return 登録結果Bean
     */
    protected JgyoSchuResultResponse storeChange(Long sstyykid, JyugyoScheduleBean newBean, JyugyoScheduleBean oldBean) {
        // Only the new bean is required. A null sstyykid passes this point and is caught by
        // existsSchedule as "not present".
        Assert.notNull(newBean);
        JgyoSchuResultResponse response = new JgyoSchuResultResponse();
        // A missing original yields checkResult false with no history move and no insert.
        if (!existsSchedule(sstyykid)) {
            response.setCheckResult(Boolean.FALSE);
            return response;
        }
        // The original is moved to history only after the existence check has passed, and before
        // the new schedule is inserted.
        getJyugyoAppService().changeHistory(createTreeRequest(sstyykid));
        List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>();
        // The single bean is wrapped in a one-element list so that the list-based
        // storeNewSchedules can be used.
        beans.add(newBean);
        response.setSstyykids(getJyugyoAppService().storeNewSchedules(beans, isRenkei()));
        response.setCheckResult(Boolean.TRUE);
        return response;
    }

    /**
     * 授業スケジュール(中間)が存在するかを返します。履歴に移ったもの、削除されたものは存在しません。
     *
     * @param sstyykid 授業スケジュールID
     * @return 存在する場合true
     */
    protected boolean existsSchedule(Long sstyykid) {
        // A null ID counts as absent without a query, so callers with no ID get the "already
        // history or deleted" result.
        if (sstyykid == null) {
            return false;
        }
        // Present means the KJgysh search by this ID returns at least one row.
        return CollectionUtil.notEmpty(getKJgyshDAO().find(createTreeRequest(sstyykid)));
    }

    /**
     * 授業スケジュールIDを条件とする授業スケジュール検索条件を作成します。
     *
     * @param sstyykid 授業スケジュールID
     * @return 検索条件
     */
    protected FindKJgyshTreeRequest createTreeRequest(Long sstyykid) {
        // Only sstyykid is set on the request; every other criterion keeps the request bean's
        // default.
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setSstyykid(sstyykid);
        return request;
    }

    /**
     * 授業スケジュール(中間・施設予約・明細・講義予約担当者)を削除します。
     *
     * @param sstyykid 授業スケジュールID
     */
    protected void deleteScheduleTree(Long sstyykid) {
        // Delegates to the batch class's static helper with this class's KJgysh, KStyyk and KYykkt
        // DAOs, so screen deletes and batch deletes clear the same tables.
        AbstractJgyoScheduleDeleteBatch.deleteScheduleTree(getKJgyshDAO(), getKStyykDAO(), getKYykktDAO(),
                createTreeRequest(sstyykid));
    }

    /**
     * 教務系連携をする場合、削除する授業スケジュールの時間割予定を削除します。
     *
     * @param bean 授業スケジュールBean(削除対象の日付・時限)
     */
    protected void deletePJknyt(JyugyoScheduleBean bean) {
        // Returns without action when isRenkei() is false, or when the bean has no delete date or
        // delete period to key on.
        if (!isRenkei() || bean.getDeleteSstyykdy() == null || StringUtil.isEmpty(bean.getDeleteJigencd())) {
            return;
        }
        // The key uses the bean's lecture and timetable parts together with its delete date and
        // delete period, not its current date and period.
        PJknytPK pk = new PJknytPK();
        pk.setRisyunen(bean.getRisyunen());
        pk.setSemekikn(bean.getSemekikn());
        pk.setKougicd(bean.getKougicd());
        pk.setJikanNo(bean.getJikanNo());
        pk.setSiyouDy(bean.getDeleteSstyykdy());
        pk.setJigencd(bean.getDeleteJigencd());
        // The entry is looked up first and deleted only if found, so a missing plan entry is
        // skipped quietly.
        if (getPJknytDAO().findByPrimaryKey(pk) != null) {
            getPJknytDAO().deleteByPrimaryKey(pk);
        }
    }

    /**
     * @return {@link #jgyoSchuDAO}
     */
    public JgyoSchuDAO getJgyoSchuDAO() {
        return jgyoSchuDAO;
    }

    /**
     * @param jgyoSchuDAO 設定する {@link #jgyoSchuDAO}
     */
    @DAO
    public void setJgyoSchuDAO(JgyoSchuDAO jgyoSchuDAO) {
        // The setters marked @DAO and @ApplicationService are the injection points. Public methods
        // reach their DAOs and the service through the getters, so every field must be set before
        // the service is used.
        this.jgyoSchuDAO = jgyoSchuDAO;
    }

    /**
     * @return {@link #jikanTreeDAO}
     */
    public JikanTreeDAO getJikanTreeDAO() {
        return jikanTreeDAO;
    }

    /**
     * @param jikanTreeDAO 設定する {@link #jikanTreeDAO}
     */
    @DAO
    public void setJikanTreeDAO(JikanTreeDAO jikanTreeDAO) {
        this.jikanTreeDAO = jikanTreeDAO;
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
     * @return {@link #kRscntDAO}
     */
    public KRscntDAO getKRscntDAO() {
        return kRscntDAO;
    }

    /**
     * @param kRscntDAO 設定する {@link #kRscntDAO}
     */
    @DAO
    public void setKRscntDAO(KRscntDAO kRscntDAO) {
        this.kRscntDAO = kRscntDAO;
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
     * @return {@link #pJknytDAO}
     */
    public PJknytDAO getPJknytDAO() {
        return pJknytDAO;
    }

    /**
     * @param pJknytDAO 設定する {@link #pJknytDAO}
     */
    @DAO
    public void setPJknytDAO(PJknytDAO pJknytDAO) {
        this.pJknytDAO = pJknytDAO;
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
