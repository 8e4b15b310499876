package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for SKNKG information
 */
public interface SknkgDAO extends GenericDAO<Sknkg, SknkgPK> {

	/**
	 * Find SKNKG list based on criteria.<br>
	 * <br>
	 * 
	 * @param request Criteria object
	 * @return query result
	 * @exception IllegalArgumentException if criteria is null or contains data error
	 */
	public List<Sknkg>findSknkgList(FindSkgrpListRequest request) 
			throws IllegalArgumentException;
	
	/**
	 * Delete SKNKG records of the exam subject that is related to lecture
	 * 
	 * @param request Criteria object
	 * @exception IllegalArgumentException if criteria is null
	 */
	public void deleteByShikenKougi(FindShikenKougiRequest request)
			throws IllegalArgumentException;
	
	/**
	 * Returns the group CD of the specified SKNKG
	 * 
	 * @param key Primary key of SKNKG
	 * @return group cd
	 * @throws IllegalArgumentException if key is null
	 */
	public String findSkngrpcd(SknkgPK key) 
			throws IllegalArgumentException;
	
}
