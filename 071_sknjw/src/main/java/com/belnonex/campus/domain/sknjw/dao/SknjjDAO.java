package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNJJ information
 */
public interface SknjjDAO extends GenericDAO<Sknjj, SknjjPK> {
	
	/**
	 * Find list of Sknjj based on criteria
	 * 
	 * @param key Criteria object
	 * @return Query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Sknjj> findSknjjList(SknjjPK key)
			throws IllegalArgumentException;
	
	/**
	 * Delete SKNJJ records matching the key
	 * 
	 * @param key Primary key specifying delete objects
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteSknjjs(SknjjPK key)
			throws IllegalArgumentException;
	
}
