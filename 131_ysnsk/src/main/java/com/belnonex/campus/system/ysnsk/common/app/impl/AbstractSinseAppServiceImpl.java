/*
 * Carries out the shared steps of an expense application workflow. Most state-changing operations
 * read the stored phase, refuse when it does not fit, and stop when the header update of H_SINSE
 * changes no row. After that they call the subclass hook saveSinseDetail and rewrite the route,
 * viewer, history, file, purpose-amount and workflow-box rows. New applications get their ID and
 * number from insertHSinse and createSinseino. insertHSnrrk appends numbered history, and
 * refreshHWfbox rebuilds the boxes from the phase the application ends in.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HMojsk;
import com.belnonex.campus.domain.entity.HSinbn;
import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HSnrrk;
import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBupinDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMojskDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinbnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinfiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinseDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSkysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSnrrkDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSnukmDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSyortDAO;
import com.belnonex.campus.domain.ysnsk.dao.HVwkakDAO;
import com.belnonex.campus.domain.ysnsk.dao.HWfboxDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.ysnsk.common.UnyouYsnskProps;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.app.SinseUpdateAppService;
import com.belnonex.campus.system.ysnsk.common.app.SinseinoOverException;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 申請ワークフロー共通処理（保存・申請・戻す・承認・差戻・確認・決裁戻・更新・削除）の基底実装。
 * <p>
 * 申請情報(H_SINSE)、承認ルート(H_SYORT)、閲覧者(H_VWKAK)、申請履歴(H_SNRRK)、ワークフローボックス(H_WFBOX)、
 * 添付ファイル(H_SINFI)、目的使用可能金額(H_MOJSK)を更新する。各業務の明細は
 * {@link #saveSinseDetail(SinseUpdateRequest, boolean)}、{@link #deleteSinseDetail(HSinse)} を継承先で実装する。
 * </p>
 * @param <UR> 申請更新リクエスト
 */
public abstract class AbstractSinseAppServiceImpl<UR extends SinseUpdateRequest> implements SinseUpdateAppService<UR> {

    /** 申請番号連番上限エラーコード */
    public static final String ERROR_SINSEINO_OVER = "sinseino.over";

    /** 申請番号連番桁（既定値） */
    private static final int DEFAULT_SINSEINO_DIGIT = 6;

    /** 予算共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 申請DAO */
    private HSinseDAO hSinseDAO;

    /** 申請番号DAO */
    private HSinbnDAO hSinbnDAO;

    /** 承認ルートDAO */
    private HSyortDAO hSyortDAO;

    /** 申請履歴DAO */
    private HSnrrkDAO hSnrrkDAO;

    /** ワークフローボックスDAO */
    private HWfboxDAO hWfboxDAO;

    /** 添付ファイルDAO */
    private HSinfiDAO hSinfiDAO;

    /** 閲覧者確認DAO */
    private HVwkakDAO hVwkakDAO;

    /** 目的使用可能金額DAO */
    private HMojskDAO hMojskDAO;

    /** 執行予算DAO */
    private HSkysnDAO hSkysnDAO;

    /** 申請運用科目DAO */
    private HSnukmDAO hSnukmDAO;

    /** 物品DAO */
    private HBupinDAO hBupinDAO;

    /** 教職員アプリケーションサービス */
    private KyosyAppService kyosyAppService;

    /** 執行予算名称アプリケーションサービス */
    private MokutekiAppService mokutekiAppService;

    /**
     * A plain read of the stored application; the workflow operations below use the same DAO call
     * to check the stored phase before changing anything.
     */
    @Override
    public HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        return getYsnskComDAO().findHSinseInfoBySinseiid(sinseiid);
    }

    @Override
    public SinseUpdateResponse executeSave(UR request) throws IllegalArgumentException, SinseinoOverException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        // The phase is forced to save before the insert or update, so a save always leaves the
        // application in the save phase whatever the request carried.
        sinse.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());

        SinseUpdateResponse response = new SinseUpdateResponse();
        // A null sinseiid marks a new application; insertHSinse then assigns the ID and number
        // before saveSinseDetail, which needs the ID.
        boolean insert = sinse.getSinseiid() == null;
        if (insert) {
            insertHSinse(sinse);
        } else if (getHSinseDAO().updateSave(sinse) == 0) {
            // 保存状態でない（他者により申請済み）場合は排他エラー
            return response;
        }
        // When updateSave changes no row, the method has already returned without setting the
        // result or IDs, and nothing after the header is written.
        saveSinseDetail(request, insert);
        saveHSinfiList(sinse, request.getHSinfiList());
        saveHMojskList(request.getHMojskList());
        refreshHWfbox(sinse, request);

        response.setSinseiid(sinse.getSinseiid());
        response.setSinseino(sinse.getSinseino());
        response.setResult(true);
        return response;
    }

    @Override
    public SinseUpdateResponse executeSinsei(UR request) throws IllegalArgumentException, SinseinoOverException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        // A sending date already on the application is kept, and only a missing one becomes the
        // current time; the same date goes into the history row.
        if (sinse.getSinseidy() == null) {
            sinse.setSinseidy(new Date());
        }

        SinseUpdateResponse response = new SinseUpdateResponse();
        boolean insert = sinse.getSinseiid() == null;
        if (insert) {
            insertHSinse(sinse);
        } else {
            // 申請できるのは保存状態の申請のみ
            HSinseInfoResponse now = getYsnskComDAO().findHSinseInfoBySinseiid(sinse.getSinseiid());
            // A missing row or any phase other than save ends the call before the header update,
            // with the response result not set.
            if (now == null || !KubunYsnsk.PHASE_SAVE.valueEquals(now.getNowphase())) {
                return response;
            }
            // A zero update count stops the call here, before any details, routes or viewers are
            // written.
            if (getHSinseDAO().update(sinse) == 0) {
                return response;
            }
        }
        saveSinseDetail(request, insert);

        // 承認ルート・閲覧者を登録し直す
        getHSyortDAO().deleteBySinseiid(sinse.getSinseiid());
        // Every route row of the application was just deleted; each request row is stamped with
        // this application's ID, which a new application only has after insertHSinse, and is then
        // inserted.
        for (HSyort syort : request.getHSyortList()) {
            syort.setSinseiid(sinse.getSinseiid());
            getHSyortDAO().insert(syort);
        }
        // Viewers are replaced the same way: all rows of the application are deleted, and then the
        // request's list is inserted.
        getHVwkakDAO().deleteBySinseiid(sinse.getSinseiid());
        for (HVwkak vwkak : request.getHVwkakList()) {
            vwkak.setSinseiid(sinse.getSinseiid());
            getHVwkakDAO().insert(vwkak);
        }
        // The send history row uses the normal route, the send phase, the applicant and the send
        // date, with no approval kind, comment or proxy-approval ID.
        insertHSnrrk(sinse.getSinseiid(), KubunYsnsk.ROUTE_NORMAL.getValue(), KubunYsnsk.PHASE_SINSEI.getValue(),
            sinse.getSinseisy(), null, sinse.getSinseidy(), null, request.getDirsyKyosyoid());
        saveHSinfiList(sinse, request.getHSinfiList());
        saveHMojskList(request.getHMojskList());
        refreshHWfbox(sinse, request);

        response.setSinseiid(sinse.getSinseiid());
        response.setSinseino(sinse.getSinseino());
        response.setResult(true);
        return response;
    }

    @Override
    public boolean executeBack(UR request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        // findCurrent asserts that the ID is set and reads the stored phase rather than the one
        // carried in the request.
        HSinseInfoResponse now = findCurrent(sinse);
        // 完了（決裁・却下）した申請、保存中の申請は戻せない
        if (now == null || KubunYsnsk.PHASE_SAVE.valueEquals(now.getNowphase())
            || KubunYsnsk.PHASE_KESSAI.valueEquals(now.getNowphase())
            || KubunYsnsk.PHASE_KYAKKA.valueEquals(now.getNowphase())) {
            return false;
        }
        // Going back to save clears the route code and the completion date as well as changing the
        // phase.
        sinse.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        sinse.setRouteCd(null);
        sinse.setKanryody(null);
        if (getHSinseDAO().update(sinse) == 0) {
            return false;
        }
        saveSinseDetail(request, false);
        // Route and viewer rows are deleted and not inserted again, so the application returns to
        // save with neither.
        getHSyortDAO().deleteBySinseiid(sinse.getSinseiid());
        getHVwkakDAO().deleteBySinseiid(sinse.getSinseiid());
        // History records the stored phase the application was pulled back from, the pull-back
        // kind and the current system date.
        insertHSnrrk(sinse.getSinseiid(), KubunYsnsk.ROUTE_NORMAL.getValue(), now.getNowphase(), sinse.getSinseisy(),
            KubunYsnsk.SYONIN_TORIMODOSHI.getValue(), DateUtil.getNowSystemDate(), null, null);
        saveHMojskList(request.getHMojskList());
        refreshHWfbox(sinse, request);
        return true;
    }

    @Override
    public boolean executeSendback(UR request) throws IllegalArgumentException {
        // Send-back and approval both run executeSyoninRoute, so what happens is decided by the
        // route rows in the request.
        return executeSyoninRoute(request);
    }

    @Override
    public boolean executeSendbackTransactionOff(UR request) throws IllegalArgumentException {
        // Each TransactionOff variant here calls the same logic as its plain counterpart.
        return executeSendback(request);
    }

    /**
     * 閲覧者として確認します。
     *
     * @return false：確認する閲覧者が無い(他で戻された。何も保存しない)
     */
    @Override
    public boolean executeKakunin(UR request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        // An empty viewer list returns false with nothing written.
        if (request.getHVwkakList().isEmpty()) {
            return false;
        }
        for (HVwkak vwkak : request.getHVwkakList()) {
            vwkak.setSinseiid(sinse.getSinseiid());
            // A zero update count for any viewer rolls back the whole transaction, including the
            // viewers already updated earlier in this loop, and returns false.
            if (getHVwkakDAO().update(vwkak) == 0) {
                TransactionUtil.rollback();
                return false;
            }
            // 確認済みの閲覧者は確認ボックスから外す
            HWfbox wfbox = new HWfbox();
            // The box to drop is keyed by the confirm kind, the viewer, the application and the
            // decision phase, which is the phase refreshHWfbox uses when it creates confirm boxes.
            wfbox.setSoujyukn(KubunYsnsk.SOUJYUSIN_KAKUNIN.getValue());
            wfbox.setKyosyoid(vwkak.getViewer());
            wfbox.setSinseiid(sinse.getSinseiid());
            wfbox.setPhase(KubunYsnsk.PHASE_KESSAI.getValue());
            getHWfboxDAO().delete(wfbox);
        }
        return true;
    }

    @Override
    public boolean executeKakuninTransactionOff(UR request) throws IllegalArgumentException {
        return executeKakunin(request);
    }

    @Override
    public boolean executeSyoninKakuninTransactionOff(UR request) throws IllegalArgumentException {
        // 承認した上で、閲覧者として確認する
        if (!executeSyounin(request)) {
            return false;
        }
        // With no viewers the call succeeds after approval alone, because executeKakunin would
        // return false for an empty list.
        return request.getHVwkakList().isEmpty() || executeKakunin(request);
    }

    @Override
    public boolean executeSyounin(UR request) throws IllegalArgumentException {
        return executeSyoninRoute(request);
    }

    @Override
    public boolean executeSyouninTransactionOff(UR request) throws IllegalArgumentException {
        return executeSyounin(request);
    }

    @Override
    public boolean executeBackkessai(UR request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        HSinseInfoResponse now = findCurrent(sinse);
        // 決裁済みの申請のみ決裁を戻せる
        if (now == null || !KubunYsnsk.PHASE_KESSAI.valueEquals(now.getNowphase())) {
            return false;
        }
        // 通常ルートの最後の承認工程に戻し、その承認を取り消す
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinse.getSinseiid());
        key.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        HSyort last = null;
        // Phases are parsed and compared as integers, so phase 10 ranks above phase 9, whereas
        // string order would put 9 first; every phase value must parse as a number. Example:
        // normal-route rows at phases 1, 2 and 3 select the phase 3 row.
        for (HSyort syort : getHSyortDAO().findList(key)) {
            if (last == null || Integer.valueOf(syort.getPhase()).compareTo(Integer.valueOf(last.getPhase())) > 0) {
                last = syort;
            }
        }
        // With no normal-route rows the application falls back to save; otherwise it moves to the
        // last phase, and that row's approval kind, date and proxy-approval ID are cleared.
        if (last == null) {
            sinse.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        } else {
            sinse.setNowphase(last.getPhase());
            last.setSyoninkn(null);
            last.setSyonindy(null);
            last.setDirsyoid(null);
            getHSyortDAO().update(last);
        }
        sinse.setKanryody(null);
        // The route row was already updated above, so a failed header update rolls the transaction
        // back to undo that change too.
        if (getHSinseDAO().update(sinse) == 0) {
            TransactionUtil.rollback();
            return false;
        }
        saveSinseDetail(request, false);
        // The history row is filed under the decision phase with the pull-back kind, and the
        // acting user comes from getLoginKyosyoid.
        insertHSnrrk(sinse.getSinseiid(), KubunYsnsk.ROUTE_NORMAL.getValue(), KubunYsnsk.PHASE_KESSAI.getValue(),
            getLoginKyosyoid(request, sinse), KubunYsnsk.SYONIN_TORIMODOSHI.getValue(), DateUtil.getNowSystemDate(), null,
            request.getDirsyKyosyoid());
        saveHMojskList(request.getHMojskList());
        refreshHWfbox(sinse, request);
        return true;
    }

    @Override
    public boolean executeUpdate(UR request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        // An update needs an existing ID; no phase check runs, and routes, viewers, history and
        // workflow boxes are left unchanged.
        Assert.notNull(sinse.getSinseiid(), "sinseiidにnullを指定することはできません");
        if (getHSinseDAO().update(sinse) == 0) {
            return false;
        }
        saveSinseDetail(request, false);
        saveHSinfiList(sinse, request.getHSinfiList());
        saveHMojskList(request.getHMojskList());
        return true;
    }

    @Override
    public boolean executeDelete(HSinse hsinse) throws IllegalArgumentException {
        Assert.notNull(hsinse, "hsinseにnullを指定することはできません");
        // 削除できるのは保存状態の申請のみ
        HSinseInfoResponse now = findCurrent(hsinse);
        if (now == null || !KubunYsnsk.PHASE_SAVE.valueEquals(now.getNowphase())) {
            return false;
        }
        // Deletion order: subclass details first, then routes, viewers, boxes, files and each
        // history row, with the header last; the result is true only when that last delete removes
        // a row.
        deleteSinseDetail(hsinse);
        getHSyortDAO().deleteBySinseiid(hsinse.getSinseiid());
        getHVwkakDAO().deleteBySinseiid(hsinse.getSinseiid());
        getHWfboxDAO().deleteBySinseiid(hsinse.getSinseiid());
        getHSinfiDAO().deleteBySinseiid(hsinse.getSinseiid());
        for (HSnrrk snrrk : getYsnskComDAO().findHSnrrkListBySinseiid(hsinse.getSinseiid())) {
            getHSnrrkDAO().delete(snrrk);
        }
        return getHSinseDAO().delete(hsinse) > 0;
    }

    @Override
    public HSkysn copyHSkysn(String sObjectid, Integer sYusrtyid, HSkysn hSkysn, String sSyorcd, String sMocod,
            Integer sKkskcd) {
        Assert.notNull(hSkysn, "hSkysnにnullを指定することはできません");
        HSkysn newSkysn = new HSkysn();
        // Every property is copied, and then a new ID is taken from the DAO while rowid and
        // updateno are cleared, so the copy is inserted as a row of its own.
        PropertyUtil.copyProperty(newSkysn, hSkysn);
        newSkysn.setSkysnId(getHSkysnDAO().findSkysnId());
        newSkysn.setRowid(null);
        newSkysn.setUpdateno(null);
        getHSkysnDAO().insert(newSkysn);
        return newSkysn;
    }

    /**
     * 執行予算の運用科目が申請種別で使える科目（H_SNUKM）かをチェックする。
     * 申請種別に科目が設定されていない場合、または科目一覧をスキップする場合は制限しない。
     */
    @Override
    public boolean checkSkysnKengen(String sObjectid, Integer sYusrtyid, HSkysn hSkysn, String sSyorcd, String sMocod,
            Integer sKkskcd, boolean status) {
        Assert.notNull(hSkysn, "hSkysnにnullを指定することはできません");
        if (status) {
            return true;
        }
        HSnukmKey key = new HSnukmKey();
        key.setKaisyocd(sObjectid);
        key.setSinssykn(sSyorcd);
        List<HSnukm> list = getHSnukmDAO().findList(key);
        // An application type with no subject rows places no limit. Otherwise the budget's subject
        // code must equal one of the non-null codes listed: listed codes 100 and 200 with budget
        // subject 200 return true, and subject 300 returns false.
        if (list.isEmpty()) {
            return true;
        }
        for (HSnukm snukm : list) {
            if (snukm.getUnkamkcd() != null && snukm.getUnkamkcd().equals(hSkysn.getUnkamkcd())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<HBupin> findBupinBySihsinse(HSinse sinse) {
        Assert.notNull(sinse, "sinseにnullを指定することはできません");
        // An application that has not been stored yet has no linked items, so an empty list is
        // returned without a query.
        if (sinse.getSinseiid() == null) {
            return new ArrayList<HBupin>();
        }
        return getHBupinDAO().findListBySihsinse(sinse.getSinseiid());
    }

    /**
     * 支払申請に連携する物品申請へ、支払申請と工程に応じた支払状況を記録する（外れた物品申請と、却下・削除された
     * 支払申請の物品申請は未払に戻す）。
     * @param sinse 支払申請（申請ID・工程は設定済み）
     * @param bupsinses 連携する物品申請の申請ID
     */
    protected void linkBupin(HSinse sinse, Collection<Integer> bupsinses) {
        HBupin free = new HBupin();
        free.setSihsinse(sinse.getSinseiid());
        free.setSihjyokn(KubunYsnsk.SHIHARAIJYOKYO_MI.getValue());
        // The clearing call runs in every phase, so a rejected payment leaves its items reset to
        // unpaid and returns here.
        getHBupinDAO().updateSihjyoknAndSihsinseClear(free);
        if (KubunYsnsk.PHASE_KYAKKA.valueEquals(sinse.getNowphase())) {
            return;
        }
        for (Integer bupsinse : bupsinses) {
            HBupin bupin = new HBupin();
            bupin.setSinseiid(bupsinse);
            bupin.setSihsinse(sinse.getSinseiid());
            // Each listed item is linked to this payment, with a payment status that YSShikkoUtil
            // derives from the payment's current phase.
            bupin.setSihjyokn(YSShikkoUtil.getSihjyokn(sinse.getNowphase()));
            getHBupinDAO().updateSihjyoknAndSihsinse(bupin);
        }
    }

    /**
     * 支払先・購入先の名称を求める（区分とIDがあればマスタ（取引先・教職員）の名称。画面はこの場合名称を送らない）。
     * @param kn 支払先（購入先）区分
     * @param id 支払先（購入先）ID
     * @param name 画面で入力された名称
     * @return 名称
     */
    protected String findSiharName(String kn, Integer id, String name) {
        // The master is read only when both the kind and the ID are given; a missing master row
        // also falls back to the name typed on the screen.
        HSiharInfoResponse master = kn == null || id == null ? null : getYsnskComDAO().findHSiharInfo(kn, id);
        return master == null ? name : master.getShrnamC();
    }

    @Override
    public Integer getSkmnthknByDenpyody(HSinse hs, String priority) {
        Assert.notNull(hs, "hsにnullを指定することはできません");
        // 集計月区分が記録されていればそれを、なければ支払日（伝票起票日）から求める
        if (hs.getSkmnthkn() != null) {
            return hs.getSkmnthkn();
        }
        // The payment date takes precedence over the application date; with neither, no month kind
        // can be derived and null is returned.
        Date date = hs.getSiharady() != null ? hs.getSiharady() : hs.getSinseidy();
        if (date == null) {
            return null;
        }
        return YSDateUtil.convertDateToSkmnthkn(hs.getKaikenen(), date);
    }

    @Override
    public Kyosy findKyosy(Integer kyosyoid) {
        // A null ID returns null without calling the staff service.
        if (kyosyoid == null) {
            return null;
        }
        return getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoid);
    }

    /**
     * 各業務の申請明細を登録・更新する（申請情報の登録・更新の後に呼ばれる）。
     * @param request 申請更新リクエスト（HSinseの申請IDは設定済み）
     * @param insert 新規の場合true
     */
    protected abstract void saveSinseDetail(UR request, boolean insert);

    /**
     * 各業務の申請明細を削除する（申請情報の削除の前に呼ばれる）。
     * @param hsinse 申請情報
     */
    protected abstract void deleteSinseDetail(HSinse hsinse);

    /**
     * 承認・却下・差戻（承認ルート上の処理）を実行する。
     * @param request 申請更新リクエスト
     * @return 成功した場合true、申請の工程が処理前と異なる場合false
     */
    protected boolean executeSyoninRoute(UR request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSinse sinse = request.getHSinse();
        Assert.notNull(sinse, "HSinseにnullを指定することはできません");
        HSinseInfoResponse now = findCurrent(sinse);
        // A missing application returns false before any other check.
        if (now == null) {
            return false;
        }
        // 排他：画面表示時の工程から変わっている場合はエラー
        if (request.getBeforePhase() != null && !request.getBeforePhase().equals(now.getNowphase())) {
            return false;
        }
        // 完了・保存中の申請は承認できない
        if (KubunYsnsk.PHASE_SAVE.valueEquals(now.getNowphase())
            || KubunYsnsk.PHASE_KESSAI.valueEquals(now.getNowphase())
            || KubunYsnsk.PHASE_KYAKKA.valueEquals(now.getNowphase())) {
            return false;
        }
        // The header update runs only after the phase checks pass, and a zero count returns false
        // before any route row is written.
        if (getHSinseDAO().update(sinse) == 0) {
            return false;
        }
        saveSinseDetail(request, false);

        for (HSyort syort : request.getHSyortList()) {
            syort.setSinseiid(sinse.getSinseiid());
            // A route row without a rowid is new. It gets a route kind if none was given, the
            // outside route when outRouteflg is set and the normal route otherwise, and is then
            // inserted. A row with a rowid is updated.
            if (StringUtil.isEmpty(syort.getRowid())) {
                if (syort.getRoutekn() == null) {
                    syort.setRoutekn(request.isOutRouteflg() ? KubunYsnsk.ROUTE_OUTSIDE.getValue()
                        : KubunYsnsk.ROUTE_NORMAL.getValue());
                }
                getHSyortDAO().insert(syort);
            } else {
                getHSyortDAO().update(syort);
            }
            // Only route rows that carry an approval kind add history, each with its own route,
            // phase, approver, date, comment and proxy-approval ID.
            if (syort.getSyoninkn() != null) {
                // 承認・却下・差戻の履歴
                insertHSnrrk(sinse.getSinseiid(), syort.getRoutekn(), syort.getPhase(), syort.getSyoninsy(),
                    syort.getSyoninkn(), syort.getSyonindy(), syort.getComments(), syort.getDirsyoid());
            }
        }
        saveHSinfiList(sinse, request.getHSinfiList());
        saveHMojskList(request.getHMojskList());
        refreshHWfbox(sinse, request);
        return true;
    }

    /**
     * 申請情報を新規登録する（申請ID・申請番号を採番する）。
     * @param sinse 申請情報
     * @throws SinseinoOverException 申請番号連番上限エラー
     */
    protected void insertHSinse(HSinse sinse) throws SinseinoOverException {
        // The ID is always taken from the common DAO before numbering; a number already on the
        // application is kept, and only an empty one is generated.
        sinse.setSinseiid(getYsnskComDAO().findSinseiid());
        if (StringUtil.isEmpty(sinse.getSinseino())) {
            sinse.setSinseino(createSinseino(sinse));
        }
        getHSinseDAO().insert(sinse);
    }

    /**
     * 申請番号を採番する。
     * <p>
     * 会社コード・会計年度・申請種別ごとの最終申請番号(H_SINBN)に1を足し、年度（運用設定 sinseinoNendoType:
     * 1=西暦4桁、2=西暦下2桁）と連番（sinseinoDigit桁）から申請番号を作る。連番が桁を超える場合はエラー。
     * </p>
     * @param sinse 申請情報
     * @return 申請番号
     * @throws SinseinoOverException 申請番号連番上限エラー
     */
    protected String createSinseino(HSinse sinse) throws SinseinoOverException {
        Integer kaikenen = sinse.getKaikenen();
        // Without an accounting year, the current calendar year is used both for the counter key
        // and for the year part of the number.
        if (kaikenen == null) {
            kaikenen = Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        FindSinseinoRequest request = new FindSinseinoRequest();
        request.setKaisyocd(sinse.getKaisyocd());
        request.setKaikenen(kaikenen);
        request.setSinnojyo(sinse.getSinssykn());
        // The last issued number is kept per company, year and application type; a null result
        // means there is no counter row yet.
        FindSinseinoResponse last = getYsnskComDAO().findSinseino(request);

        // The digit count and year format come from the operation settings, falling back to 6
        // digits and the four-digit year type.
        EnvProperties env = DefaultEnvProperties.createDefaultUnyouProperties();
        int digit = env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, UnyouYsnskProps.SINSEINO_DIGIT,
            Integer.valueOf(DEFAULT_SINSEINO_DIGIT)).intValue();
        String nendoType = env.getString(KubunCommon.UNYOU_YOSANSHIKKOU, UnyouYsnskProps.SINSEINO_NENDO_TYPE,
            KubunYsnsk.SINSEINONENDOTYPE_YYYY.getValue());

        // Example: lastsnno 41 gives next 42. With 6 digits, lastsnno 999999 gives 1000000, which
        // has seven characters, so the exception is thrown before the counter is saved.
        long next = (last == null || last.getLastsnno() == null) ? 1L : last.getLastsnno().longValue() + 1L;
        if (String.valueOf(next).length() > digit) {
            throw new SinseinoOverException(ERROR_SINSEINO_OVER, String.valueOf(next));
        }
        HSinbn sinbn = new HSinbn();
        sinbn.setKaisyocd(request.getKaisyocd());
        sinbn.setKaikenen(kaikenen);
        sinbn.setSinnojyo(request.getSinnojyo());
        sinbn.setLastsnno(Long.valueOf(next));
        // No counter row means an insert; an existing row whose lastsnno is null is updated and
        // restarts at 1.
        if (last == null) {
            getHSinbnDAO().insert(sinbn);
        } else {
            getHSinbnDAO().update(sinbn);
        }

        String nendo = String.valueOf(kaikenen);
        // The two-digit type keeps the last two characters of the year; any other type keeps the
        // whole year.
        if (KubunYsnsk.SINSEINONENDOTYPE_YY.valueEquals(nendoType) && nendo.length() > 2) {
            nendo = nendo.substring(nendo.length() - 2);
        }
        StringBuilder no = new StringBuilder(String.valueOf(next));
        // Zero padding fills the counter out to the digit count, so 42 with 6 digits becomes
        // 000042, and the number is the year followed by it.
        while (no.length() < digit) {
            no.insert(0, '0');
        }
        return nendo + no.toString();
    }

    /**
     * 申請履歴を1件登録する。
     */
    protected void insertHSnrrk(Integer sinseiid, String routekn, String phase, Integer syoninsy, String syoninkn,
            Date syonindy, String comments, Integer dirsyoid) {
        // History numbers run per application: the largest so far plus one, or 1 for the first
        // row, so a current maximum of 3 gives 4.
        Integer max = getYsnskComDAO().findMaxSynrrknoBySinseiid(sinseiid);
        HSnrrk snrrk = new HSnrrk();
        snrrk.setSinseiid(sinseiid);
        snrrk.setSynrrkno(Integer.valueOf(max == null ? 1 : max.intValue() + 1));
        snrrk.setRoutekn(routekn);
        snrrk.setPhase(phase);
        snrrk.setSyoninsy(syoninsy);
        snrrk.setSyoninkn(syoninkn);
        snrrk.setSyonindy(syonindy);
        snrrk.setComments(comments);
        snrrk.setDirsyoid(dirsyoid);
        getHSnrrkDAO().insert(snrrk);
    }

    /**
     * ワークフローボックスを申請の工程に合わせて作り直す。
     * <ul>
     * <li>保存：申請者の保存ボックス</li>
     * <li>承認待ち：申請者の送信ボックスと、現工程の承認者の受信ボックス</li>
     * <li>決裁・却下：申請者の送信ボックスと、未確認の閲覧者の確認ボックス（決裁時）</li>
     * </ul>
     * 承認を終えた前工程の受信ボックスは、承認者が確認するまで残す（保存・却下に戻った場合は消す）。
     * リクエストの経路外フラグがtrueの場合は更新しない。
     * @param sinse 申請情報（更新後）
     * @param request 申請更新リクエスト
     */
    protected void refreshHWfbox(HSinse sinse, UR request) {
        // With outRouteflg set the boxes stay exactly as they were.
        if (request.isOutRouteflg()) {
            return;
        }
        Integer sinseiid = sinse.getSinseiid();
        // The applicant falls back to kihyousy when sinseisy is null; if both are null,
        // insertHWfbox adds no box for the applicant.
        Integer sinseisy = sinse.getSinseisy() != null ? sinse.getSinseisy() : sinse.getKihyousy();
        String phase = sinse.getNowphase();
        // Save and rejected clear every box of the application and add one box for the applicant:
        // a save box when saved, a send box when rejected.
        if (KubunYsnsk.PHASE_SAVE.valueEquals(phase) || KubunYsnsk.PHASE_KYAKKA.valueEquals(phase)) {
            getHWfboxDAO().deleteBySinseiid(sinseiid);
            insertHWfbox(KubunYsnsk.PHASE_SAVE.valueEquals(phase) ? KubunYsnsk.SOUJYUSIN_SAVE.getValue()
                : KubunYsnsk.SOUJYUSIN_SOUSIN.getValue(), sinseisy, sinseiid, phase);
            return;
        }
        // In every other phase the save, send and confirm boxes are cleared, while receive boxes
        // are removed only phase by phase below.
        getHWfboxDAO().deleteBySoujyukn(sinseiid, KubunYsnsk.SOUJYUSIN_SAVE.getValue());
        getHWfboxDAO().deleteBySoujyukn(sinseiid, KubunYsnsk.SOUJYUSIN_SOUSIN.getValue());
        getHWfboxDAO().deleteBySoujyukn(sinseiid, KubunYsnsk.SOUJYUSIN_KAKUNIN.getValue());
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinseiid);
        List<HSyort> syortList = getHSyortDAO().findList(key);
        // The decision check comes first, so Integer.valueOf never parses the decision phase
        // value, and at decision no receive box is deleted. In other phases, receive boxes at the
        // current phase or later are deleted and earlier ones stay: at phase 2, boxes at phases 2
        // and 3 go and phase 1 stays.
        for (HSyort syort : syortList) {
            // 現工程以降（差戻しで戻った工程を含む）の受信は作り直す
            if (KubunYsnsk.PHASE_KESSAI.valueEquals(phase)
                || Integer.valueOf(syort.getPhase()).compareTo(Integer.valueOf(phase)) < 0) {
                continue;
            }
            getHWfboxDAO().deleteByPhase(sinseiid, KubunYsnsk.SOUJYUSIN_JYUSIN.getValue(), syort.getPhase());
        }
        // The applicant gets a send box in every phase that reaches this line, whether still under
        // approval or decided.
        insertHWfbox(KubunYsnsk.SOUJYUSIN_SOUSIN.getValue(), sinseisy, sinseiid, phase);
        if (KubunYsnsk.PHASE_KESSAI.valueEquals(phase)) {
            // At decision, each viewer whose kakuflg is not the yes value gets a confirm box, and
            // no receive boxes are created.
            for (HVwkak vwkak : getYsnskComDAO().findHVwkakListBySinseiid(sinseiid)) {
                if (!KubunCommon.TAISYOU_YES.valueEquals(vwkak.getKakuflg())) {
                    insertHWfbox(KubunYsnsk.SOUJYUSIN_KAKUNIN.getValue(), vwkak.getViewer(), sinseiid, phase);
                }
            }
            return;
        }
        // Receive boxes go only to approvers at the current phase who have an ID and no approval
        // kind yet.
        for (HSyort syort : syortList) {
            if (phase.equals(syort.getPhase()) && syort.getSyoninsy() != null && syort.getSyoninkn() == null) {
                insertHWfbox(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue(), syort.getSyoninsy(), sinseiid, phase);
            }
        }
    }

    /**
     * ワークフローボックスを1件登録する（同じキーが既にあれば登録しない）。
     */
    private void insertHWfbox(String soujyukn, Integer kyosyoid, Integer sinseiid, String phase) {
        // A null staff ID adds no box, and the primary key lookup keeps an existing box from being
        // inserted twice.
        if (kyosyoid == null) {
            return;
        }
        HWfboxKey key = new HWfboxKey();
        key.setSoujyukn(soujyukn);
        key.setKyosyoid(kyosyoid);
        key.setSinseiid(sinseiid);
        key.setPhase(phase);
        if (getHWfboxDAO().findByPrimaryKey(key) != null) {
            return;
        }
        HWfbox wfbox = new HWfbox();
        // The new box carries only the key fields copied from the key object.
        PropertyUtil.copyProperty(wfbox, key);
        getHWfboxDAO().insert(wfbox);
    }

    /**
     * 明細の執行予算名称を、登録画面の執行予算欄と同じく取得する。
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param skysn 執行予算（nullはnullを返す）
     * @return 執行予算名称
     */
    protected String findMoknam(String kaisyocd, Integer kaikenen, HSkysn skysn) {
        // The budget's fields are passed in the order the naming service takes them: company,
        // ysntkecd, year, mobunId, unkamkcd, bumoncd.
        return skysn == null ? null : getMokutekiAppService().findMoknam(kaisyocd, skysn.getYsntkecd(), kaikenen,
            skysn.getMobunId(), skysn.getUnkamkcd(), skysn.getBumoncd());
    }

    /**
     * 添付ファイル一覧を登録し直す。
     */
    protected void saveHSinfiList(HSinse sinse, List<HSinfi> list) {
        // A null list leaves the files unchanged, while an empty list deletes them all.
        if (list == null) {
            return;
        }
        getHSinfiDAO().deleteBySinseiid(sinse.getSinseiid());
        int fileno = 0;
        for (HSinfi sinfi : list) {
            sinfi.setSinseiid(sinse.getSinseiid());
            // A file without a number gets one above the largest seen so far: numbers null, 5,
            // null become 1, 5, 6.
            if (sinfi.getFileno() == null) {
                sinfi.setFileno(Integer.valueOf(fileno + 1));
            }
            fileno = Math.max(fileno, sinfi.getFileno().intValue());
            getHSinfiDAO().insert(sinfi);
        }
    }

    /**
     * 目的使用可能金額（目的使用可能金額制御の結果）を登録・更新する。
     */
    protected void saveHMojskList(List<HMojsk> list) {
        if (list == null) {
            return;
        }
        for (HMojsk mojsk : list) {
            // Each row is looked up by its own primary key to choose between insert and update.
            if (getHMojskDAO().findByPrimaryKey(mojsk) == null) {
                getHMojskDAO().insert(mojsk);
            } else {
                getHMojskDAO().update(mojsk);
            }
        }
    }

    /**
     * DB上の申請情報を取得する。
     */
    private HSinseInfoResponse findCurrent(HSinse sinse) {
        // The assert stops a missing ID before it reaches the DAO call.
        Assert.notNull(sinse.getSinseiid(), "sinseiidにnullを指定することはできません");
        return getYsnskComDAO().findHSinseInfoBySinseiid(sinse.getSinseiid());
    }

    /**
     * 処理者の教職員ID（ログインユーザ、画面の getLoginUserKyosyoid と同じ。代理承認の場合は代理承認先）を取得する。
     */
    private Integer getLoginKyosyoid(UR request, HSinse sinse) {
        // Priority: the proxy-approval ID from the request, then the target ID of a KikanUser
        // login, then the applicant.
        return request.getDirsyKyosyoid() != null ? request.getDirsyKyosyoid()
            : UserManager.get() instanceof KikanUser ? ((KikanUser) UserManager.get()).getTaisyId() : sinse.getSinseisy();
    }

    /**
     * The accessors below only read and write the injected collaborators; every workflow method
     * reaches them through these getters, so a subclass that overrides a getter changes which
     * object is used.
     */
    public YsnskComDAO getYsnskComDAO() {
        return ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HSinseDAO getHSinseDAO() {
        return hSinseDAO;
    }

    @DAO
    public void setHSinseDAO(HSinseDAO hSinseDAO) {
        this.hSinseDAO = hSinseDAO;
    }

    public HSinbnDAO getHSinbnDAO() {
        return hSinbnDAO;
    }

    @DAO
    public void setHSinbnDAO(HSinbnDAO hSinbnDAO) {
        this.hSinbnDAO = hSinbnDAO;
    }

    public HSyortDAO getHSyortDAO() {
        return hSyortDAO;
    }

    @DAO
    public void setHSyortDAO(HSyortDAO hSyortDAO) {
        this.hSyortDAO = hSyortDAO;
    }

    public HSnrrkDAO getHSnrrkDAO() {
        return hSnrrkDAO;
    }

    @DAO
    public void setHSnrrkDAO(HSnrrkDAO hSnrrkDAO) {
        this.hSnrrkDAO = hSnrrkDAO;
    }

    public HWfboxDAO getHWfboxDAO() {
        return hWfboxDAO;
    }

    @DAO
    public void setHWfboxDAO(HWfboxDAO hWfboxDAO) {
        this.hWfboxDAO = hWfboxDAO;
    }

    public HSinfiDAO getHSinfiDAO() {
        return hSinfiDAO;
    }

    @DAO
    public void setHSinfiDAO(HSinfiDAO hSinfiDAO) {
        this.hSinfiDAO = hSinfiDAO;
    }

    public HVwkakDAO getHVwkakDAO() {
        return hVwkakDAO;
    }

    @DAO
    public void setHVwkakDAO(HVwkakDAO hVwkakDAO) {
        this.hVwkakDAO = hVwkakDAO;
    }

    public HMojskDAO getHMojskDAO() {
        return hMojskDAO;
    }

    @DAO
    public void setHMojskDAO(HMojskDAO hMojskDAO) {
        this.hMojskDAO = hMojskDAO;
    }

    public HSkysnDAO getHSkysnDAO() {
        return hSkysnDAO;
    }

    @DAO
    public void setHSkysnDAO(HSkysnDAO hSkysnDAO) {
        this.hSkysnDAO = hSkysnDAO;
    }

    public HSnukmDAO getHSnukmDAO() {
        return hSnukmDAO;
    }

    @DAO
    public void setHSnukmDAO(HSnukmDAO hSnukmDAO) {
        this.hSnukmDAO = hSnukmDAO;
    }

    public HBupinDAO getHBupinDAO() {
        return hBupinDAO;
    }

    @DAO
    public void setHBupinDAO(HBupinDAO hBupinDAO) {
        this.hBupinDAO = hBupinDAO;
    }

    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

    public MokutekiAppService getMokutekiAppService() {
        return mokutekiAppService;
    }

    @ApplicationService
    public void setMokutekiAppService(MokutekiAppService mokutekiAppService) {
        this.mokutekiAppService = mokutekiAppService;
    }
}
