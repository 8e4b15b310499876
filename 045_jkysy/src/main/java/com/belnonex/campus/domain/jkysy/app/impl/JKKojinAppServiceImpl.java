/*
 * Loads one Kojin by kojinId through a KojinDAO from the kojin package.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.jkysy.app.JKKojinAppService;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.framework.dao.DAO;

public class JKKojinAppServiceImpl implements JKKojinAppService {

    private KojinDAO kojinDAO;

    @Override
    public Kojin findKojinByKojinId(Integer kojinId) throws IllegalArgumentException {
        // The kojinId itself is passed as the primary key, together with an empty String array,
        // and the result is cast to Kojin.
        return (Kojin) kojinDAO.findByPrimaryKey(kojinId, new String[0]);
    }

    /**
     * @return kojinDAO
     */
    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }
}
