package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNKK information
 */
public interface SknkkDAO extends GenericDAO<Sknkk, SknkkPK>{
	
	/**
	 * Count SKNKK records corresponding to specified key.<br>
	 * <br>
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null or contains data error
	 */
	public int countSknkk(SknkkPK request) 
			throws IllegalArgumentException;
	
	/**
	 * Delete SKNKK records matching the key
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteSknkks(SknkkPK request)
			throws IllegalArgumentException;

	/**
	 * Find SKNKK list based on criteria.<br>
	 * <br>
	 * 
	 * @param key Criteria object
	 * @return Query result
	 * @exception IllegalArgumentException if criteria is null or contains data error
	 */
	public List<Sknkk> findSknkkList(SknkkPK key)
			throws IllegalArgumentException;

}
