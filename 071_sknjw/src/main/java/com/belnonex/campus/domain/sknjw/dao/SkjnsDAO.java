package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.SkjnsPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKJNS rows; adds only a bulk delete of rows tied to an exam subject and lecture,
 * rejecting null requests.
 */
public interface SkjnsDAO extends GenericDAO<Skjns, SkjnsPK> {

	/**
	 * Delete SKJNS records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

}
