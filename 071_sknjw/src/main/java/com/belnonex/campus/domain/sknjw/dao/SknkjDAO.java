package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.SknkjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKNKJ rows; deletion takes an SknkjPK key, and a null key is rejected.
 */
public interface SknkjDAO extends GenericDAO<Sknkj, SknkjPK>{

	/**
	 * Delete SKNKJ records matching the key
	 * 
	 * @param key Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteSknkjs(SknkjPK key)
			throws IllegalArgumentException;

}
