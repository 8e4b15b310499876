/*
 * Passes a JYakskRequest to JYakskDAO.findJYakskList and returns the list unchanged; the request
 * is not checked here.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.jkysy.app.JYakskAppService;
import com.belnonex.campus.domain.jkysy.bean.JYakskRequest;
import com.belnonex.campus.domain.jkysy.dao.JYakskDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JYakskAppServiceImpl implements JYakskAppService {

	private JYakskDAO jyakskDAO;

	public JYakskDAO getJYakskDAO() {
		return this.jyakskDAO;
	}

	@DAO
	public void setJYakskDAO(JYakskDAO jyakskDAO) {
		this.jyakskDAO = jyakskDAO;
	}


	public JYakskAppServiceImpl() {

	}

	@Override
	public List<JYaksk> findJYakskList(JYakskRequest jyakskRequest) throws IllegalArgumentException {
		// Reads the DAO through the getter, which returns the field set by setJYakskDAO, so a
		// missing DAO surfaces here as a NullPointerException.
		return this.getJYakskDAO().findJYakskList(jyakskRequest);
	}
}
