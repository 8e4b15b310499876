/*
 * Counts and lists SKougibb records that match a FindSKougibbsSearchRequest, forwarding both calls
 * unchanged to the SKougibbsSearchDAO supplied through setDao.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.app.SKougibbsSearchAppService;
import com.belnonex.campus.domain.syllabus.bean.FindSKougibbsSearchRequest;
import com.belnonex.campus.domain.syllabus.dao.SKougibbsSearchDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class SKougibbsSearchAppServiceImpl implements
		SKougibbsSearchAppService {

	/**
	 * Null until setDao runs; both queries dereference it directly.
	 */
	private SKougibbsSearchDAO dao;
	
	@Override
	public List<SKougibb> findSKougibbsList(FindSKougibbsSearchRequest cond) {
		
		return dao.findSKougibbsList(cond);
	}

	@Override
	public int countSKougibbsList(FindSKougibbsSearchRequest cond) {
		return dao.countSKougibbsList(cond);
	}
	
	@DAO
	public void setDao(SKougibbsSearchDAO dao) {
		this.dao = dao;
	}
}
