/*
 * Declares the PJknyt DAO with composite key PJknytPK, using only GenericDAO operations.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PJknyt;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PJknytDAO extends GenericDAO<PJknyt, PJknytPK> {
	
}
