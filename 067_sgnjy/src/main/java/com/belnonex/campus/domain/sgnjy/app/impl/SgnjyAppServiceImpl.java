/*
 * Fetches NSgnjy results for an entrance year and any number of application numbers by passing
 * both unchanged to a SgnjyDAO, which the setter must provide first.
 */
package com.belnonex.campus.domain.sgnjy.app.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.sgnjy.app.SgnjyAppService;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SgnjyAppServiceImpl implements SgnjyAppService {

    private SgnjyDAO sgnjyDAO;

    @Override
    public List<NSgnjy> findSgnjyByGansyono(Integer nyusinen, String... gansyono) throws IllegalArgumentException {
        // Calling with no numbers passes a zero-length array to the DAO.
        return getSgnjyDAO().findSgnjyByGansyono(nyusinen, gansyono);
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

}
