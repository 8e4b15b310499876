/*
 * Maintains departments, one row per fiscal year, together with their common body records. Reads
 * pass through to HojnBmnuDAO and HBmnlvDAO. update applies deletes, creates and updates to the
 * department rows, then lets HKywkgAppService process the same request, rolling back everything if
 * any step fails. Both update and delete clear the thread-local cache after a successful write.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.dao.HBmnlvDAO;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.dao.HojnBmnuDAO;

import java.util.List;

/** 部門サービス実装クラス */
public class HojnBmnuAppServiceImpl implements HojnBmnuAppService {

    /** 部門DAO */
    private HojnBmnuDAO hojnBmnuDAO;

    /** 部門テーブルDAO */
    private HBumonDAO hbumonDAO;

    /** 部門レベルテーブルDAO */
    private HBmnlvDAO hbmnlvDAO;

    /** 共通業務機関テーブルDAO */
    private HKywkgDAO hkywkgDAO;

    /** 共通業務機関サービス */
    private HKywkgAppService hkywkgAppService;

    public HojnBmnuDAO getHojnBmnuDAO() {
        return hojnBmnuDAO;
    }

    @DAO
    public void setHojnBmnuDAO(HojnBmnuDAO hojnBmnuDAO) {
        this.hojnBmnuDAO = hojnBmnuDAO;
    }

    public HBumonDAO getHbumonDAO() {
        return hbumonDAO;
    }

    @DAO
    public void setHbumonDAO(HBumonDAO hbumonDAO) {
        this.hbumonDAO = hbumonDAO;
    }

    public HBmnlvDAO getHbmnlvDAO() {
        return hbmnlvDAO;
    }

    @DAO
    public void setHbmnlvDAO(HBmnlvDAO hbmnlvDAO) {
        this.hbmnlvDAO = hbmnlvDAO;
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
    public List<HojnBmnuResponse> findSearchList(final HojnBmnuRequest request) throws IllegalArgumentException {
        // Rejects a null request before it reaches the DAO.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnBmnuDAO().findSearchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnBmnuBumonResponse> findHBumonList(final String kaisyocd, final String bumoncd)
            throws IllegalArgumentException {
        // Null checks on the two codes are done by the DAO.
        return getHojnBmnuDAO().findHBumonList(kaisyocd, bumoncd);
    }

    /**
     * いずれかの会計年度に部門があればtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean hasHBumon(final String kaisyocd, final String bumoncd) throws IllegalArgumentException {
        // The department exists as long as any fiscal-year row is found, whatever the year.
        return !getHojnBmnuDAO().findHBumonList(kaisyocd, bumoncd).isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findHBmnlvList(final HBmnlv hbmnlv) throws IllegalArgumentException {
        Assert.notNull(hbmnlv, "hbmnlvにnullを指定することはできません");
        // The probe object is passed to the table DAO as the search condition.
        return getHbmnlvDAO().findHBmnlvList(hbmnlv);
    }

    /**
     * 部門の会計年度ごとの行を削除・登録・更新し、共通業務機関を反映します。
     * 削除・更新の対象がないか、登録する年度が既にあれば（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(final HojnBmnuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        // Deletes run first, then creates, then updates. A zero row count at any step rolls back
        // the rows already changed.
        for (HBumon hbumon : updateRequest.getDeleteHBumonList()) {
            if (getHbumonDAO().delete(hbumon) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HBumon hbumon : updateRequest.getCreateHBumonList()) {
            // A year that already exists counts as a conflict, and rolling back discards the
            // deletes done above.
            if (isExistHBumon(hbumon)) {
                TransactionUtil.rollback();
                return false;
            }
            getHbumonDAO().insert(hbumon);
        }
        for (HBumon hbumon : updateRequest.getUpdateHBumonList()) {
            // Zero updated rows means the row was changed or removed since it was read.
            if (getHbumonDAO().update(hbumon) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // The common body records are processed from the same request after the department rows. A
        // false result also undoes the department changes.
        if (!getHkywkgAppService().processHKywkg(updateRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        // the slip and budget screens read departments through the department cache of this thread
        ThreadLocalCacheManager.clearCache();
        // true is returned only after every department row and the common body records have been
        // saved.
        return true;
    }

    /** 同じ会計年度の部門が既に登録されているかを返します。 */
    private boolean isExistHBumon(final HBumon hbumon) {
        // Reads every stored fiscal year of the department through the DAO. The new row's kaikenen
        // must be non-null, because equals is called on it.
        for (HojnBmnuBumonResponse stored : findHBumonList(hbumon.getKaisyocd(), hbumon.getBumoncd())) {
            // For example, if stored rows have years 5 and 6 and the new row has 6, this returns
            // true and update rolls back.
            if (hbumon.getKaikenen().equals(stored.getKaikenen())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 部門の全会計年度の行と、その共通業務機関を削除します。
     * 削除する部門がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(final String kaisyocd, final String bumoncd) throws IllegalArgumentException {
        // A zero count returns false before anything else is deleted, so no rollback is needed.
        if (getHbumonDAO().deleteHBumon(kaisyocd, bumoncd) == 0) {
            return false;
        }
        // The common body records are matched by company, department code and the department code
        // kind.
        HKywkg hkywkg = new HKywkg();
        hkywkg.setKaisyocd(kaisyocd);
        hkywkg.setCodeCd(bumoncd);
        hkywkg.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        // The count from this delete is ignored, so a department with no common body records still
        // deletes successfully.
        getHkywkgDAO().deleteHKywkg(hkywkg);
        // Clears the thread-local cache so that later reads on this thread do not see the deleted
        // department.
        ThreadLocalCacheManager.clearCache();
        return true;
    }
}
