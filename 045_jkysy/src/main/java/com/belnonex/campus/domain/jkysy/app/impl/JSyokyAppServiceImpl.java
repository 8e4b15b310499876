/*
 * Finds JSyoky lists by a JSyokyPK through a JSyokyDAO reached via getJSyokyDAO. The two finders
 * take the same key type and differ only in which DAO query they invoke.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.domain.jkysy.dao.JSyokyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSyokyAppServiceImpl implements JSyokyAppService {
	
	private JSyokyDAO jsyokyDAO;

	@Override
	public List<JSyoky> findJSyokyList(JSyokyPK id) throws IllegalArgumentException {
		return getJSyokyDAO().findJSyokyList(id);
	}

	@Override
	public List<JSyoky> findJSyokyListByOverTessttdy(JSyokyPK id)
			throws IllegalArgumentException {
		// Uses the same key as findJSyokyList but sends it to a separate DAO query, so the two can
		// return different rows for one key.
		return getJSyokyDAO().findJSyokyListByOverTessttdy(id);
	}
	
	public JSyokyDAO getJSyokyDAO() {
		return jsyokyDAO;
	}

	@DAO
	public void setJSyokyDAO(JSyokyDAO jsyokyDAO) {
		this.jsyokyDAO = jsyokyDAO;
	}

}
