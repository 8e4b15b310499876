package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNKY information.
 */
public interface SknkyDAO extends GenericDAO<Sknky, SknkyPK>{
	
	/**
	 * Find SKNKY number based on criteria
	 * 
	 * @param key
	 *            Criteria object
	 * @return query result
	 * @exception IllegalArgumentException
	 *                if criteria is null
	 */
	public int countSknkyList(SknkyPK key)
			throws IllegalArgumentException;

	/**
	 * Delete SKNKY records matching the key
	 * 
	 * @param key
	 *            Criteria object
	 * @exception IllegalArgumentException
	 *                if criteria is null
	 */
	public void deleteSknkies(SknkyPK key)
			throws IllegalArgumentException;

	/**
	 * Find the list of SKNKY based on criteria
	 * 
	 * @param key
	 *            Criteria object
	 * @return Query result
	 * @exception IllegalArgumentException
	 *                if criteria is null
	 */
	public List<Sknky> findSknkyList(SknkyPK key)
			throws IllegalArgumentException; 

}
