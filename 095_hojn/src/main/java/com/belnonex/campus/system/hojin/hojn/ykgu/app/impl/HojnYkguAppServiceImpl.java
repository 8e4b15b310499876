/*
 * Serves the role-rights registration screen. The search methods reject a null argument and pass
 * it to HojnYkguDAO. Saving is delegated to HYwkgnAppService.processHYwkgn, and removal to the
 * DAO's bulk delete by role code. Both write methods report a missing target as false rather than
 * throwing. update rolls back through TransactionUtil before returning false; delete runs a single
 * statement and returns false when it removed zero rows.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.app.impl;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguDeleteRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.dao.HojnYkguDAO;

import java.util.List;

/**
 * 役割権限登録(HojnYkgu)のアプリケーションサービス実装クラスです。
 */
public class HojnYkguAppServiceImpl implements HojnYkguAppService {

    /** 役割権限登録DAO */
    private HojnYkguDAO hojnYkguDAO;

    /** 役割権限サービス */
    private HYwkgnAppService hywkgnAppService;

    /**
     * The read methods and delete reach the DAO only through this getter, so overriding it
     * redirects all of them.
     */
    public HojnYkguDAO getHojnYkguDAO() {
        return hojnYkguDAO;
    }

    @DAO
    public void setHojnYkguDAO(HojnYkguDAO hojnYkguDAO) {
        this.hojnYkguDAO = hojnYkguDAO;
    }

    /**
     * update reaches HYwkgnAppService only through this getter.
     */
    public HYwkgnAppService getHYwkgnAppService() {
        return hywkgnAppService;
    }

    @ApplicationService
    public void setHYwkgnAppService(HYwkgnAppService hywkgnAppService) {
        this.hywkgnAppService = hywkgnAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HYwkgn> findHYwkgnList(final HojnYkguRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnYkguDAO().findHYwkgnList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYkguHYwkgnResponse> findCampsList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnYkguDAO().findCampsList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYkguHYwkgnResponse> findTntsyList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnYkguDAO().findTntsyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYkguHYwkgnResponse> findBusyoList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnYkguDAO().findBusyoList(request);
    }

    /**
     * 削除・更新の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(final HYwkgnUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Rolling back here undoes whatever processHYwkgn wrote before it returned false, since
        // nothing else in this method writes.
        if (!getHYwkgnAppService().processHYwkgn(request)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /**
     * 削除する権限がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(final HojnYkguDeleteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns true when at least one row was deleted; a count of 0 gives false. A null role
        // code fails the DAO's assertion before any statement runs.
        return getHojnYkguDAO().deleteHYwkgn(request.getYakuwacd()) > 0;
    }
}
