/*
 * Declares the PKjjkn DAO with composite key PKjjknPK, using only GenericDAO operations.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKjjkn;
import com.belnonex.campus.domain.PKjjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PKjjknDAO extends GenericDAO<PKjjkn, PKjjknPK> {
	
}
