package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skcrc;
import com.belnonex.campus.domain.SkcrcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for SKCRC information related to an exam
 */
public interface SkcrcDAO extends GenericDAO<Skcrc, SkcrcPK>{

	/**
	 * Delete SKCRC records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request)
			throws IllegalArgumentException;

}
