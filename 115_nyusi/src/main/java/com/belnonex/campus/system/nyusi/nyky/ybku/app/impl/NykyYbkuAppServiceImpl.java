/*
 * Handles the yobik code records by delegating to the injected YobikDAO. The list, save and delete
 * methods reject a null argument through Assert.notNull before the DAO call. The key lookup and
 * existence check pass the code through unchecked.
 */
package com.belnonex.campus.system.nyusi.nyky.ybku.app.impl;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.domain.nyset.dao.YobikDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.ybku.app.NykyYbkuAppService;

import java.util.List;

/**
 * 与備コード登録APPサービスの実装クラス。
 */
public class NykyYbkuAppServiceImpl implements NykyYbkuAppService {

    /** 与備コードDAO */
    private YobikDAO yobikDAO;

    /**
     * {@inheritDoc}
     */
    public List<NYobik> findYobikList(FindYobikListRequest request) throws IllegalArgumentException {
        // Fails fast on a null request before the DAO is called.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getYobikDAO().findYobikList(request);
    }

    /**
     * {@inheritDoc}
     */
    public NYobik findYobikByPrimarykey(String yobikoCd) throws IllegalArgumentException {
        // The code is passed unchecked, so a null key reaches the DAO.
        return getYobikDAO().findByPrimaryKey(yobikoCd);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isYobikExist(String yobiCode) throws IllegalArgumentException {
        return getYobikDAO().exists(yobiCode);
    }

    /**
     * {@inheritDoc}
     */
    public void createOrUpdateYobik(NYobik yobik) throws IllegalArgumentException {
        Assert.notNull(yobik, "yobikにnullを指定することはできません");
        // Registering and editing both go through this single createOrUpdate call.
        getYobikDAO().createOrUpdate(yobik);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteYobik(NYobik yobik) throws IllegalArgumentException {
        Assert.notNull(yobik, "yobikにnullを指定することはできません");
        getYobikDAO().delete(yobik);
    }

    public YobikDAO getYobikDAO() {
        return yobikDAO;
    }

    @DAO
    public void setYobikDAO(YobikDAO yobikDAO) {
        this.yobikDAO = yobikDAO;
    }
}
