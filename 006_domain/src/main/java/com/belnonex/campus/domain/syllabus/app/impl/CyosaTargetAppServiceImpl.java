/*
 * Hands a whole list of CyosaTargetBean updates to SKyoipkknDAO.updateCyosaTarget in one call and
 * adds no checks of its own.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CyosaTargetAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class CyosaTargetAppServiceImpl implements CyosaTargetAppService {
	/**
	 * Injected by setSKyoipkknDAO, and null before that, so updateCyosaTarget would throw.
	 */
	private SKyoipkknDAO kyoipkknDAO;

	@Override
	public void updateCyosaTarget(List<CyosaTargetBean> cyosaTargetList) {
		kyoipkknDAO.updateCyosaTarget(cyosaTargetList);
	}

	@DAO
	public void setSKyoipkknDAO(SKyoipkknDAO kyoipkknDAO) {
		this.kyoipkknDAO = kyoipkknDAO;
	}
}
