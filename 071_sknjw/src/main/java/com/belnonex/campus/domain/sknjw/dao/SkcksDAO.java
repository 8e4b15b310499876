package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skcks;
import com.belnonex.campus.domain.SkcksPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCKS information related to an exam
 */
public interface SkcksDAO extends GenericDAO<Skcks, SkcksPK> { 
	
	/**
	 * Delete SKCKS records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request) 
			throws IllegalArgumentException;
	

}
