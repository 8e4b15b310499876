/*
 * Application service for budget execution status. findMoktkList and findJyokyoList each check the
 * request for null and pass it unchanged to the injected SkkoJyorDAO. The DAO must be set through
 * the @DAO setter before either finder is called.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.skko.jyor.app.SkkoJyorAppService;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.dao.SkkoJyorDAO;

import java.util.List;

/**
 * 予算執行状況のアプリケーションサービスの実装クラスです。
 */
public class SkkoJyorAppServiceImpl implements SkkoJyorAppService {

    /** 予算執行状況DAO */
    private SkkoJyorDAO skkoJyorDAO;

    /** {@inheritDoc} */
    @Override
    public List<SkkoJyorFindResponse> findMoktkList(SkkoJyorFindRequest request) {
        // A null request is stopped here by Assert.notNull before it reaches the DAO.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSkkoJyorDAO().findMoktkList(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<SkkoJyorJyokyoResponse> findJyokyoList(SkkoJyorFindRequest request) {
        // Same request type as findMoktkList, so one request object can drive both lists.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSkkoJyorDAO().findJyokyoList(request);
    }

    /**
     * 予算執行状況DAOを取得します。
     * @return skkoJyorDAO
     */
    public SkkoJyorDAO getSkkoJyorDAO() {
        return this.skkoJyorDAO;
    }

    /**
     * 予算執行状況DAOを設定します。
     * @param skkoJyorDAO skkoJyorDAO
     */
    @DAO
    public void setSkkoJyorDAO(SkkoJyorDAO skkoJyorDAO) {
        this.skkoJyorDAO = skkoJyorDAO;
    }
}
