/*
 * Forwards NYobik list and key lookups unchanged to a YobikDAO set through the @DAO setter.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.app.YobikAppService;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.domain.nyset.dao.YobikDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YobikAppServiceImpl implements YobikAppService {
    private YobikDAO yobikDAO;

    /**
     * Unlike the other services here, neither method checks its argument, so a null request or
     * yobikocd is handed to the DAO as is.
     */
    @Override
    public List<NYobik> findYobikList(FindYobikListRequest request) throws IllegalArgumentException {
        return getYobikDAO().findYobikList(request);
    }

    @Override
    public NYobik findByPrimaryKey(String yobikocd) throws IllegalArgumentException {
        return getYobikDAO().findByPrimaryKey(yobikocd);
    }

    public YobikDAO getYobikDAO() {
        return yobikDAO;
    }

    @DAO
    public void setYobikDAO(YobikDAO yobikDAO) {
        this.yobikDAO = yobikDAO;
    }

}
