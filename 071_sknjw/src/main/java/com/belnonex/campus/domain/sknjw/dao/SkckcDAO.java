package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skckc;
import com.belnonex.campus.domain.SkckcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCKC rows; adds only a bulk delete by exam subject and lecture, rejecting null
 * requests.
 */
public interface SkckcDAO extends GenericDAO<Skckc, SkckcPK>{

	/**
	 * Delete SKCKC records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request)
			throws IllegalArgumentException;

}
