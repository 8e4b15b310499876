package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skcbc;
import com.belnonex.campus.domain.SkcbcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCBC information related to an exam
 */
public interface SkcbcDAO extends GenericDAO<Skcbc, SkcbcPK>{
	
	/**
	 * Delete SKCBC records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;

}
