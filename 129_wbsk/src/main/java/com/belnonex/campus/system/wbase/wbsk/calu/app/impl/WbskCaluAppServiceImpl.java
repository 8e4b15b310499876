/*
 * Backs the calendar maintenance screen: it looks up calendars, builds target lists, and creates,
 * updates and deletes a calendar with its schedules and target conditions. Each calendar schedule
 * row links a calendar code to a schedule item whose ID comes from the item's creation, so items
 * are saved before their links. A target condition is stored as a condition master made by the
 * inherited createJkmst, plus a link row keyed by calendar code and sequence number. Updates
 * delete all stored conditions and recreate them from the screen. Deletes remove child rows first,
 * and the Hibernate session is cleared between the write phases.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.app.impl;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.SchedPK;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.domain.sched.bean.FindSdsyoRequest;
import com.belnonex.campus.domain.sched.dao.CalndDAO;
import com.belnonex.campus.domain.sched.dao.KjnsdDAO;
import com.belnonex.campus.domain.sched.dao.SchedDAO;
import com.belnonex.campus.domain.sched.dao.SdjknDAO;
import com.belnonex.campus.domain.sched.dao.SdsyoDAO;
import com.belnonex.campus.domain.sched.dao.SdtaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;
import com.belnonex.campus.system.wbase.wbsk.calu.dao.WbskCaluDAO;
import com.belnonex.campus.system.wbase.wbsk.common.app.impl.AbstractTaisyoJokenAppServiceImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * カレンダーＤＢメンテナンス画面のアプリケーションサービスの実装クラスです。
 * <p>
 * 対象条件(学生・教職員の条件)は条件ファイルに保存し、そのファイルIDを条件MST(Jkmst)に持ちます。
 * カレンダー対象(SDTAITBL)は日程取込対象リスト表バッチ(WbskSdtb)が作ります。
 * 予定(SDSYOTBL)のIDは登録時に予定の登録が返すIDを使います。
 * </p>
 */
public class WbskCaluAppServiceImpl extends AbstractTaisyoJokenAppServiceImpl implements WbskCaluAppService {

    /**
     * Supplies the current target list of a calendar.
     */
    private WbskCaluDAO wbskCaluDAO;

    private CalndDAO calndDAO;

    private SchedDAO schedDAO;

    private SdsyoDAO sdsyoDAO;

    private SdjknDAO sdjknDAO;

    /**
     * Used only to delete a calendar's target rows by calendar code when the calendar is deleted.
     */
    private SdtaiDAO sdtaiDAO;

    /**
     * Holds the per-person schedule rows, which are deleted by schedule item ID before the items
     * themselves are removed.
     */
    private KjnsdDAO kjnsdDAO;

    /**
     * Used only for the staff detail lookup.
     */
    private KyosyDAO kyosyDAO;

    /** {@inheritDoc} */
    @Override
    public boolean existsCalndCd(String calndCd) throws IllegalArgumentException {
        return getCalndDAO().exists(calndCd);
    }

    /** {@inheritDoc} */
    @Override
    public List<FindCalndResponse> findCalndList(FindCalndRequest findCalu) throws IllegalArgumentException {
        return getCalndDAO().findCalndList(findCalu);
    }

    /**
     * {@inheritDoc}
     * 予定と対象条件(条件MSTを含む)も合わせて取得します。
     */
    @Override
    public Calnd findCalndByPrimaryKey(String calndCd) throws IllegalArgumentException {
        // The extra strings name the associations to load with the calendar: its schedules with
        // their items, and its conditions with their masters.
        return getCalndDAO().findByPrimaryKey(calndCd, "scheds", "scheds.sdsyo", "sdjkns", "sdjkns.jkmst");
    }

    /** {@inheritDoc} */
    @Override
    public List<TargetInfoResponse> findNowTargetList(String calndCd) throws IllegalArgumentException {
        return getWbskCaluDAO().findNowTargetListByCalndCd(calndCd);
    }

    /**
     * {@inheritDoc}
     * 条件ごとに使用する学生・教職員の条件で検索します。同じ個人が複数の条件に該当する場合は1件にまとめます。
     */
    @Override
    public List<TargetInfoResponse> findTargetInfoList(Set<Sdjkn> targetList, Map<Sdjkn, FindGakseRequest> gakseMapList,
            Map<Sdjkn, FindKyosyRequest> kyosyMapList) throws IllegalArgumentException {
        // A null targetList fails here. The maps are read through valueOf for each condition.
        Assert.notNull(targetList, "targetList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // putTargets fills this map. The LinkedHashMap keeps keys in first-insertion order, and a
        // repeated Integer key keeps only one entry.
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        for (Sdjkn sdjkn : targetList) {
            putTargets(getTargetInfoCommonDAO(), targetMap, valueOf(gakseMapList, sdjkn), valueOf(kyosyMapList, sdjkn),
                    null, null);
        }
        // A new list is returned, so the caller can change it without touching the map.
        return new ArrayList<TargetInfoResponse>(targetMap.values());
    }

    /** {@inheritDoc} */
    @Override
    public void entryCalndInfo(Calnd calnd, List<Sched> schedList, Map<Sdjkn, FindGakseRequest> gakseMapList,
            Map<Sdjkn, FindKyosyRequest> kyosyMapList) throws IllegalArgumentException {
        Assert.notNull(calnd, "calnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The calendar is created first because the schedule links and condition links below carry
        // its code.
        getCalndDAO().create(calnd);
        // Clearing the session detaches the new calendar before the schedules and conditions are
        // written.
        HibernateUtil.clearSession();
        saveScheds(calnd.getCalndCd(), schedList);
        // The conditions to create come from calnd.getSdjkns(). The maps only supply the student
        // and staff criteria for each condition.
        createSdjkns(calnd, gakseMapList, kyosyMapList);
    }

    /**
     * {@inheritDoc}
     * 削除された予定を削除し、画面の予定を登録・更新します。
     * 登録済みの対象条件(条件MSTを含む)は削除し、画面の対象条件を表示順の連番で登録し直します。
     */
    @Override
    public void updateCalndInfo(Calnd calnd, List<Sched> schedList, List<Sched> delSchedList,
            Map<Sdjkn, FindGakseRequest> gakseMapList, Map<Sdjkn, FindKyosyRequest> kyosyMapList, List<Integer> idList,
            boolean calndKyouyouUseFlg) throws IllegalArgumentException {
        Assert.notNull(calnd, "calnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        getCalndDAO().update(calnd);
        // A null delete list skips schedule removal entirely.
        if (delSchedList != null) {
            List<Long> sdsyoIds = new ArrayList<Long>();
            for (Sched sched : delSchedList) {
                // A schedule with no update number was never stored, so nothing is deleted for it
                // and it stays out of the ID list.
                if (sched.getUpdateno() == null) {
                    continue;
                }
                // Per-person rows go first, then the link row; the schedule items themselves are
                // removed in bulk after the loop.
                getKjnsdDAO().deleteKjnsdBySdsyoId(sched.getComp_id().getSdsyoId());
                getSchedDAO().delete(sched);
                sdsyoIds.add(sched.getComp_id().getSdsyoId());
            }
            // The session is cleared after the per-entity deletes and before the bulk delete of
            // items.
            HibernateUtil.clearSession();
            deleteSdsyos(sdsyoIds);
        }
        // New and changed schedules are saved only after the deletions have run.
        saveScheds(calnd.getCalndCd(), schedList);
        // Every condition link of this calendar is deleted, and so is every master whose ID is in
        // idList. All conditions shown on screen are then recreated with new masters. For example,
        // three stored conditions and two on screen leave two links, each with a newly created
        // master.
        deleteSdjkns(calnd.getCalndCd(), idList);
        createSdjkns(calnd, gakseMapList, kyosyMapList);
    }

    /**
     * {@inheritDoc}
     * カレンダー対象・対象条件・条件MST・予定を削除してから、カレンダーを削除します。
     */
    @Override
    public void deleteCalndInfo(Calnd calnd, List<Integer> idList) throws IllegalArgumentException {
        Assert.notNull(calnd, "calnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        String calndCd = calnd.getCalndCd();
        // Calendar targets are deleted first, then the conditions and their masters.
        getSdtaiDAO().deleteSdtaiByCalndCd(calndCd);
        deleteSdjkns(calndCd, idList);
        List<Long> sdsyoIds = new ArrayList<Long>();
        // A calendar with no loaded schedules deletes no per-person rows or items, but the link
        // delete below still runs by code.
        if (calnd.getScheds() != null) {
            for (Object sched : calnd.getScheds()) {
                Long sdsyoId = ((Sched) sched).getComp_id().getSdsyoId();
                getKjnsdDAO().deleteKjnsdBySdsyoId(sdsyoId);
                sdsyoIds.add(sdsyoId);
            }
        }
        // Link rows are deleted by calendar code after their per-person rows and before the
        // schedule items.
        getSchedDAO().deleteSchedByCalndCd(calndCd);
        HibernateUtil.clearSession();
        // Callers of deleteSdsyos always pass a list here, possibly empty.
        deleteSdsyos(sdsyoIds);
        // The child collections are dropped from the calendar before it is deleted, because their
        // rows were removed above.
        calnd.setScheds(null);
        calnd.setSdjkns(null);
        calnd.setSdtais(null);
        getCalndDAO().delete(calnd);
    }

    /** {@inheritDoc} */
    @Override
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyId) throws IllegalArgumentException {
        return getKyosyDAO().findUniqueKyosyDetailInfo(kyosyId);
    }

    /**
     * 予定を登録・更新します。未登録の予定(更新番号なし)は予定を登録し、その予定IDでカレンダーの予定を登録します。
     *
     * @param calndCd カレンダーコード
     * @param schedList 予定リスト
     */
    protected void saveScheds(String calndCd, List<Sched> schedList) {
        // A null schedule list does nothing, not even the session clear.
        if (schedList == null) {
            return;
        }
        for (Sched sched : schedList) {
            Sdsyo sdsyo = sched.getSdsyo();
            // An item with no update number is new. It is created, and its returned ID joins the
            // calendar code in a new link row; for example, calendar C1 with a new item given ID
            // 42 gets the link (C1, 42). Otherwise only the item is updated, and its existing link
            // is left as it is.
            if (sdsyo.getUpdateno() == null) {
                Long sdsyoId = getSdsyoDAO().create(sdsyo);
                Sched entity = new Sched();
                entity.setComp_id(new SchedPK(calndCd, sdsyoId));
                getSchedDAO().create(entity);
            } else {
                getSdsyoDAO().update(sdsyo);
            }
        }
        // The session is cleared once, after all items and links are written.
        HibernateUtil.clearSession();
    }

    /**
     * 予定を削除します。
     *
     * @param sdsyoIds 予定IDリスト
     */
    protected void deleteSdsyos(List<Long> sdsyoIds) {
        // An empty list skips the DAO call.
        if (sdsyoIds.isEmpty()) {
            return;
        }
        FindSdsyoRequest request = new FindSdsyoRequest();
        request.setSdsyoIdList(sdsyoIds);
        getSdsyoDAO().deleteSdsyoBySdsyoIdList(request);
    }

    /**
     * カレンダーの対象条件と条件MSTを削除します。
     *
     * @param calndCd カレンダーコード
     * @param jokenIdList 条件IDリスト
     */
    protected void deleteSdjkns(String calndCd, List<Integer> jokenIdList) {
        // All condition links of the calendar are deleted whatever jokenIdList holds. The
        // inherited deleteJkmsts then removes only the masters whose IDs are listed.
        getSdjknDAO().deleteSdjknByCalndCd(calndCd);
        deleteJkmsts(jokenIdList);
    }

    /**
     * 対象条件ごとに条件ファイル・条件MST・対象条件を登録します。
     *
     * @param calnd カレンダー(対象条件の条件連番は表示順に振られている)
     * @param gakseMap 対象条件ごとの学生の条件
     * @param kyosyMap 対象条件ごとの教職員の条件
     */
    protected void createSdjkns(Calnd calnd, Map<Sdjkn, FindGakseRequest> gakseMap, Map<Sdjkn, FindKyosyRequest> kyosyMap) {
        // With no conditions on the calendar, nothing is created.
        if (calnd.getSdjkns() == null) {
            return;
        }
        for (Object element : calnd.getSdjkns()) {
            Sdjkn sdjkn = (Sdjkn) element;
            FindTaisyRequest taisyRequest = new FindTaisyRequest();
            taisyRequest.setGakseRequest(valueOf(gakseMap, sdjkn));
            taisyRequest.setKyosyRequest(valueOf(kyosyMap, sdjkn));
            // The screen's condition master and the student and staff criteria go to the inherited
            // createJkmst under the calendar condition file category. The master it returns is
            // linked below.
            Jkmst jkmst = createJkmst(sdjkn.getJkmst(), taisyRequest,
                    KubunCommon.FILECATEGORYID_CALENDAR_JYOKEN.getValue());

            // A new entity is built instead of saving the screen object. It is keyed by this
            // calendar's code and the screen's sequence number, which follows display order.
            Sdjkn entity = new Sdjkn();
            entity.setComp_id(new SdjknPK(calnd.getCalndCd(), sdjkn.getComp_id().getJknseqno()));
            entity.setJkmst(jkmst);
            getSdjknDAO().create(entity);
        }
    }

    public WbskCaluDAO getWbskCaluDAO() {
        return wbskCaluDAO;
    }

    @DAO
    public void setWbskCaluDAO(WbskCaluDAO wbskCaluDAO) {
        this.wbskCaluDAO = wbskCaluDAO;
    }

    public CalndDAO getCalndDAO() {
        return calndDAO;
    }

    @DAO
    public void setCalndDAO(CalndDAO calndDAO) {
        this.calndDAO = calndDAO;
    }

    public SchedDAO getSchedDAO() {
        return schedDAO;
    }

    @DAO
    public void setSchedDAO(SchedDAO schedDAO) {
        this.schedDAO = schedDAO;
    }

    public SdsyoDAO getSdsyoDAO() {
        return sdsyoDAO;
    }

    @DAO
    public void setSdsyoDAO(SdsyoDAO sdsyoDAO) {
        this.sdsyoDAO = sdsyoDAO;
    }

    public SdjknDAO getSdjknDAO() {
        return sdjknDAO;
    }

    @DAO
    public void setSdjknDAO(SdjknDAO sdjknDAO) {
        this.sdjknDAO = sdjknDAO;
    }

    public SdtaiDAO getSdtaiDAO() {
        return sdtaiDAO;
    }

    @DAO
    public void setSdtaiDAO(SdtaiDAO sdtaiDAO) {
        this.sdtaiDAO = sdtaiDAO;
    }

    public KjnsdDAO getKjnsdDAO() {
        return kjnsdDAO;
    }

    @DAO
    public void setKjnsdDAO(KjnsdDAO kjnsdDAO) {
        this.kjnsdDAO = kjnsdDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

}
