/*
 * Lists Setti rows for a settiKn value through the JKSettiDAO set by setJKSettiDAO. The query
 * reaches the DAO through getJKSettiDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.jkysy.app.JKSettiAppService;
import com.belnonex.campus.domain.jkysy.dao.JKSettiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 *
 *Settiを操作する。
 */
public class JKSettiAppServiceImpl implements JKSettiAppService {
    private JKSettiDAO jkSettiDAO;

    /**
     * @return jkSettiDAO
     */
    public JKSettiDAO getJKSettiDAO() {
        return jkSettiDAO;
    }

    @DAO
    public void setJKSettiDAO(JKSettiDAO jkSettiDAO) {
        this.jkSettiDAO = jkSettiDAO;
    }

    @Override
    public List<Setti> findSettiListBySettiKn(String settiKn) throws IllegalArgumentException {

        // A null settiKn fails here with the given message and no query runs; an empty string is
        // not rejected by this check.
        Assert.notNull(settiKn, "settiKn\u306bnull\u306f\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093");

        return getJKSettiDAO().findSettiListBySettiKn(settiKn);
    }

}
