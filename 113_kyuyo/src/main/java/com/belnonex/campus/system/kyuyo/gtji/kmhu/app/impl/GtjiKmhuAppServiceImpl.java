/*
 * Application service for the variable deduction entry screen. The list query, both existence
 * checks and the staff-number lookup pass their argument straight to the screen's query DAO, while
 * the single-record lookup and the batch update use the generic deduction DAO. Nothing is
 * validated here, and every result is returned as the DAO gives it. The update applies the delete
 * list, then the update list, then the insert list.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.app.impl;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.jkysy.dao.JHndkjDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.app.GtjiKmhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.dao.GtjiKmhuDAO;

import java.util.List;

/**
 * 変動控除入力アプリケーションサービスの実装クラスです。
 */
public class GtjiKmhuAppServiceImpl implements GtjiKmhuAppService {

    /** 変動控除入力DAO */
    private GtjiKmhuDAO gtjiKmhuDAO;

    /** 変動控除DAO */
    private JHndkjDAO jhndkjDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiKmhuResponse> findGtjiKmhuList(final GtjiKmhuRequest param) {
        return getGtjiKmhuDAO().findGtjiKmhuList(param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJHndkj(final List<JHndkj> insParam, final List<JHndkj> updParam, final List<JHndkj> delParam)
            throws IllegalArgumentException {
        // Every list must be non-null because the for-each loops dereference it; an empty list
        // skips its step. Running deletes first lets an insert reuse a key removed in the same
        // call.
        for (JHndkj jhndkj : delParam) {
            getJHndkjDAO().delete(jhndkj);
        }
        for (JHndkj jhndkj : updParam) {
            getJHndkjDAO().update(jhndkj);
        }
        for (JHndkj jhndkj : insParam) {
            getJHndkjDAO().create(jhndkj);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JHndkj findJHndkjInfo(final JHndkjPK jhndkjPK) throws IllegalArgumentException {
        // Goes to the generic deduction DAO rather than the screen DAO, so it reads one row by its
        // full composite key.
        return getJHndkjDAO().findByPrimaryKey(jhndkjPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean kyosyTekigoCheck(final GtjiKmhuKsptncdRequest param) throws IllegalArgumentException {
        return getGtjiKmhuDAO().kyosyTekigoCheck(param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean kyosySonzaiCheck(final GtjiKmhuRequest param) throws IllegalArgumentException {
        return getGtjiKmhuDAO().kyosySonzaiCheck(param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JKysyk findJkysykByKysykNo(final String request) throws IllegalArgumentException {
        return getGtjiKmhuDAO().findJkysykByKysykNo(request);
    }

    /**
     * @return 変動控除入力DAO
     */
    public GtjiKmhuDAO getGtjiKmhuDAO() {
        return gtjiKmhuDAO;
    }

    /**
     * @param gtjiKmhuDAO 変動控除入力DAO
     */
    @DAO
    public void setGtjiKmhuDAO(final GtjiKmhuDAO gtjiKmhuDAO) {
        this.gtjiKmhuDAO = gtjiKmhuDAO;
    }

    /**
     * @return 変動控除DAO
     */
    public JHndkjDAO getJHndkjDAO() {
        return jhndkjDAO;
    }

    /**
     * @param jhndkjDAO 変動控除DAO
     */
    @DAO
    public void setJHndkjDAO(final JHndkjDAO jhndkjDAO) {
        this.jhndkjDAO = jhndkjDAO;
    }
}
