package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.SknkcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNKC rows. findKyositsu uses a primary key as search criteria yet returns a list, so
 * callers must handle several results. Deletion goes by exam subject and lecture.
 */
public interface SknkcDAO extends GenericDAO<Sknkc, SknkcPK>{

	/**
	 * Find Facility list based on criteria
	 * 
	 * @param key Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Sknkc> findKyositsu(SknkcPK key)
			throws IllegalArgumentException;

	/**
	 * Delete SKNKC records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request)
			throws IllegalArgumentException;

}
