/*
 * Serves JHndkj records through the JHndkjDAO set by setJHndkjDAO. It offers a key lookup, a list
 * query by JHndkjPK, and create, update and delete, each forwarded unchanged.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.jkysy.app.JHndkjAppService;
import com.belnonex.campus.domain.jkysy.dao.JHndkjDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JHndkjApplication Service実装
 *
 */
public class JHndkjAppServiceImpl implements JHndkjAppService {

    private JHndkjDAO jhndkjDAO;

    @DAO
    public void setJHndkjDAO(JHndkjDAO jhndkjDAO) {
        this.jhndkjDAO = jhndkjDAO;
    }

    public JHndkjDAO getJHndkjDAO() {
        return jhndkjDAO;
    }

    @Override
    public JHndkj findUniqueJHndkjByPrimaryKey(JHndkjPK jhndkjPK)
            throws IllegalArgumentException {

        // The key lookup passes an empty String array and casts the result; a null result passes
        // the cast as null.
        return (JHndkj) jhndkjDAO.findByPrimaryKey(jhndkjPK, new String[0]);
    }

    @Override
    public List<JHndkj> findJHndkjList(JHndkjPK jhndkjPK)
            throws IllegalArgumentException {

        return jhndkjDAO.findJHndkjList(jhndkjPK);

    }

    @Override
    public void updateJHndkj(JHndkj jhndkj) {
        jhndkjDAO.update(jhndkj);

    }

    @Override
    public void createJHndkj(JHndkj jhndkj) {
        jhndkjDAO.create(jhndkj);
    }

    @Override
    public void deleteJHndkj(JHndkj jhndkj) {
        jhndkjDAO.delete(jhndkj);

    }

}
