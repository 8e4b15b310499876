/*
 * Queries and batch-maintains JSykoj rows through a JSykojDAO, always reached through
 * getJSykojDAO, so overriding the getter redirects both methods.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.jkysy.app.JSykojAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykojDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/*
 * 要員更新管理
 */
public class JSykojAppServiceImpl implements JSykojAppService {

	private JSykojDAO jsykojDAO;

	public JSykojDAO getJSykojDAO() {
		return jsykojDAO;
	}

	@DAO
	public void setJSykojDAO(JSykojDAO jsykojDAO) {
		this.jsykojDAO = jsykojDAO;
	}

	@Override
	public void updateJSykojTables(List<JSykoj> createJSykojList, List<JSykoj> updateJSykojList, List<JSykoj> deleteJSykojList) throws IllegalArgumentException {
		
		// Deletes run first, then updates, then creations. This order differs from the other batch
		// services here, which create before they update.
		getJSykojDAO().deleteEntities(deleteJSykojList);
		getJSykojDAO().updateEntities(updateJSykojList);
		getJSykojDAO().createEntities(createJSykojList);

	}

	@Override
	public List<JSykoj> findJSykojList(JSykojRequest request)
			throws IllegalArgumentException {
		return getJSykojDAO().findJSykojList(request);
		
	}


}
