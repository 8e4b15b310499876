/*
 * Exposes a single JKsptn list query that passes the request bean unchanged to the DAO, reached
 * through the public getter rather than the field.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.jkysy.app.JKsptnAppService;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.domain.jkysy.dao.JKsptnDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:JKsptnAppServiceImpl</p>
 * <p>詳細説明:JKsptnAppServiceImpl</p>
 */
public class JKsptnAppServiceImpl implements JKsptnAppService {

    private JKsptnDAO jksptnDAO;

    @Override
    public List<JKsptn> findJKsptnList(final JKsptnRequest jkysnRequest) throws IllegalArgumentException {
        // Goes through the getter, so a subclass overriding getJKsptnDAO would change which DAO
        // answers the query.
        return getJKsptnDAO().findJKsptnList(jkysnRequest);
    }

    public JKsptnDAO getJKsptnDAO() {
        return jksptnDAO;
    }

    @DAO
    public void setJKsptnDAO(final JKsptnDAO jksptnDAO) {
        this.jksptnDAO = jksptnDAO;
    }

}
