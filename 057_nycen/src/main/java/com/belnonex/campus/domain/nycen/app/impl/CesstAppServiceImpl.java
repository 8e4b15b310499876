/*
 * Fetches one selection-class record by key by passing the key straight to the CesstDAO held in
 * its field; null checks and not-found results come from the DAO.
 */
package com.belnonex.campus.domain.nycen.app.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nycen.app.CesstAppService;
import com.belnonex.campus.domain.nycen.dao.CesstDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 選抜クラスAPサービスクラス
 *
 */
public class CesstAppServiceImpl implements CesstAppService {

    // [状態] 選抜クラスDAO
    private CesstDAO cesstDAO;

    /**
     * {@inheritDoc}
     */
    public NCesst findUniqueCesstByPrimaryKey(NNykeiPK id) throws IllegalArgumentException {

        // 選抜クラスPKｎに該当する選抜クラスを１件取得します。
        return getCesstDAO().findByPrimaryKey(id);
    }

    /**
     * @return 選抜クラスDAO
     */
    public CesstDAO getCesstDAO() {
        return cesstDAO;
    }

    /**
     * @param cesstDAO
     *            選抜クラスDAO
     */
    @DAO
    public void setCesstDAO(final CesstDAO cesstDAO) {
        // Must run before findUniqueCesstByPrimaryKey, which otherwise dereferences a null field
        // and throws NullPointerException.
        this.cesstDAO = cesstDAO;
    }
}
