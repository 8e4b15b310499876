/*
 * Thin service over the JKojhh table in which each method forwards to the JKojhhDAO field. That
 * field is assigned only by the @DAO setter, so the setter must run before any other call, or
 * every call fails with a NullPointerException. Lookups go by full primary key or through a list
 * finder, and writes arrive batched as three lists.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.jkysy.app.JKojhhAppService;
import com.belnonex.campus.domain.jkysy.dao.JKojhhDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:JKojhhAppService</p>
 * <p>詳細説明:JKojhhAppService</p>
 */
public class JKojhhAppServiceImpl implements JKojhhAppService {
    private JKojhhDAO jkojhhDAO;

    /**
     * <p>概要:JKojhhDAOを設定</p>
     * <p>詳細説明:JKojhhDAOを設定</p>
     *
     * @param jkojhhDAO JKojhhDAO
     */
    @DAO
    public void setJKojhhDAO(final JKojhhDAO jkojhhDAO) {
        this.jkojhhDAO = jkojhhDAO;
    }

    @Override
    public JKojhh findUniqueJKojhhByPrimaryKey(final JKojhhPK jkojhhPK) throws IllegalArgumentException {

        // The cast assumes the DAO's key lookup returns a JKojhh; any other type raises
        // ClassCastException here, while null passes through.
        return (JKojhh) this.jkojhhDAO.findByPrimaryKey(jkojhhPK);
    }

    @Override
    public List<JKojhh> findJKojhhListBySyorinenAndNesesikn(final JKojhhPK jkojhhPK) throws IllegalArgumentException {
        return this.jkojhhDAO.findJKojhhListBySyorinenAndNesesikn(jkojhhPK);
    }

    @Override
    public void updateJKojhhTables(final List<JKojhh> createJKojhhList, final List<JKojhh> updateJKojhhList, final List<JKojhh> deleteJKojhhList) throws IllegalArgumentException {
        // Creates run first, then updates, then deletes, and each list reaches the DAO as one
        // batch call.
        jkojhhDAO.createEntities(createJKojhhList);
        jkojhhDAO.updateEntities(updateJKojhhList);
        jkojhhDAO.deleteEntities(deleteJKojhhList);

    }

}
