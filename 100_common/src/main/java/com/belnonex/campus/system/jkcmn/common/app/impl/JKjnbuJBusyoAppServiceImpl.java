/*
 * Passes the lookup of a department-name response, for a date and a personal department key,
 * straight to the injected DAO. The DAO must first be set through the @DAO-annotated setter. Until
 * then the getter returns null and findJKjnbuJBusyo fails with a NullPointerException.
 */
package com.belnonex.campus.system.jkcmn.common.app.impl;

import java.util.Date;

import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jkcmn.common.app.JKjnbuJBusyoAppService;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnbuJBusyoResponse;
import com.belnonex.campus.system.jkcmn.common.dao.JKjnbuJBusyoDAO;

/**
 * JKjnsyからJKjnbuを取得するAppServiceの実装クラスです．
 */
public class JKjnbuJBusyoAppServiceImpl implements JKjnbuJBusyoAppService {

    private static final long serialVersionUID = 3608116125430522157L;

    private JKjnbuJBusyoDAO jkjnbuJBusyoDAO;

    /**
     * {@inheritDoc}
     */
    public JKjnbuJBusyoResponse findJKjnbuJBusyo(Date nendo, JKjnbuPK jnbupk) {
        // The result, including null when nothing matches, comes unchanged from the DAO.
        return this.getJKjnbuJBusyoDAO().findJKjnbuJBusyo(nendo, jnbupk);
    }

    public JKjnbuJBusyoDAO getJKjnbuJBusyoDAO() {
        return this.jkjnbuJBusyoDAO;
    }

    @DAO
    public void setJKjnbuJBusyoDAO(JKjnbuJBusyoDAO jkjnbuJBusyoDAO) {
        this.jkjnbuJBusyoDAO = jkjnbuJBusyoDAO;
    }
}
