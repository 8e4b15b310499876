/*
 * Lists JKeipr rows for a Date and a JKeiprPK through the JKeiprDAO set by setJKeiprDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.dao.JKeiprDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * JKeiprApplication Service実装
 *
 */
public class JKeiprAppServiceImpl implements JKeiprAppService {

    private static final long serialVersionUID = -8299134460900570459L;

    private JKeiprDAO jkeiprDAO;

    @Override
    public List<JKeipr> findJKeiprList(Date date, JKeiprPK jkeiprPK)
            throws IllegalArgumentException {

        // The query goes through getJKeiprDAO rather than the field, so an overriding getter
        // supplies the DAO.
        return getJKeiprDAO().findJKeiprList(date, jkeiprPK);
    }

    public JKeiprDAO getJKeiprDAO() {
        return jkeiprDAO;
    }

    @DAO
    public void setJKeiprDAO(JKeiprDAO jkeiprDAO) {
        this.jkeiprDAO = jkeiprDAO;
    }
}
