/*
 * Looks up one JJnkjn by kojinId through the JJnkjnDAO set by setJJnkjnDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.jkysy.app.JJnkjnAppService;
import com.belnonex.campus.domain.jkysy.dao.JJnkjnDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * JJnkjnApplication Service実装
 *
 */
public class JJnkjnAppServiceImpl implements JJnkjnAppService {

    private JJnkjnDAO jjnkjnDAO;

    @Override
    public JJnkjn findJJnkjnByKojinId(Integer kojinId) throws IllegalArgumentException {
        // The kojinId is not checked here, so a null id goes straight to the DAO, which decides
        // what a missing match returns.
        return jjnkjnDAO.findJJnkjnByKojinId(kojinId);
    }

    /**
     * @return the jjnkjnDAO
     */
    public JJnkjnDAO getJJnkjnDAO() {
        return jjnkjnDAO;
    }

    /**
     * DAOを設定する。
     *
     * @param jjnkjnDAO DAO
     */
    @DAO
    public void setJJnkjnDAO(JJnkjnDAO jjnkjnDAO) {
        this.jjnkjnDAO = jjnkjnDAO;
    }

}
