/*
 * Serves JJukyo records through the JJukyoDAO stored by setJJukyoDAO. It offers two single-record
 * lookups by JJukyoPK, a list by kojinId, and create, delete and update. Each call is forwarded
 * without checks, so the setter must run first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.jkysy.app.JJukyoAppService;
import com.belnonex.campus.domain.jkysy.dao.JJukyoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JJukyoAppServiceImpl implements JJukyoAppService {

    private JJukyoDAO jjukyoDAO;

    @DAO
    public void setJJukyoDAO(JJukyoDAO jjukyoDAO) {
        this.jjukyoDAO = jjukyoDAO;
    }

    public JJukyoDAO getJJukyoDAO() {
        return jjukyoDAO;
    }

    @Override
    public JJukyo findJJukyoByTeksttdy(JJukyoPK jjukyoPK)
            throws IllegalArgumentException {
        // This uses the DAO's own teksttdy query rather than the generic findByPrimaryKey used
        // further down, even though both take a JJukyoPK.
        return jjukyoDAO.findJJukyoByTeksttdy(jjukyoPK);
    }

    @Override
    public List<JJukyo> findJJukyoListByKojinId(Integer kojinId)
            throws IllegalArgumentException {
        return jjukyoDAO.findJJukyoListByKojinId(kojinId);
    }

    @Override
    public JJukyo findUniqueJJukyoByPrimaryKey(JJukyoPK jjukyoPK)
            throws IllegalArgumentException {
        return (JJukyo) jjukyoDAO.findByPrimaryKey(jjukyoPK, new String[0]);
    }

    @Override
    public void createJJukyo(JJukyo jjukyo) {
        jjukyoDAO.create(jjukyo);
    }

    @Override
    public void deleteJJukyo(JJukyo jjukyo) {
        jjukyoDAO.delete(jjukyo);
    }

    @Override
    public void updateJJukyo(JJukyo jjukyo) {
        jjukyoDAO.update(jjukyo);
    }

}
