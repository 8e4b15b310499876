/*
 * Manages department levels for the screen. Search, list and check calls pass straight through to
 * HojnBlvuDAO. update applies the screen's deletes, creates and updates in that order, inside one
 * transaction. Any lost row or duplicate rolls back everything done so far and returns false.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.hojin.dao.HBmnlvDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.blvu.app.HojnBlvuAppService;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuResponse;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.dao.HojnBlvuDAO;

import java.util.List;

/**
 * <p>
 * 法人共通部門レベルService実装クラス
 * </p>
 */
public class HojnBlvuAppServiceImpl implements HojnBlvuAppService {

    /** 部門レベルDAO */
    private HojnBlvuDAO hojnBlvuDAO;

    /** 部門レベルテーブルDAO */
    private HBmnlvDAO hbmnlvDAO;

    public HojnBlvuDAO getHojnBlvuDAO() {
        return hojnBlvuDAO;
    }

    @DAO
    public void setHojnBlvuDAO(HojnBlvuDAO hojnBlvuDAO) {
        this.hojnBlvuDAO = hojnBlvuDAO;
    }

    public HBmnlvDAO getHbmnlvDAO() {
        return hbmnlvDAO;
    }

    @DAO
    public void setHbmnlvDAO(HBmnlvDAO hbmnlvDAO) {
        this.hbmnlvDAO = hbmnlvDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnBlvuResponse> findSearchList(HojnBlvuRequest parameterBean) throws IllegalArgumentException {
        // No null check here; the DAO asserts the argument.
        return getHojnBlvuDAO().findSearchList(parameterBean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findHBmnlvList(Integer kaikenen, String kaitnicd) throws IllegalArgumentException {
        // The second argument goes to the DAO unchanged, and the DAO stores it as the company
        // code.
        return getHojnBlvuDAO().findHBmnlvList(kaikenen, kaitnicd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasHBumon(HojnBlvuCheckRequest checkRequest) throws IllegalArgumentException {
        return getHojnBlvuDAO().hasHBumon(checkRequest);
    }

    /**
     * 部門レベルを削除・登録・更新します。削除・更新の対象がないか、登録するレベルが既にあれば（排他エラー）
     * 何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnBlvuUpdateRequest parameterBean) throws IllegalArgumentException {
        // The three lists must be non-null, since each is iterated directly.
        Assert.notNull(parameterBean, "parameterBeanにnullを指定することはできません");
        for (HBmnlv hbmnlv : parameterBean.getDeleteList()) {
            // Zero deleted rows means the row changed or vanished since it was read. Rolling back
            // restores any rows already deleted in this call.
            if (getHojnBlvuDAO().deleteHBmnlv(hbmnlv) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HBmnlv hbmnlv : parameterBean.getCreateList()) {
            // Duplicate detection relies on HBmnlv's equals, applied to every level of that fiscal
            // year and company.
            if (findHBmnlvList(hbmnlv.getKaikenen(), hbmnlv.getKaisyocd()).contains(hbmnlv)) {
                TransactionUtil.rollback();
                return false;
            }
            getHbmnlvDAO().insert(hbmnlv);
        }
        for (HBmnlv hbmnlv : parameterBean.getUpdateList()) {
            // Updates go through the table DAO, and a count of zero is handled like a failed
            // delete.
            if (getHbmnlvDAO().update(hbmnlv) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Reaching this point means every delete, insert and update affected a row.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean delete(String kaisyocd, Integer kaikenen) throws IllegalArgumentException {
        // Returns false when the company and fiscal year had no levels to delete.
        return getHojnBlvuDAO().delete(kaisyocd, kaikenen);
    }
}
