/*
 * Reads and writes the debit and credit result rows for each operating account, per department and
 * month. findJisekResponseList takes the rows KkmgJskuDAO returns and fills a missing side with a
 * zero-amount HJisek keyed from the request. It then derives the occurrence amount from the totals
 * of the two sides. update checks every row to be created against HJisekDAO first, then inserts
 * those rows and applies selective updates, stamping the current user id on each. The three DAOs
 * are held in fields set only through the @DAO setters, so those must be called before any method
 * here runs.
 */
package com.belnonex.campus.system.kaike.kkmg.jsku.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.kaike.dao.HJisekDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuJisekResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.dao.KkmgJskuDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 部門・月ごとの運用科目の当期実績額(借方/貸方)を登録・更新するApplicationService実装クラスです。
 */
public class KkmgJskuAppServiceImpl implements KkmgJskuAppService {

    /** 実績更新DAO */
    private KkmgJskuDAO kkmgJskuDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 実績DAO */
    private HJisekDAO hJisekDAO;

    /**
     * Delegates unchanged to HojnComDAO; unlike the other two methods it does not assert that the
     * request is non-null.
     */
    @Override
    public List<HBumon> findBumonList(HBumonFindRequest request) throws IllegalArgumentException {
        return getHojnComDAO().findHBumonList(request);
    }

    /**
     * 運用科目ごとの借方/貸方実績を取得します。実績の無い側は金額0の未登録実績(ROWIDなし)とし、
     * 発生額は科目の対象区分と残高計算区分が等しければ借方－貸方、異なれば貸方－借方(実績額＋当期実績額)とします。
     */
    @Override
    public List<KkmgJskuJisekResponse> findJisekResponseList(KkmgJskuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<KkmgJskuJisekResponse> list = new ArrayList<KkmgJskuJisekResponse>();
        // One response is built per DAO row, in the DAO's order; an empty DAO result gives an
        // empty list, not null.
        for (KkmgJskuResponse row : getKkmgJskuDAO().findJisekResponseList(request)) {
            KkmgJskuJisekResponse response = new KkmgJskuJisekResponse();
            response.setUnkamkcd(row.getUnkamkcd());
            response.setUkanamC(row.getUkanamC());
            response.setTaisykkn(row.getTaisykkn());
            response.setZanksnkn(row.getZanksnkn());
            // Both sides are made non-null here so total below can read them; a side with no
            // stored row becomes a zero-amount entity keyed by the request's company, year,
            // department and month plus this account and side code.
            response.setKariHJisek(orNew(row.getKariHJisek(), request, row.getUnkamkcd(), KubunHojin.TAISYKKN_KARI.getValue()));
            response.setKasiHJisek(orNew(row.getKasiHJisek(), request, row.getUnkamkcd(), KubunHojin.TAISYKKN_KASI.getValue()));
            // Each total is jisekyen plus cyjskyen with nulls read as zero, e.g. debit 100+50=150
            // and credit 30+0=30.
            BigDecimal kari = total(response.getKariHJisek());
            BigDecimal kasi = total(response.getKasiHJisek());
            // With those totals, equal taisykkn and zanksnkn give 150-30=120, otherwise
            // 30-150=-120; a null taisykkn always takes the else branch.
            if (row.getTaisykkn() != null && row.getTaisykkn().equals(row.getZanksnkn())) {
                response.setHasseiyen(kari.subtract(kasi));
            } else {
                response.setHasseiyen(kasi.subtract(kari));
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 実績を登録し、当期実績額を更新します。更新対象が無い(他で更新済み)か、登録する実績が既にある(他で登録済み)時は
     * 何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(KkmgJskuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // All create rows are checked before anything is written, so one existing row returns
        // false with nothing saved; the probe carries only the six key fields copied from the row,
        // with no amounts.
        for (HJisek hjisek : request.getCreateHJisekList()) {
            HJisek key = new HJisek();
            key.setKaisyocd(hjisek.getKaisyocd());
            key.setKaikenen(hjisek.getKaikenen());
            key.setBumoncd(hjisek.getBumoncd());
            key.setSkmnthkn(hjisek.getSkmnthkn());
            key.setTaisykkn(hjisek.getTaisykkn());
            key.setUnkamkcd(hjisek.getUnkamkcd());
            if (getHJisekDAO().findHJisek(key) != null) {
                return false;
            }
        }
        // The user id is read once from UserManager and stamped on every inserted and updated row.
        String userId = UserManager.get().getId();
        for (HJisek hjisek : request.getCreateHJisekList()) {
            hjisek.setUpdatuid(userId);
            // Inserts are issued before any update, so an update failure below comes after this
            // call's inserts were already sent.
            getHJisekDAO().insert(hjisek);
        }
        for (HJisek hjisek : request.getUpdateHJisekList()) {
            hjisek.setUpdatuid(userId);
            // A zero row count means the target row no longer matched; rollback is called before
            // false is returned, and the remaining updates are skipped.
            if (getHJisekDAO().updateSelective(hjisek) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the given row untouched when present; otherwise builds a fresh entity for the same
     * key with jisekyen, cyjskyen and jskabyen all zero, so total gives 0 for it.
     */
    private static HJisek orNew(HJisek hjisek, KkmgJskuRequest request, String unkamkcd, String taisykkn) {
        if (hjisek != null) {
            return hjisek;
        }
        HJisek newHJisek = new HJisek();
        newHJisek.setKaisyocd(request.getKaisyocd());
        newHJisek.setKaikenen(request.getKaikenen());
        newHJisek.setBumoncd(request.getBumoncd());
        newHJisek.setSkmnthkn(request.getSkmnthkn());
        newHJisek.setTaisykkn(taisykkn);
        newHJisek.setUnkamkcd(unkamkcd);
        newHJisek.setJisekyen(BigDecimal.ZERO);
        newHJisek.setCyjskyen(BigDecimal.ZERO);
        newHJisek.setJskabyen(BigDecimal.ZERO);
        return newHJisek;
    }

    /**
     * A null jisekyen or cyjskyen counts as zero: null and 40 give 40, both null give 0. hjisek
     * itself must be non-null, which orNew ensures for both callers.
     */
    private static BigDecimal total(HJisek hjisek) {
        BigDecimal jisekyen = hjisek.getJisekyen() == null ? BigDecimal.ZERO : hjisek.getJisekyen();
        return hjisek.getCyjskyen() == null ? jisekyen : jisekyen.add(hjisek.getCyjskyen());
    }

    /**
     * 実績更新DAOを取得します。
     * @return {@link #kkmgJskuDAO}
     */
    public KkmgJskuDAO getKkmgJskuDAO() {
        return kkmgJskuDAO;
    }

    /**
     * 実績更新DAOを設定します。
     * @param kkmgJskuDAO 設定する {@link #kkmgJskuDAO}
     */
    @DAO
    public void setKkmgJskuDAO(KkmgJskuDAO kkmgJskuDAO) {
        // This setter is the only assignment of the field, and findJisekResponseList reads it
        // through the getter.
        this.kkmgJskuDAO = kkmgJskuDAO;
    }

    /**
     * 法人共通DAOを取得します。
     * @return {@link #hojnComDAO}
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * 法人共通DAOを設定します。
     * @param hojnComDAO 設定する {@link #hojnComDAO}
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * 実績DAOを取得します。
     * @return {@link #hJisekDAO}
     */
    public HJisekDAO getHJisekDAO() {
        return hJisekDAO;
    }

    /**
     * 実績DAOを設定します。
     * @param hJisekDAO 設定する {@link #hJisekDAO}
     */
    @DAO
    public void setHJisekDAO(HJisekDAO hJisekDAO) {
        // This setter is the only assignment of the field; both the existence check and the writes
        // in update go through it.
        this.hJisekDAO = hJisekDAO;
    }
}
