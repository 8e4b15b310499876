/*
 * Edits one role's HKywkg rows and serves the lookup lists the edit screen shows, with the lookups
 * passed straight to HojnKykuDAO. update applies deletes, then creates, then updates from one
 * request, and it rolls back and returns false on the first delete or update that touches no row
 * or the first create whose key already exists. delete removes a role's rows in one call and
 * reports whether any were removed.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.app.impl;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.dao.HojnKykuDAO;

import java.util.List;

/**
 * 会計役割権限登録のアプリケーションサービス実装クラスです。
 */
public class HojnKykuAppServiceImpl implements HojnKykuAppService {

    /** 会計役割権限登録DAO */
    private HojnKykuDAO hojnKykuDAO;

    /** 業務権限DAO */
    private HKywkgDAO hkywkgDAO;

    public HojnKykuDAO getHojnKykuDAO() {
        return hojnKykuDAO;
    }

    @DAO
    public void setHojnKykuDAO(HojnKykuDAO hojnKykuDAO) {
        this.hojnKykuDAO = hojnKykuDAO;
    }

    public HKywkgDAO getHkywkgDAO() {
        return hkywkgDAO;
    }

    @DAO
    public void setHkywkgDAO(HKywkgDAO hkywkgDAO) {
        this.hkywkgDAO = hkywkgDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuResponse> findSearchList(HojnKykuRequest request) throws IllegalArgumentException {
        // No null check here; the DAO's assertion, or the assertion in its toParam for the three
        // code lookups, rejects a null request.
        return getHojnKykuDAO().findSearchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuHKywkgResponse> findHYsntkList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return getHojnKykuDAO().findHYsntkList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuHKywkgResponse> findHUnkmkList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return getHojnKykuDAO().findHUnkmkList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuHKywkgResponse> findHBumonList(HojnKykuFindRequest request) throws IllegalArgumentException {
        return getHojnKykuDAO().findHBumonList(request);
    }

    /**
     * 外された権限を削除し、新しい権限を登録し、区分の変わった権限を更新します。
     * 削除・更新の対象がない（他で更新済み）か、登録する権限が既にある場合は何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HKywkgUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The three lists are iterated without null checks, so the request must supply empty lists
        // rather than null for the operations it does not use.
        for (HKywkg hkywkg : request.getDeleteHKywkgList()) {
            if (getHkywkgDAO().delete(hkywkg) == 0) {
                // The rollback undoes the deletes already made in this call, so a failed request
                // leaves the role's rows as they were.
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKywkg hkywkg : request.getCreateHKywkgList()) {
            // The duplicate check runs after all of this request's deletes, so a key removed and
            // added again in the same request passes when its own delete is visible within the
            // transaction.
            if (isExistHKywkg(hkywkg)) {
                TransactionUtil.rollback();
                return false;
            }
            getHkywkgDAO().insert(hkywkg);
        }
        for (HKywkg hkywkg : request.getUpdateHKywkgList()) {
            if (getHkywkgDAO().update(hkywkg) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /** 同じキー（会社・役割・コード種別・コード）の権限が既に登録されているかを返します。 */
    private boolean isExistHKywkg(HKywkg hkywkg) {
        HKywkg key = new HKywkg();
        key.setKaisyocd(hkywkg.getKaisyocd());
        key.setYakuwacd(hkywkg.getYakuwacd());
        key.setCodsbtkn(hkywkg.getCodsbtkn());
        key.setCodeCd(hkywkg.getCodeCd());
        // Any row with these four key values counts, whatever its other columns hold.
        return !getHkywkgDAO().findHKywkgList(key).isEmpty();
    }

    /**
     * 会社と役割の権限をすべて削除します。削除対象がない場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(HKywkg hkywkg) throws IllegalArgumentException {
        Assert.notNull(hkywkg, "hkywkgにnullを指定することはできません");
        // One statement removes every row the key matches, so the result is true for any count
        // above zero.
        return getHkywkgDAO().deleteHKywkg(hkywkg) > 0;
    }
}
