package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKGRP rows. SknkgDAO.findSknkgList takes the same FindSkgrpListRequest type, so changing
 * that type affects both searches.
 */
public interface SkgrpDAO extends GenericDAO<Skgrp, SkgrpPK>{

	/**
	 * Find SKGRP list based on criteria.
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null
	 */
	public List<Skgrp> findSkgrpList(FindSkgrpListRequest request)
			throws IllegalArgumentException;

}
