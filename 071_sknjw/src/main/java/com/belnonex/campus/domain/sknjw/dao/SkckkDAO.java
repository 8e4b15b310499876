package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skckk;
import com.belnonex.campus.domain.SkckkPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCKK rows; unlike its sibling DAOs it deletes by exam subject IDs held in a
 * FindShikenKantokuRequest, not by lecture.
 */
public interface SkckkDAO extends GenericDAO<Skckk, SkckkPK> {

	/**
	 * Delete SKCKK records of the exam subject
	 * 
	 * @param request Criteria object holding target exam subject IDs
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteSkckks(FindShikenKantokuRequest request) 
			throws IllegalArgumentException;
	
}
