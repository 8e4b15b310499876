/*
 * Data access for Sygkm records keyed by SygkmPK.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface SygkmDAO extends GenericDAO<Sygkm, SygkmPK> {
    /**
     * Deletes the Sygkm records belonging to the given student ID.
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;
}
