/*
 * Finds or deletes a Gakse record by handing a GakseBean to GakseDAO. The result of findGakse
 * comes straight from the DAO, including a null.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.syllabus.app.GakseAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;

public class GakseAppServiceImpl implements GakseAppService {

	/**
	 * Set through setGakseDAO, and both methods dereference it without a check.
	 */
	private GakseDAO gakseDAO;

	@Override
	public void deleteGakse(GakseBean gakseBean) {
		gakseDAO.deleteGakse(gakseBean);
	}

	@Override
	public Gakse findGakse(GakseBean gakseBean) {
		return gakseDAO.findGakse(gakseBean);
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}
	
}
