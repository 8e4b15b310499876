/*
 * Read service for JKykrk: a single record or a list selected by a JKykrkRequest bean, or one
 * record by primary key. Every query goes through the public getter for the DAO, which the @DAO
 * setter fills, so subclasses and callers reach the same DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykrkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:入金依頼情報マスターAppService</p>
 * <p>詳細説明:入金依頼情報マスターAppService</p>
 */
public class JKykrkAppServiceImpl implements JKykrkAppService {
    private JKykrkDAO jkykrkDAO;

    public JKykrkDAO getJKykrkDAO() {
        return jkykrkDAO;
    }

    /**
     * <p>概要:入金依頼情報マスターDAOを設定</p>
     * <p>詳細説明:入金依頼情報マスターDAOを設定</p>
     *
     * @param jkykrkDAO 入金依頼情報マスターDAO
     */
    @DAO
    public void setJKykrkDAO(final JKykrkDAO jkykrkDAO) {
        this.jkykrkDAO = jkykrkDAO;
    }

    @Override
    public JKykrk findJKykrk(final JKykrkRequest jkykrkRequest) throws IllegalArgumentException {
        // Returns one JKykrk for the request, whereas the next method returns every match as a
        // list; both take the same bean type.
        return getJKykrkDAO().findJKykrk(jkykrkRequest);
    }

    @Override
    public List<JKykrk> findJKykrkList(final JKykrkRequest jkykrkRequest) throws IllegalArgumentException {
        return getJKykrkDAO().findJKykrkList(jkykrkRequest);
    }

    @Override
    public JKykrk findByPrimaryKey(final JKykrkPK jKykrkPK) throws IllegalArgumentException {
        return (JKykrk) getJKykrkDAO().findByPrimaryKey(jKykrkPK);
    }

}
