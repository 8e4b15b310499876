/*
 * Maintains budget items with their per-fiscal-year hierarchy rows and business-organ links.
 * update runs in a fixed order: optional item delete, item create, item update, hierarchy deletes,
 * hierarchy creates, then HKywkgAppService.processHKywkg. A step that finds a missing or duplicate
 * target returns false, and every step after the item delete first rolls the transaction back. The
 * thread cache is cleared only after every step succeeds. delete is also public and removes the
 * item, its hierarchy rows, and its business-organ row of the budget-item code kind.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.domain.hojin.dao.HYsntkDAO;
import com.belnonex.campus.domain.hojin.dao.HYstlvDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.ystu.app.HojnYstuAppService;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;
import com.belnonex.campus.system.hojin.hojn.ystu.dao.HojnYstuDAO;

import java.util.List;

/** 予算項目(HojnYstu)のアプリケーションサービス実装クラスです。 */
public class HojnYstuAppServiceImpl implements HojnYstuAppService {

    /** 予算項目DAO */
    private HojnYstuDAO hojnYstuDAO;

    /** 予算項目テーブルDAO */
    private HYsntkDAO hysntkDAO;

    /** 予算項目階層テーブルDAO */
    private HYstlvDAO hystlvDAO;

    /** 共通業務機関テーブルDAO */
    private HKywkgDAO hkywkgDAO;

    /** 共通業務機関サービス */
    private HKywkgAppService hkywkgAppService;

    public HojnYstuDAO getHojnYstuDAO() {
        return hojnYstuDAO;
    }

    @DAO
    public void setHojnYstuDAO(HojnYstuDAO hojnYstuDAO) {
        this.hojnYstuDAO = hojnYstuDAO;
    }

    public HYsntkDAO getHysntkDAO() {
        return hysntkDAO;
    }

    @DAO
    public void setHysntkDAO(HYsntkDAO hysntkDAO) {
        this.hysntkDAO = hysntkDAO;
    }

    public HYstlvDAO getHystlvDAO() {
        return hystlvDAO;
    }

    @DAO
    public void setHystlvDAO(HYstlvDAO hystlvDAO) {
        this.hystlvDAO = hystlvDAO;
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
    public List<HYsntk> findHYsntkList(final HojnYstuRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        return getHojnYstuDAO().findHYsntkList(requestBean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYstuYstlvResponse> findHojnYstuYstlvResponseList(final HojnYstuRequest requestBean)
            throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        return getHojnYstuDAO().findHojnYstuYstlvResponseList(requestBean);
    }

    /**
     * 予算項目を削除・登録・更新し、会計年度ごとの階層を削除・登録して、共通業務機関を反映します。
     * 削除・更新の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(final HojnYstuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        // No rollback is needed when delete fails, because it returns false only before writing
        // anything.
        if (updateRequest.getDeleteHYsntk() != null && !delete(updateRequest.getDeleteHYsntk())) {
            return false;
        }
        if (updateRequest.getCreateHYsntk() != null) {
            HYsntk create = updateRequest.getCreateHYsntk();
            // If a row with the same company and item code exists, roll back, which also undoes a
            // delete made earlier in this call.
            if (findHYsntk(create.getKaisyocd(), create.getYsntkecd()) != null) {
                TransactionUtil.rollback();
                return false;
            }
            getHysntkDAO().insert(create);
        }
        if (updateRequest.getUpdateHYsntk() != null && getHysntkDAO().update(updateRequest.getUpdateHYsntk()) == 0) {
            TransactionUtil.rollback();
            return false;
        }
        // Each listed hierarchy row must delete at least one row, or the whole request is rolled
        // back. Both lists are iterated without a null check, so they must be non-null, even if
        // empty.
        for (HYstlv hystlv : updateRequest.getDeleteHYstlvList()) {
            if (getHojnYstuDAO().delteHYstlv(hystlv.getKaisyocd(), hystlv.getYsntkecd(), hystlv.getKaikenen()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Hierarchy creates come after the deletes, so a year can be replaced by listing it in
        // both lists.
        for (HYstlv hystlv : updateRequest.getCreateHYstlvList()) {
            getHystlvDAO().insert(hystlv);
        }
        // processHKywkg receives the whole update request. If it returns false, the rollback
        // undoes every item and hierarchy write made above.
        if (!getHkywkgAppService().processHKywkg(updateRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        // the budget screens read items through the budget item cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 予算項目と、その全年度の階層・共通業務機関を削除します。削除する予算項目がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(final HYsntk deleteEntity) throws IllegalArgumentException {
        Assert.notNull(deleteEntity, "deleteEntityにnullを指定することはできません");
        // Zero deleted rows returns false before the hierarchy and business-organ deletes run.
        if (getHysntkDAO().delete(deleteEntity) == 0) {
            return false;
        }
        // The year is passed as null and the count is not checked, so an item with no hierarchy
        // rows still deletes.
        getHojnYstuDAO().delteHYstlv(deleteEntity.getKaisyocd(), deleteEntity.getYsntkecd(), null);
        HKywkg hkywkg = new HKywkg();
        hkywkg.setKaisyocd(deleteEntity.getKaisyocd());
        hkywkg.setCodeCd(deleteEntity.getYsntkecd());
        // The business-organ row is keyed by company, the item code as code, and the budget-item
        // code kind. Its delete count is not checked either.
        hkywkg.setCodsbtkn(KubunHojin.CODSBTKN_YSNTK.getValue());
        getHkywkgDAO().deleteHKywkg(hkywkg);
        // When called from update, the cache is cleared here and again at the end of update.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HYsntk findHYsntk(final String kaisyocd, final String in_sixy) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(in_sixy, "in_sixyにnullを指定することはできません");
        // The condition also fixes ysnsyocd to a constant, so only rows with that value match. The
        // first match is returned, and an empty list gives null.
        HYsntk condition = new HYsntk();
        condition.setKaisyocd(kaisyocd);
        condition.setYsntkecd(in_sixy);
        condition.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        List<HYsntk> list = getHysntkDAO().findHYsntkList(condition);
        return list.isEmpty() ? null : list.get(0);
    }
}
