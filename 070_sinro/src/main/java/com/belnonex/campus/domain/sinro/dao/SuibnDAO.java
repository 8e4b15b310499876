package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SSuibn;
import com.belnonex.campus.domain.SSuibnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for [S_SUIBN]
 */
public interface SuibnDAO extends GenericDAO<SSuibn, SSuibnPK> {

    /**
     * Gets the new suisenno for the kyujinen.
     * 
     * @param kyujinen
     *            [KYUJINEN]
     * @return 最大の推薦書番号 +1 (データがなければ1)
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    Integer getNewSuisenNo(Integer kyujinen) throws IllegalArgumentException;

}
