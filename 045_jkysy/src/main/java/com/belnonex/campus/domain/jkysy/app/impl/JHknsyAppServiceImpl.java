/*
 * Serves JHknsy records by passing each argument unchanged to the JHknsyDAO set through
 * setJHknsyDAO. Besides create, update, delete and a key lookup, it offers a list query by a list
 * of inkbn values, kojinId and syorinen, and a query for the largest hoken number under a
 * JHknsyPK. No method checks the field for null, so the setter must run first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.domain.jkysy.app.JHknsyAppService;
import com.belnonex.campus.domain.jkysy.dao.JHknsyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JHknsyApplication Service実装
 *
 */
public class JHknsyAppServiceImpl implements JHknsyAppService {

    private JHknsyDAO jhknsyDAO;

    @DAO
    public void setJHknsyDAO(JHknsyDAO jhknsyDAO) {
        this.jhknsyDAO = jhknsyDAO;
    }

    public JHknsyDAO getJHknsyDAO() {
        return jhknsyDAO;
    }

    @Override
    public JHknsy findUniqueJHknsyByPrimaryKey(JHknsyPK jhknsyPK)
            throws IllegalArgumentException {

        // An empty String array goes in as the DAO's second argument. The cast throws
        // ClassCastException if another type comes back, while a null result passes through.
        return (JHknsy) jhknsyDAO.findByPrimaryKey(jhknsyPK, new String[0]);
    }

    @Override
    public List<JHknsy> findJHknsyList(List<String> inkbn, Integer kojinId,
            String syorinen) throws IllegalArgumentException {

        return jhknsyDAO.findJHknsyList(inkbn, kojinId, syorinen);

    }

    @Override
    public Integer findJHknsyMaxHokenNo(JHknsyPK jhknsyPK) throws IllegalArgumentException {

        return jhknsyDAO.findJHknsyMaxHokenNo(jhknsyPK);

    }

    @Override
    public void updateJHknsy(JHknsy jhknsy) {
        jhknsyDAO.update(jhknsy);

    }

    @Override
    public void createJHknsy(JHknsy jhknsy) {
        jhknsyDAO.create(jhknsy);
    }

    @Override
    public void deleteJHknsy(JHknsy jhknsy) {
        jhknsyDAO.delete(jhknsy);

    }

}
