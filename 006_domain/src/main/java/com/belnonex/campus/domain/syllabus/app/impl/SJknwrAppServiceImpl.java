/*
 * Passes the insert, delete, update and primary-key lookup of SJknwr records straight to an
 * SJknwrDAO, with no checks or logic of its own. The DAO is supplied through the @DAO setter,
 * which must run before any other call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.app.SJknwrAppService;
import com.belnonex.campus.domain.syllabus.dao.SJknwrDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SJknwrAppServiceImpl implements SJknwrAppService {

    private SJknwrDAO jknwrDAO;

    @Override
    public void insertSJknwr(SJknwr jknwr) {
        jknwrDAO.insertSJknwr(jknwr);
    }

    @Override
    public void deleteSJknwr(SJknwr jknwr) {
        jknwrDAO.deleteSJknwr(jknwr);
    }

    @Override
    public void updateSJknwr(SJknwr jknwr) {
        jknwrDAO.updateSJknwr(jknwr);
    }

    @Override
    public SJknwr findSJknwrByPK(SJknwrPK jknwrPK) {
        return jknwrDAO.findSJknwrByPK(jknwrPK);
    }

    @DAO
    public void setJknwrDAO(SJknwrDAO jknwrDAO) {
        this.jknwrDAO = jknwrDAO;
    }
}
