/*
 * Same pass-through shape as the JKojum service, here for JKosyo: the list finder hands a key and
 * a start date to the DAO, and create, delete and update each forward one entity.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;
import com.belnonex.campus.domain.jkysy.app.JKosyoAppService;
import com.belnonex.campus.domain.jkysy.dao.JKosyoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * <p>概要:JKosyoAppService</p>
 * <p>詳細説明:JKosyoAppService</p>
 *
 */
public class JKosyoAppServiceImpl implements JKosyoAppService {
    private JKosyoDAO jkosyoDAO;

    @Override
    public List<JKosyo> findJKosyoList(final JKosyoPK jkosyoPK, final Date kaisituymd) throws IllegalArgumentException {
        return this.jkosyoDAO.findJKosyoList(jkosyoPK, kaisituymd);
    }

    @Override
    public void createJKosyo(final JKosyo jkosyo) throws IllegalArgumentException {
        jkosyoDAO.create(jkosyo);
    }

    @Override
    public void deleteJKosyo(final JKosyo jkosyo) throws IllegalArgumentException {
        jkosyoDAO.delete(jkosyo);
    }

    @Override
    public void updateJKosyo(final JKosyo jkosyo) throws IllegalArgumentException {
        jkosyoDAO.update(jkosyo);
    }


    @DAO
    public void setJKosyoDAO(final JKosyoDAO jkosyoDAO) {
        this.jkosyoDAO = jkosyoDAO;
    }

}
