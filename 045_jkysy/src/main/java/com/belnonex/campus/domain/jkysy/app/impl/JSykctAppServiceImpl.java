/*
 * Passes JSykct list queries to a JSykctDAO, handing over the JSykctRequest unchanged. The DAO is
 * set through setJSykctDAO, and the public getter exposes the same instance.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.app.JSykctAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykctDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JSykctAppServiceの実装クラス
 *
 */
public class JSykctAppServiceImpl implements JSykctAppService {
	
	private JSykctDAO jsykctDAO;

	@Override
	public List<JSykct> findAllJSykctList(JSykctRequest request)
			throws IllegalArgumentException {
		// Reads the field directly, so an overridden getJSykctDAO is not used here.
		return jsykctDAO.findAllJSykctList(request);
	}

	public JSykctDAO getJSykctDAO() {
		return jsykctDAO;
	}

	@DAO
	public void setJSykctDAO(JSykctDAO jsykctDAO) {
		this.jsykctDAO = jsykctDAO;
	}


}
