/*
 * Passes JKojum lookups and single-row writes straight through to the JKojumDAO field, adding no
 * checks or logic of its own. The field is set only through the @DAO setter, so that setter has to
 * run before any other method. The finder takes a key plus a start date, and create, update and
 * delete each handle one entity per call.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.jkysy.app.JKojumAppService;
import com.belnonex.campus.domain.jkysy.dao.JKojumDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * <p>概要:JKojumAppService</p>
 * <p>詳細説明:JKojumAppService</p>
 *
 */
public class JKojumAppServiceImpl implements  JKojumAppService {
    private JKojumDAO jkojumDAO;

    @Override
    public List<JKojum> findJKojumList(final JKojumPK jkojumPK, final Date kaisituymd) throws IllegalArgumentException {
        return this.jkojumDAO.findJKojumList(jkojumPK, kaisituymd);
    }

    @Override
    public void createJKojum(final JKojum jkojum) throws IllegalArgumentException {
        jkojumDAO.create(jkojum);
    }

    @Override
    public void deleteJKojum(final JKojum jkojum) throws IllegalArgumentException {
        jkojumDAO.delete(jkojum);
    }

    @Override
    public void updateJKojum(final JKojum jkojum) throws IllegalArgumentException {
        jkojumDAO.update(jkojum);
    }


    @DAO
    public void setJKojumDAO(final JKojumDAO jkojumDAO) {
        this.jkojumDAO = jkojumDAO;
    }

}
