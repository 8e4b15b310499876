/*
 * Reads JKazok rows through the JKazokDAO set by setJKazokDAO. It gives two lists for a kojinId,
 * one from a query named for descending order, and a single record found by a key plus a Date. No
 * method checks its arguments or the field.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JKazokAppServiceImpl implements JKazokAppService {

    private JKazokDAO jkazokDAO;

    @Override
    public List<JKazok> findJKazokListByKojinId(Integer kojinId)
            throws IllegalArgumentException {
        return jkazokDAO.findJKazokListByKojinId(kojinId);
    }

    @Override
    public List<JKazok> findJKazokDescListByKojinId(Integer kojinId)
            throws IllegalArgumentException {
        return jkazokDAO.findJKazokDescListByKojinId(kojinId);
    }

    @Override
    public JKazok findUniqueJKazokByPrimaryKey(Date date, JKazokPK jkazokPK)
            throws IllegalArgumentException {
        // The date goes to the DAO next to the key, so the same JKazokPK can give a different
        // record for a different date.
        return jkazokDAO.findUniqueJKazokByPrimaryKey(date, jkazokPK);
    }

    public JKazokDAO getJKazokDAO() {
        return jkazokDAO;
    }

    @DAO
    public void setJKazokDAO(JKazokDAO jkazokDAO) {
        this.jkazokDAO = jkazokDAO;
    }
}
