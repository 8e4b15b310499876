/*
 * Data access for Idolm records keyed by IdolmPK.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.domain.IdolmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface IdolmDAO extends GenericDAO<Idolm, IdolmPK> {
    /**
     * Lists the Idolm records for one idocd code and rejects bad arguments with
     * IllegalArgumentException.
     */
    List<Idolm> findIdolmListByIdocd(String idocd) throws IllegalArgumentException;
}
