package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skchk;
import com.belnonex.campus.domain.SkchkPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCHK information related to an exam
 */
public interface SkchkDAO extends GenericDAO<Skchk, SkchkPK> {
	/**
	 * Delete SKCHK records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;
}
