/*
 * Serves JHendo records by handing each call to the JHendoDAO stored in one field. It offers a
 * primary-key lookup, two list queries, and create, update and delete. setJHendoDAO must run
 * before any other method, because every method uses the field without checking it for null. The
 * only logic of its own is in the list query filtered by himoku, which can skip the DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.jkysy.app.JHendoAppService;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.ArrayList;
import java.util.List;

/**
 * JHendoApplication Service実装
 *
 */
public class JHendoAppServiceImpl implements JHendoAppService {

    private JHendoDAO jhendoDAO;

    @DAO
    public void setJHendoDAO(JHendoDAO jhendoDAO) {
        this.jhendoDAO = jhendoDAO;
    }

    public JHendoDAO getJHendoDAO() {
        return jhendoDAO;
    }

    @Override
    public JHendo findUniqueJHendoByPrimaryKey(JHendoPK jhendoPK)
            throws IllegalArgumentException {

        return (JHendo) jhendoDAO.findByPrimaryKey(jhendoPK, new String[0]);
    }

    @Override
    public List<JHendo> findJHendoList(JHendoPK jhendoPK)
            throws IllegalArgumentException {

        return jhendoDAO.findJHendoList(jhendoPK);
    }

    @Override
    public List<JHendo> findJHendoList(JHendoPK jhendoPK,
            String[] himokuList) throws IllegalArgumentException {
        // The list starts empty so a zero-length himokuList returns a non-null list without
        // touching the DAO. A null array throws NullPointerException at the length check.
        List<JHendo> jhendoList = new ArrayList<JHendo>();
        // 費目が指定されていない場合は空のリストを返す
        if (himokuList.length > 0) {
            jhendoList = jhendoDAO.findJHendoList(jhendoPK,
                    himokuList);
        }
        return jhendoList;
    }

    @Override
    public void updateJHendo(JHendo jhendo) {
        jhendoDAO.update(jhendo);

    }

    @Override
    public void createJHendo(JHendo jhendo) {
        jhendoDAO.create(jhendo);
    }

    @Override
    public void deleteJHendo(JHendo jhendo) {
        jhendoDAO.delete(jhendo);

    }

}
