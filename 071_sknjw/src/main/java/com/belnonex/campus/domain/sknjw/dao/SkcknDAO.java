package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skckn;
import com.belnonex.campus.domain.SkcknPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCKN information related to an exam
 */
public interface SkcknDAO extends GenericDAO<Skckn, SkcknPK> {
	
	/**
	 * Delete SKCKN records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

}
