/*
 * Service over the JKykmh table with one DAO field set by the @DAO setter. It reads one row by key
 * or a list by key plus an array of dates. It applies batched writes from three lists in delete,
 * create, update order, and offers a delete-only batch that uses the same deleteEntities call.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.domain.jkysy.app.JKykmhAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykmhDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * <p>概要:入金情報保管テーブル(JKykmh)のロジッククラス</p>
 * <p>詳細説明:入金情報保管テーブルを操作するためのサービス機能</p>
 */
public class JKykmhAppServiceImpl implements JKykmhAppService {

    private static final long serialVersionUID = 6942360792364746324L;
    /** 入金情報保管DAO */
    private JKykmhDAO jkykmhDAO;

    @Override
    public JKykmh findUniqueJKykmhByPrimaryKey(final JKykmhPK jkykmhPK)
            throws IllegalArgumentException {
        return (JKykmh) this.jkykmhDAO.findByPrimaryKey(jkykmhPK);
    }

    @Override
    public List<JKykmh> findJKykmhList(final JKykmhPK jkykmhPK, final Date[] syorinenList)
            throws IllegalArgumentException {
        // The date array is handed over unchanged, so what an empty or null array selects depends
        // on the DAO.
        return this.jkykmhDAO.findJKykmhList(jkykmhPK, syorinenList);
    }

    @Override
    public void updateJKykmh(final List<JKykmh> createJKykmhList,
            final List<JKykmh> updateJKykmhList, final List<JKykmh> deleteJKykmhList)
            throws IllegalArgumentException {

        // Running deletes first means rows removed here are gone before the create list is
        // inserted.
        this.jkykmhDAO.deleteEntities(deleteJKykmhList);
        this.jkykmhDAO.createEntities(createJKykmhList);
        this.jkykmhDAO.updateEntities(updateJKykmhList);
    }

    @Override
    public void deleteJKykmh(final List<JKykmh> deleteJKykmhList)
            throws IllegalArgumentException {

        this.jkykmhDAO.deleteEntities(deleteJKykmhList);
    }

    /**
     * <p>概要:入金情報保管DAOを設定</p>
     *
     * @param jkykmhDAO 入金情報保管
     */
    @DAO
    public void setJKykmhDAO(final JKykmhDAO jkykmhDAO) {
        this.jkykmhDAO = jkykmhDAO;
    }

}
