package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSknjcListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNJC rows, shaped like SkjkhDAO except that the combined lecture cd search takes an
 * SknjcPK key, not a request object. isChangeUpdateno returns true on mismatch, meaning the stored
 * row was updated after the given entity was read. Null arguments are rejected.
 */
public interface SknjcDAO extends GenericDAO<Sknjc, SknjcPK> {
	
	/**
	 * Count SKNJC records matching the criteria.<br>
	 * <br>
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public int countSknjcList(FindSknjcListRequest request)
			throws IllegalArgumentException;

	/**
	 * Delete SKNJC records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

	/**
	 * Compare update number of specified Sknjc with current update number of corresponding
	 * entity in the database.
	 * <br>
	 * 
	 * @param source source data to compare update number
	 * @return true if update mismatch
	 * @exception IllegalArgumentException if criteria is null
	 */
	public boolean isChangeUpdateno(Sknjc source)
			throws IllegalArgumentException;
	
	/**
	 * Find the syukogcd of the specified SKNJC.
	 * 
	 * @param key SKNJC primary key
	 * @return The organization cd
	 * @exception IllegalArgumentException if key is null
	 */
	public String findSyukogcd(SknjcPK key) 
			throws IllegalArgumentException;
	
	/**
	 * Find combined lecture cd list based on criteria.
	 * 
	 * @param key Criteria object
	 * @return list of combined lecture cd
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<String> findGoudouKougicdList(SknjcPK key)
			throws IllegalArgumentException;
}
