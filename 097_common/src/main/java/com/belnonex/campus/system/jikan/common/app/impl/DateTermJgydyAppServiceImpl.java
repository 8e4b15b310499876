/*
 * Application service for class days that hands each query to DateTermJgydyDAO unchanged; the DAO
 * is set through the @DAO setter and must be set before any call.
 */
package com.belnonex.campus.system.jikan.common.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jikan.common.app.DateTermJgydyAppService;
import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;
import com.belnonex.campus.system.jikan.common.dao.DateTermJgydyDAO;

import java.util.List;

/**
 * 授業日数設定の授業日アプリケーションサービス
 */
public class DateTermJgydyAppServiceImpl implements DateTermJgydyAppService {

    /** 授業日DAO */
    private DateTermJgydyDAO dateTermJgydyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DateTermJgydyBean> findJgydyList(DateTermJgydyBean bean) {
        // Does no checking or conversion of its own; the null check and the empty-period shortcut
        // are in the DAO.
        return this.getDateTermJgydyDAO().findJgydyList(bean);
    }

    /**
     * 授業日DAOを取得します。
     * @return {@link #dateTermJgydyDAO}
     */
    public DateTermJgydyDAO getDateTermJgydyDAO() {
        return this.dateTermJgydyDAO;
    }

    /**
     * 授業日DAOを設定します。
     * @param dateTermJgydyDAO 設定する {@link #dateTermJgydyDAO}
     */
    @DAO
    public void setDateTermJgydyDAO(DateTermJgydyDAO dateTermJgydyDAO) {
        this.dateTermJgydyDAO = dateTermJgydyDAO;
    }

}
