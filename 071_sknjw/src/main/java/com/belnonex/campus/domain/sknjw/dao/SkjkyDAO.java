package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKJKY rows; adds only a bulk delete of rows tied to an exam subject and lecture,
 * rejecting null requests.
 */
public interface SkjkyDAO extends GenericDAO<Skjky, SkjkyPK> {

	/**
	 * Delete SKJKY records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

}
