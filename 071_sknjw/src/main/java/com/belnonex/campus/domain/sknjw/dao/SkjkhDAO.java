package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKJKH rows. Counting and the combined lecture cd search take FindSkjkhListRequest, while
 * deletion takes FindShikenKougiRequest, so the two criteria types are not interchangeable.
 * isChangeUpdateno returns true when the stored update number differs from the one in the given
 * entity, meaning the row changed after it was read. Every method rejects a null argument.
 */
public interface SkjkhDAO extends GenericDAO<Skjkh, SkjkhPK>{

	/**
	 * Count SKJKH records matching the criteria.<br>
	 * <br>
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public int countSkjkhList(FindSkjkhListRequest request)
			throws IllegalArgumentException;

	/**
	 * Delete SKJKH records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

	
	/**
	 * Compare update number of specified SKJKH with current update number of corresponding<br>
	 * entity in the database.
	 * <br>
	 * 
	 * @param source source data to compare update number
	 * @return true if update number does not match
	 * @exception IllegalArgumentException if criteria is null
	 */
	public boolean isChangeUpdateno(Skjkh source) 
			throws IllegalArgumentException;

	/**
	 * Returns the syukogcd of the specified SKJKH<br>
	 * 
	 * @param key SKJKH primary key
	 * @return organization cd
	 * @exception IllegalArgumentException if criteria is null
	 */
	public String findSyukogcd(SkjkhPK key) 
			throws IllegalArgumentException;


	/**
	 * Find combined lecture cd list based on criteria.<br>
	 * <br>
	 * 
	 * @param request Criteria object
	 * @return List of combined lecture cd
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<String> findGoudouKougicdList(FindSkjkhListRequest request) 
			throws IllegalArgumentException;
	
}
