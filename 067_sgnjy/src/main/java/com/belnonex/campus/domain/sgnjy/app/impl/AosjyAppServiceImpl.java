/*
 * Returns the NAosjy record for an entrance year and exam number by passing both to an AosjyDAO,
 * which the setter must supply before any lookup.
 */
package com.belnonex.campus.domain.sgnjy.app.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.sgnjy.app.AosjyAppService;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.framework.dao.DAO;

public class AosjyAppServiceImpl implements AosjyAppService {

    private AosjyDAO aosjyDAO;

    @Override
    public NAosjy findAosjyByJyukenno(Integer nyusinen, String jyukenno) {
        // Null arguments are not checked here and reach the DAO unchanged.
        return getAosjyDAO().findAosjyByJyukenno(nyusinen, jyukenno);
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }

}
