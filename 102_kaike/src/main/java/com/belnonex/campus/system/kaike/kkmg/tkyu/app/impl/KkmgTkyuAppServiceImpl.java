/*
 * Description maintenance service. It reads descriptions, their operating-account rows and their
 * business-authority rows, and it saves or deletes a description together with those rows. A write
 * whose update or delete matches zero rows counts as an exclusive-control conflict: it rolls back
 * and returns false. Authority rows are saved through the shared authority service, but they are
 * deleted directly through their table DAO. Collaborators are set through the annotated setters
 * and read back through the getters.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.domain.kaike.dao.HTekyoDAO;
import com.belnonex.campus.domain.kaike.dao.HUkmtyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.dao.KkmgTkyuDAO;

import java.util.List;

/**
 * <p>
 * 摘要アプリケーションサービス実装クラス
 * </p>
 */
public class KkmgTkyuAppServiceImpl implements KkmgTkyuAppService {

    /** 摘要DAO */
    private KkmgTkyuDAO kkmgTkyuDAO;

    /** 摘要テーブルDAO */
    private HTekyoDAO htekyoDAO;

    /** 運用科目摘要テーブルDAO */
    private HUkmtyDAO hukmtyDAO;

    /** 業務権限テーブルDAO */
    private HKywkgDAO hkywkgDAO;

    /** 業務権限サービス */
    private HKywkgAppService hkywkgAppService;

    public KkmgTkyuDAO getKkmgTkyuDAO() {
        return kkmgTkyuDAO;
    }

    @DAO
    public void setKkmgTkyuDAO(KkmgTkyuDAO kkmgTkyuDAO) {
        this.kkmgTkyuDAO = kkmgTkyuDAO;
    }

    public HTekyoDAO getHtekyoDAO() {
        return htekyoDAO;
    }

    @DAO
    public void setHtekyoDAO(HTekyoDAO htekyoDAO) {
        this.htekyoDAO = htekyoDAO;
    }

    public HUkmtyDAO getHukmtyDAO() {
        return hukmtyDAO;
    }

    @DAO
    public void setHukmtyDAO(HUkmtyDAO hukmtyDAO) {
        this.hukmtyDAO = hukmtyDAO;
    }

    public HKywkgDAO getHkywkgDAO() {
        return hkywkgDAO;
    }

    @DAO
    public void setHkywkgDAO(HKywkgDAO hkywkgDAO) {
        this.hkywkgDAO = hkywkgDAO;
    }

    public HKywkgAppService getHkywkgAppService() {
        return hkywkgAppService;
    }

    @ApplicationService
    public void setHkywkgAppService(HKywkgAppService hkywkgAppService) {
        this.hkywkgAppService = hkywkgAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HTekyo> findHTekyoList(KkmgTkyuRequest request) throws IllegalArgumentException {
        // Passes the search request straight to the screen DAO.
        return getKkmgTkyuDAO().findHTekyoList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HTekyo findHTekyo(String kaisyocd, String tekiyocd) throws IllegalArgumentException {
        // Looks up a single description by company and description code, and update uses it to
        // detect a duplicate create.
        return getHtekyoDAO().findHTekyo(kaisyocd, tekiyocd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HUkmty> findHUnkmk(String kaisyocd, String tekiyocd) throws IllegalArgumentException {
        // Builds a key entity with only the company and description code set, and the table DAO
        // lists the operating-account rows that match it.
        HUkmty hukmty = new HUkmty();
        hukmty.setKaisyocd(kaisyocd);
        hukmty.setTekiyocd(tekiyocd);
        return getHukmtyDAO().findHUkmtyList(hukmty);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HKywkg> findHKywkgList(HKywkg kywkg) throws IllegalArgumentException {
        // The search entity must be non-null, and it is passed unchanged to the authority table
        // DAO.
        Assert.notNull(kywkg, "kywkgにnullを指定することはできません");
        return getHkywkgDAO().findHKywkgList(kywkg);
    }

    /**
     * 摘要を登録または更新し、運用科目摘要・業務権限を削除・登録・更新します。
     * 登録する摘要が既にあるか、更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(KkmgTkyuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        if (request.getCreateHTekyo() != null) {
            // A create whose key already exists returns false before any write, so no rollback is
            // needed here.
            if (findHTekyo(request.getCreateHTekyo().getKaisyocd(), request.getCreateHTekyo().getTekiyocd()) != null) {
                return false;
            }
            getHtekyoDAO().insert(request.getCreateHTekyo());
        }
        if (request.getUpdateHTekyo() != null) {
            // A zero count means the description changed or vanished since it was read. The
            // rollback also undoes the insert above if one ran in this call.
            if (getHtekyoDAO().update(request.getUpdateHTekyo()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Operating-account rows are deleted before they are inserted, and each delete must match
        // a row. There is no update list for these rows.
        for (HUkmty hukmty : request.getDeleteHUkmtyList()) {
            if (getHukmtyDAO().delete(hukmty) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // The insert results are not count-checked.
        for (HUkmty hukmty : request.getCreateHUkmtyList()) {
            getHukmtyDAO().insert(hukmty);
        }
        // The authority service saves the authority rows from the same request. If it returns
        // false, all the description changes above are rolled back.
        if (!getHkywkgAppService().processHKywkg(request)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /**
     * 摘要と、その運用科目摘要・業務権限を削除します。摘要の削除対象がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(KkmgTkyuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDeleteHTekyo(), "deleteHTekyoにnullを指定することはできません");
        // The description is deleted first. If it was already gone, the method returns false with
        // no rollback, since nothing has been written yet.
        if (getHtekyoDAO().delete(request.getDeleteHTekyo()) == 0) {
            return false;
        }
        // The operating-account and authority deletes are each optional, and their row counts are
        // not checked.
        if (request.getDeleteHUkmty() != null) {
            getHukmtyDAO().deleteHUkmty(request.getDeleteHUkmty());
        }
        if (request.getDeleteHKywkg() != null) {
            // The code-kind field is set to the description value from KubunHojin before the
            // authority row is deleted.
            request.getDeleteHKywkg().setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
            getHkywkgDAO().deleteHKywkg(request.getDeleteHKywkg());
        }
        return true;
    }
}
