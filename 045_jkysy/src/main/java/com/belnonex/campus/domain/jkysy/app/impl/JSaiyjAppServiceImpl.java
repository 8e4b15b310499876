/*
 * Passes JSaiyj list queries straight to a JSaiyjDAO, handing over the JSaiyjRequest unchanged,
 * and adds no filtering or checks of its own.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.jkysy.app.JSaiyjAppService;
import com.belnonex.campus.domain.jkysy.bean.JSaiyjRequest;
import com.belnonex.campus.domain.jkysy.dao.JSaiyjDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSaiyjAppServiceImpl implements JSaiyjAppService {
	
	private JSaiyjDAO jsaiyjDAO;

	
	@Override
	public List<JSaiyj> findJSaiyjList(JSaiyjRequest jsaiyjRequest) throws IllegalArgumentException {
		// Reads the DAO through the getter rather than the field, so a subclass overriding
		// getJsaiyjDAO changes the source.
		return getJsaiyjDAO().findJSaiyjList(jsaiyjRequest);
	}

	public JSaiyjDAO getJsaiyjDAO() {
		return jsaiyjDAO;
	}

	@DAO
	public void setJsaiyjDAO(JSaiyjDAO jsaiyjDAO) {
		this.jsaiyjDAO = jsaiyjDAO;
	}
	
	

}
