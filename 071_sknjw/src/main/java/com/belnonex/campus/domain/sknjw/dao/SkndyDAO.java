package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNDY information.
 */
public interface SkndyDAO extends GenericDAO<Skndy, SkndyPK> {
	
	/**
	 * Find the list of SKNDY based on criteria
	 * @param key Criteria object
	 * @return Query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Skndy> findSkndyList(SkndyPK key)
			throws IllegalArgumentException;
	
	/**
	 * Delete SKNDY records matching the criteria
	 * 
	 * @param findCriteria Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteSkndies(SkndyPK findCriteria) 
			throws IllegalArgumentException;
	
	
}
