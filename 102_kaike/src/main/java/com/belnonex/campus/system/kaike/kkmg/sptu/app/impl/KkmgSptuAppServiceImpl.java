/*
 * Maintains 仕訳パターン (HSwkpt) and their detail lines (HSptms) for a company. The search list comes
 * from KkmgSptuDAO; a single pattern with its details comes from HSwkptDAO and KaikComDAO, in the
 * current user's 会計年度. create, update and delete write the header through HSwkptDAO and the
 * details through HSptmsDAO, converting each 伝票明細 bean with toHSptms and stamping the current
 * user's id as updater. update and delete treat a header count of zero as a change made elsewhere
 * and return false.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSptms;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindSptmsListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.dao.HSptmsDAO;
import com.belnonex.campus.domain.kaike.dao.HSwkptDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.kkmg.sptu.app.KkmgSptuAppService;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuSwkptResponse;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.dao.KkmgSptuDAO;

import java.util.List;

/**
 * 仕訳パターンを登録・更新・削除するApplicationService実装クラスです。
 */
public class KkmgSptuAppServiceImpl implements KkmgSptuAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 仕訳パターンDAO */
    private HSwkptDAO hSwkptDAO;

    /** 仕訳パターン明細DAO */
    private HSptmsDAO hSptmsDAO;

    /** 仕訳パターン更新DAO */
    private KkmgSptuDAO kkmgSptuDAO;

    /**
     * 条件入力タブの条件に合う仕訳パターンを会社・パターンコード順に取得します。
     * 取得開始位置・最大取得件数の指定があればその範囲を返します。
     */
    @Override
    public List<HSwkpt> findHSwkptList(KkmgSptuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKkmgSptuDAO().findHSwkptList(request);
    }

    @Override
    public HSwkpt findHSwkpt(String kaisyocd, String swkptncd) throws IllegalArgumentException {
        // Callers in this class treat a null result as "no such pattern."
        return getHSwkptDAO().findHSwkpt(kaisyocd, swkptncd);
    }

    /**
     * 仕訳パターンと、その明細を伝票明細の形で取得します。パターンが無ければ空のレスポンスです。
     */
    @Override
    public KkmgSptuSwkptResponse findKkmgSptuSwkptResponse(String kaisyocd, String swkptncd)
            throws IllegalArgumentException {
        KkmgSptuSwkptResponse response = new KkmgSptuSwkptResponse();
        // The response always carries the header, which may be null; details are looked up only
        // when the header exists.
        HSwkpt hswkpt = getHSwkptDAO().findHSwkpt(kaisyocd, swkptncd);
        response.setHswkpt(hswkpt);
        if (hswkpt != null) {
            FindSptmsListRequest sptmsRequest = new FindSptmsListRequest();
            sptmsRequest.setKaisyocd(kaisyocd);
            sptmsRequest.setSwkptncd(swkptncd);
            // The 会計年度 comes from the current user's environment under UNYOU_KAIKEI, not from the
            // caller, so the details returned depend on that session value.
            sptmsRequest.setKaikenen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            response.setSptmsList(getKaikComDAO().findSptmsList(sptmsRequest));
        }
        return response;
    }

    /**
     * 仕訳パターンとその明細を登録します。同じ会社・パターンコードが登録済みならfalseを返します。
     */
    @Override
    public boolean create(KkmgSptuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSwkpt hswkpt = request.getHswkpt();
        Assert.notNull(hswkpt, "hswkptにnullを指定することはできません");
        // Checks for an existing row by company code and pattern code before inserting. A
        // duplicate returns false with nothing written.
        if (getHSwkptDAO().findHSwkpt(hswkpt.getKaisyocd(), hswkpt.getSwkptncd()) != null) {
            return false;
        }
        // The updater id is set on the caller's own HSwkpt object, so the request is modified by
        // this call.
        hswkpt.setUpdatuid(UserManager.get().getId());
        getHSwkptDAO().insert(hswkpt);
        // Each create bean is converted against the header just inserted, so every line gets that
        // company code and pattern code. Insert results are not checked.
        for (DnpmsMeisaiBean meisai : request.getCreateMeisaiBeanList()) {
            getHSptmsDAO().insert(toHSptms(hswkpt, meisai));
        }
        return true;
    }

    /**
     * 仕訳パターンを更新し、明細パネルで追加・変更・削除された明細を登録・更新・削除します。
     * 更新対象が無い(他で更新済み)時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(KkmgSptuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HSwkpt hswkpt = request.getHswkpt();
        Assert.notNull(hswkpt, "hswkptにnullを指定することはできません");
        // The header update runs first. A zero count returns false before any detail is touched.
        hswkpt.setUpdatuid(UserManager.get().getId());
        if (getHSwkptDAO().update(hswkpt) == 0) {
            return false;
        }
        // Details are processed in the order insert, update, delete. Inserts are unchecked, but an
        // update or delete that touches no row calls TransactionUtil.rollback. For example, if two
        // new lines are inserted and the first update finds nothing, the header update and both
        // inserts are rolled back.
        for (DnpmsMeisaiBean meisai : request.getCreateMeisaiBeanList()) {
            getHSptmsDAO().insert(toHSptms(hswkpt, meisai));
        }
        for (DnpmsMeisaiBean meisai : request.getUpdateMeisaiBeanList()) {
            if (getHSptmsDAO().update(toHSptms(hswkpt, meisai)) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (DnpmsMeisaiBean meisai : request.getDeleteMeisaiBeanList()) {
            if (getHSptmsDAO().delete(toHSptms(hswkpt, meisai)) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 明細パネルの仕訳明細を、仕訳パターンの会社・パターンコードの仕訳パターン明細にします。
     * 明細の項目は同じ名前の列に入ります(更新・削除では明細の読込時の更新番号・行IDも)。
     *
     * @param hswkpt 仕訳パターン
     * @param meisai 仕訳明細
     * @return 仕訳パターン明細
     */
    protected HSptms toHSptms(HSwkpt hswkpt, DnpmsMeisaiBean meisai) {
        HSptms hsptms = new HSptms();
        // Properties with matching names are copied from the bean first. The key fields and the
        // updater are set afterwards, so they override whatever the bean held.
        PropertyUtil.copyProperty(hsptms, meisai);
        hsptms.setKaisyocd(hswkpt.getKaisyocd());
        hsptms.setSwkptncd(hswkpt.getSwkptncd());
        hsptms.setUpdatuid(UserManager.get().getId());
        return hsptms;
    }

    /**
     * 仕訳パターンとその明細を削除します。削除対象が無い(他で更新済み)時はfalseを返します。
     */
    @Override
    public boolean delete(HSwkpt hswkpt) throws IllegalArgumentException {
        Assert.notNull(hswkpt, "hswkptにnullを指定することはできません");
        // The detail lines are removed by company code and pattern code only after the header
        // delete removed a row. Their count is not checked, so a pattern without lines still
        // returns true.
        if (getHSwkptDAO().delete(hswkpt) == 0) {
            return false;
        }
        getHSptmsDAO().deleteHSptms(hswkpt.getKaisyocd(), hswkpt.getSwkptncd());
        return true;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 仕訳パターンDAOを取得します。
     * @return {@link #hSwkptDAO}
     */
    public HSwkptDAO getHSwkptDAO() {
        return hSwkptDAO;
    }

    /**
     * 仕訳パターンDAOを設定します。
     * @param hSwkptDAO 設定する {@link #hSwkptDAO}
     */
    @DAO
    public void setHSwkptDAO(HSwkptDAO hSwkptDAO) {
        this.hSwkptDAO = hSwkptDAO;
    }

    /**
     * 仕訳パターン明細DAOを取得します。
     * @return {@link #hSptmsDAO}
     */
    public HSptmsDAO getHSptmsDAO() {
        return hSptmsDAO;
    }

    /**
     * 仕訳パターン明細DAOを設定します。
     * @param hSptmsDAO 設定する {@link #hSptmsDAO}
     */
    @DAO
    public void setHSptmsDAO(HSptmsDAO hSptmsDAO) {
        this.hSptmsDAO = hSptmsDAO;
    }

    /**
     * 仕訳パターン更新DAOを取得します。
     * @return {@link #kkmgSptuDAO}
     */
    public KkmgSptuDAO getKkmgSptuDAO() {
        return kkmgSptuDAO;
    }

    /**
     * 仕訳パターン更新DAOを設定します。
     * @param kkmgSptuDAO 設定する {@link #kkmgSptuDAO}
     */
    @DAO
    public void setKkmgSptuDAO(KkmgSptuDAO kkmgSptuDAO) {
        this.kkmgSptuDAO = kkmgSptuDAO;
    }
}
