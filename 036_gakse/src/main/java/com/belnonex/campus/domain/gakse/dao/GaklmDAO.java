/*
 * Data access for Gaklm records keyed by Integer, using only GenericDAO operations.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface GaklmDAO extends GenericDAO<Gaklm, Integer> {
}
