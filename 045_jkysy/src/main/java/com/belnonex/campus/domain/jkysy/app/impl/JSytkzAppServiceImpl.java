/*
 * Exposes one JSytkz query: findJSytkzListBySytkgk passes its two Date bounds, the Integer and the
 * key straight to JSytkzDAO and returns the list unchanged, with no checks here.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.jkysy.app.JSytkzAppService;
import com.belnonex.campus.domain.jkysy.dao.JSytkzDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JSytkzAppServiceImpl implements JSytkzAppService {

	private JSytkzDAO jsytkzDAO;

	public JSytkzAppServiceImpl() {
	}

	/**
	 * Returns the DAO field, which stays null until setJSytkzDAO has run.
	 */
	public JSytkzDAO getJSytkzDAO() {
		return this.jsytkzDAO;
	}

	@DAO
	public void setJSytkzDAO(JSytkzDAO jSytkzDAO) {
		this.jsytkzDAO = jSytkzDAO;
	}

	@Override
	public List<JSytkz> findJSytkzListBySytkgk(Date minTekkr, Date maxTekkr, Integer tekkigk, JSytkzPK jsytkzpk)
		throws IllegalArgumentException {
		return this.jsytkzDAO.findJSytkzListBySytkgk(minTekkr, maxTekkr, tekkigk, jsytkzpk);
	}




}
