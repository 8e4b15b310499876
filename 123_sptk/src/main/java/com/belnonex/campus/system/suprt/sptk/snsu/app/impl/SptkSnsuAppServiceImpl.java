/*
 * Application service for approving student applications. updateSinseiInfoList is the write path.
 * For each submitted row it checks the approval status row's update number and stores the new
 * approval value. It then appends a numbered history entry stamped with the given time and the
 * logged-in staff ID. Finally it recomputes the application's state from all its approval groups
 * through getJyotaikn. The other methods read applications, approvers and history, calling
 * Hibernate.initialize on lazy collections so the returned object already has them loaded.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnsyj;
import com.belnonex.campus.domain.TSnsyjPK;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.domain.TSsjrkPK;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.suprt.dao.TSngakDAO;
import com.belnonex.campus.domain.suprt.dao.TSnsyjDAO;
import com.belnonex.campus.domain.suprt.dao.TSnsynDAO;
import com.belnonex.campus.domain.suprt.dao.TSsjrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.login.app.LoginAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.app.SptkSnsuAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiJyusyoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninsyaResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.dao.SptkSnsuDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;

/**
 * {@link SptkSnsuAppService}の実装です。
 * <p>
 * 承認状態の変更は、承認グループの承認状況(T_SNSYJTBL)を更新し、承認履歴(T_SSJRKTBL)を追加して、
 * 申請の状態(T_SNGAKTBL)を、差し戻しなら差し戻し、全承認グループが承認なら承認済み(申請取込バッチの対象)、
 * それ以外は承認処理中にします。
 */
public class SptkSnsuAppServiceImpl implements SptkSnsuAppService {

    /** 申請承認DAO */
    private SptkSnsuDAO sptkSnsuDAO;

    /** 学生申請DAO */
    private TSngakDAO tSngakDAO;

    /** 承認状況DAO */
    private TSnsyjDAO tSnsyjDAO;

    /** 承認者DAO */
    private TSnsynDAO tSnsynDAO;

    /** 承認履歴DAO */
    private TSsjrkDAO tSsjrkDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /** ログインサービス */
    private LoginAppService loginAppService;

    /** {@inheritDoc} */
    @Override
    public List<SptkSnsuSinseiInfoResponse> findSinseiInfoList(SptkSnsuRequest request) throws IllegalArgumentException {
        return getSptkSnsuDAO().findSinseiInfoList(request);
    }

    /** {@inheritDoc} */
    @Override
    public void updateSinseiInfoList(List<SptkSnsuSinseiInfoResponse> updInfoList)
            throws IllegalArgumentException, StaleObjectStateException {
        // Delegates with the current system time as the time written into the history entries.
        updateSinseiInfoList(updInfoList, DateUtil.getNowSystemDate());
    }

    /** {@inheritDoc} */
    @Override
    public void updateSinseiInfoList(List<SptkSnsuSinseiInfoResponse> updInfoList, Date systemJikoku)
            throws IllegalArgumentException, StaleObjectStateException {

        Assert.notNull(updInfoList, "updInfoListにnullを指定することはできません");

        // Looked up once for the whole list. It is null when the user is not staff, and the
        // history entries then carry no staff ID.
        Integer kyosyoid = findLoginKyosyoid();
        for (SptkSnsuSinseiInfoResponse info : updInfoList) {
            TSnsyjPK pk = new TSnsyjPK(info.getSinseino(), info.getSyoninno());
            TSnsyj snsyj = getTSnsyjDAO().findByPrimaryKey(pk);
            // The row must exist and its update number must equal the one the screen sent, or the
            // call stops with StaleObjectStateException. Rows earlier in the list have already
            // been passed to the DAOs by then.
            if (snsyj == null || !snsyj.getUpdateno().equals(info.getSnsyjUpdateno())) {
                throw new StaleObjectStateException(TSnsyj.class.getName(), pk);
            }
            snsyj.setSyoninkn(info.getSyoninkn());
            getTSnsyjDAO().update(snsyj);

            // 承認履歴
            int syorrkno = getTSsjrkDAO().findMaxSyorrkno(info.getSinseino()) + 1;
            TSsjrk ssjrk = new TSsjrk(new TSsjrkPK(info.getSinseino(), syorrkno), info.getSyoninkn());
            ssjrk.setSyonindy(systemJikoku);
            // The return reason is stored only when the new value is SYONIN_SASIMODOSI; otherwise
            // it stays unset.
            if (KubunSuprt.SYONIN_SASIMODOSI.valueEquals(info.getSyoninkn())) {
                ssjrk.setSasimdsi(info.getSasimdsi());
            }
            ssjrk.setKyosyoid(kyosyoid);
            getTSsjrkDAO().create(ssjrk);

            // 申請の状態
            TSngak sngak = getTSngakDAO().findByPrimaryKey(info.getSinseino());
            sngak.setJyotaikn(getJyotaikn(sngak).getValue());
            getTSngakDAO().update(sngak);
        }
    }

    /**
     * 申請の承認状況から申請の状態を求めます。
     */
    protected KubunSuprt getJyotaikn(TSngak sngak) {
        // Any group with SYONIN_SASIMODOSI ends the loop at once with SYONINJOTAI_SASIMODOSI.
        // Otherwise the result is SYONINJOTAI_SYONINZUMI only if every group is SYONIN_SYONIN, and
        // SYONINJOTAI_SYONINSYORITYU if any group is not. Example: groups (SYONIN_SYONIN, anything
        // else) give SYONINJOTAI_SYONINSYORITYU. With no groups the flag stays true, giving
        // SYONINJOTAI_SYONINZUMI.
        boolean allSyonin = true;
        for (SptkSnsuSinseiSyoninGroupResponse group : getSptkSnsuDAO().findSinseiDetailSyoninGroupList(
            sngak.getSinseino(), sngak.getTSinse().getSinseCd())) {
            if (KubunSuprt.SYONIN_SASIMODOSI.valueEquals(group.getSyoninkn())) {
                return KubunSuprt.SYONINJOTAI_SASIMODOSI;
            }
            allSyonin &= KubunSuprt.SYONIN_SYONIN.valueEquals(group.getSyoninkn());
        }
        return allSyonin ? KubunSuprt.SYONINJOTAI_SYONINZUMI : KubunSuprt.SYONINJOTAI_SYONINSYORITYU;
    }

    /**
     * ログインユーザの教職員IDを取得します(教職員でない場合null)。
     */
    protected Integer findLoginKyosyoid() {
        // A user that is not a KikanUser, or has no personal ID, yields null without any lookup.
        if (!(UserManager.get() instanceof KikanUser) || ((KikanUser) UserManager.get()).getKojinId() == null) {
            return null;
        }
        Kyosy kyosy = getLoginAppService().findLoginInfoByKojinId(((KikanUser) UserManager.get()).getKojinId());
        // A personal ID with no matching staff row also yields null.
        return kyosy == null ? null : kyosy.getKyosyoid();
    }

    /** {@inheritDoc} */
    @Override
    public TSngak findSinseiDetailHanyo(String gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        TSngak sngak = getTSngakDAO().findByPrimaryKey(gakseId);
        if (sngak != null) {
            // Forces getTSnkmks, each element's getTSnsels and getTSnnais to load while the
            // session is open, so callers can walk them on the returned object. A missing
            // application skips this and returns null.
            Hibernate.initialize(sngak.getTSinse().getTSnkmks());
            for (TSnkmk snkmk : sngak.getTSinse().getTSnkmks()) {
                Hibernate.initialize(snkmk.getTSnsels());
            }
            Hibernate.initialize(sngak.getTSnnais());
        }
        return sngak;
    }

    /** {@inheritDoc} */
    @Override
    public SptkSnsuSinseiGakuseKihonResponse findSinseiDetailGakuseikihon(String gakseId) throws IllegalArgumentException {
        return getSptkSnsuDAO().findSinseiDetailGakuseikihon(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public SptkSnsuSinseiJyusyoResponse findSinseiDetailJyusyo(String gakseId) throws IllegalArgumentException {
        return getSptkSnsuDAO().findSinseiDetailJyusyo(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public TSngak findSinseiDetailSikak(String gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        TSngak sngak = getTSngakDAO().findByPrimaryKey(gakseId);
        if (sngak != null) {
            // Only getTSnskk is loaded here, and only when the application exists.
            Hibernate.initialize(sngak.getTSnskk());
        }
        return sngak;
    }

    /**
     * {@inheritDoc}
     * 画面は申請NOと申請コードを渡します。
     */
    @Override
    public List<SptkSnsuSinseiSyoninGroupResponse> findSinseiDetailSyoninGroupList(String sprt_syoninsyaId, String gakseId)
            throws IllegalArgumentException {
        return getSptkSnsuDAO().findSinseiDetailSyoninGroupList(sprt_syoninsyaId, gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public String findShimeiCByKyosyoid(Integer teiinSyainId) throws IllegalArgumentException {
        Assert.notNull(teiinSyainId, "teiinSyainIdにnullを指定することはできません");
        Kyosy kyosy = getKyosyDAO().findByPrimaryKey(teiinSyainId);
        // Returns getSyomeiC of the staff member, or null when no staff row has this ID.
        return kyosy == null ? null : kyosy.getSyomeiC();
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsTsnsyn(TSnsynPK tsnsynpk) throws IllegalArgumentException {
        Assert.notNull(tsnsynpk, "tsnsynpkにnullを指定することはできません");
        // A key without a staff ID returns false without a query.
        if (tsnsynpk.getKyosyoid() == null) {
            return false;
        }
        return getTSnsynDAO().exists(tsnsynpk);
    }

    /** {@inheritDoc} */
    @Override
    public List<SptkSnsuSinseiSyoninsyaResponse> findSinseiSyoninsyaList(String sinseCd, Integer KmkNo)
            throws IllegalArgumentException {
        return getSptkSnsuDAO().findSinseiSyoninsyaList(sinseCd, KmkNo);
    }

    /** {@inheritDoc} */
    @Override
    public List<TSsjrk> findSyoninRirekiList(String gakseId) throws IllegalArgumentException {
        return getTSsjrkDAO().findSsjrkList(gakseId);
    }

    /**
     * @return 申請承認DAO
     */
    public SptkSnsuDAO getSptkSnsuDAO() {
        return sptkSnsuDAO;
    }

    /**
     * @param sptkSnsuDAO 申請承認DAO
     */
    @DAO
    public void setSptkSnsuDAO(SptkSnsuDAO sptkSnsuDAO) {
        this.sptkSnsuDAO = sptkSnsuDAO;
    }

    /**
     * @return 学生申請DAO
     */
    public TSngakDAO getTSngakDAO() {
        return tSngakDAO;
    }

    /**
     * @param tSngakDAO 学生申請DAO
     */
    @DAO
    public void setTSngakDAO(TSngakDAO tSngakDAO) {
        this.tSngakDAO = tSngakDAO;
    }

    /**
     * @return 承認状況DAO
     */
    public TSnsyjDAO getTSnsyjDAO() {
        return tSnsyjDAO;
    }

    /**
     * @param tSnsyjDAO 承認状況DAO
     */
    @DAO
    public void setTSnsyjDAO(TSnsyjDAO tSnsyjDAO) {
        this.tSnsyjDAO = tSnsyjDAO;
    }

    /**
     * @return 承認者DAO
     */
    public TSnsynDAO getTSnsynDAO() {
        return tSnsynDAO;
    }

    /**
     * @param tSnsynDAO 承認者DAO
     */
    @DAO
    public void setTSnsynDAO(TSnsynDAO tSnsynDAO) {
        this.tSnsynDAO = tSnsynDAO;
    }

    /**
     * @return 承認履歴DAO
     */
    public TSsjrkDAO getTSsjrkDAO() {
        return tSsjrkDAO;
    }

    /**
     * @param tSsjrkDAO 承認履歴DAO
     */
    @DAO
    public void setTSsjrkDAO(TSsjrkDAO tSsjrkDAO) {
        this.tSsjrkDAO = tSsjrkDAO;
    }

    /**
     * @return 教職員DAO
     */
    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    /**
     * @param kyosyDAO 教職員DAO
     */
    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

    /**
     * @return ログインサービス
     */
    public LoginAppService getLoginAppService() {
        return loginAppService;
    }

    /**
     * @param loginAppService ログインサービス
     */
    @ApplicationService
    public void setLoginAppService(LoginAppService loginAppService) {
        this.loginAppService = loginAppService;
    }
}
