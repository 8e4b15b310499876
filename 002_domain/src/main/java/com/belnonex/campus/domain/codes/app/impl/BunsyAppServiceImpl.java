/*
 * Looks up code classification records by handing each call to BunsyDAO: the list method passes
 * the system kind and classification kind through unchanged, and the key method loads a single
 * record by its composite key. Both calls go through getBunsyDAO, so setBunsyDAO must run first.
 */
package com.belnonex.campus.domain.codes.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *
 * BunsyAppServiceImpl: コード分類アプリケーションクラス
 *
 */
public class BunsyAppServiceImpl implements BunsyAppService {

    /** DAO */
    private BunsyDAO bunsyDAO;

    @Override
    public List<Bunsy> findAllBunsyList(final Kubun systemkn,
            final Kubun bunsyukn) throws IllegalArgumentException {
        return getBunsyDAO().findAllBunsyList(systemkn, bunsyukn);
    }

    @Override
    public Bunsy findBunsyByPrimaryKey(final BunsyPK bunsyPK)
            throws IllegalArgumentException {
        // A new zero-length array, not null, is passed as the second argument of findByPrimaryKey.
        return getBunsyDAO().findByPrimaryKey(bunsyPK, new String[0]);
    }

    /**
     * Bunsy用DAOを設定する
     *
     * @param bunsyDAO
     *            Bunsy用DAO
     */
    @DAO
    public void setBunsyDAO(final BunsyDAO bunsyDAO) {
        this.bunsyDAO = bunsyDAO;
    }

    /**
     * Bunsy用DAOを返す
     *
     * @return Bunsy用DAO
     */
    protected BunsyDAO getBunsyDAO() {
        return bunsyDAO;
    }

}
