/*
 * Passes each code-master query straight to the injected NycodDAO, adding no checks, caching or
 * conversion, so argument rules and empty results are whatever the DAO does.
 */
package com.belnonex.campus.domain.common.nyusi.codes.app.impl;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.domain.common.nyusi.codes.dao.NycodDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * {@link NycodAppService}の標準的な実装クラス.
 */
public class NycodAppServiceImpl implements NycodAppService {

    /** Nycod DAO. */
    private NycodDAO nycodDAO;

    /**
     * Nycod DAOセッター.
     * @param nycodDAO Nycod DAO
     */
    @DAO
    public void setNycodDAO(final NycodDAO nycodDAO) {
        // The framework sets this through the @DAO marker; every find method reads it via
        // getNycodDAO, so a call made before injection fails with a NullPointerException.
        this.nycodDAO = nycodDAO;
    }

    /**
     * Nycod Daoゲッター.
     * @return Nycod DAO
     */
    protected NycodDAO getNycodDAO() {
        return this.nycodDAO;
    }

    /** {@inheritDoc} */
    public List<NNycod> findAllNycodList(final Integer nyusinen, final Kubun codeKubun,
            final boolean ignoreNonDisplay) throws IllegalArgumentException {

        return getNycodDAO().findAllNycodList(nyusinen, codeKubun, ignoreNonDisplay);
    }

    /** {@inheritDoc} */
    public List<NNycod> findNycodList(final NNycod nycod) throws IllegalArgumentException {

        return getNycodDAO().findNycodList(nycod);
    }

    /** {@inheritDoc} */
    public NNycod findUniqueCodeByPrimaryKey(final NNycodPK nycodPK)
            throws IllegalArgumentException {

        // Uses the primary-key lookup inherited from GenericDAO instead of a query of its own.
        return getNycodDAO().findByPrimaryKey(nycodPK);
    }
}
