/*
 * Passes the lookup of an affiliation-name response, for a date and a personal affiliation key,
 * straight to the injected DAO. The DAO must first be set through the @DAO-annotated setter. Until
 * then findJKjnsySyozk fails with a NullPointerException.
 */
package com.belnonex.campus.system.jkcmn.common.app.impl;

import java.util.Date;

import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jkcmn.common.app.JKjnsySyozkAppService;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;
import com.belnonex.campus.system.jkcmn.common.dao.JKjnsySyozkDAO;

/**
 * JKjnsyを取得するAppServiceの実装クラスです．
 */
public class JKjnsySyozkAppServiceImpl implements JKjnsySyozkAppService {

    private static final long serialVersionUID = -5902781135512036442L;

    private JKjnsySyozkDAO jkjnsySyozkDAO;

    /**
     * {@inheritDoc}
     */
    public JKjnsySyozkResponse findJKjnsySyozk(Date nendo, JKjnsyPK jnsypk) {
        // The result, including null when nothing matches, comes unchanged from the DAO.
        return this.getJKjnsySyozkDAO().findJKjnsySyozk(nendo, jnsypk);
    }

    public JKjnsySyozkDAO getJKjnsySyozkDAO() {
        return this.jkjnsySyozkDAO;
    }

    @DAO
    public void setJKjnsySyozkDAO(JKjnsySyozkDAO jkjnsySyozkDAO) {
        this.jkjnsySyozkDAO = jkjnsySyozkDAO;
    }
}
