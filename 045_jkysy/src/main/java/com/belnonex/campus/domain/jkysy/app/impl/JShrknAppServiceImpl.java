/*
 * Looks up JShrkn records by composite key and saves batches of them through a JShrknDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.jkysy.app.JShrknAppService;
import com.belnonex.campus.domain.jkysy.dao.JShrknDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JShrknAppServiceImpl implements JShrknAppService {

	private JShrknDAO jshrknDAO;

	@Override
	public JShrkn findUniqueJShrknByPrimaryKey(JShrknPK jshrknPK)
			throws IllegalArgumentException {
		// The generic finder's result is cast, so a record of another type would raise
		// ClassCastException.
		return (JShrkn) jshrknDAO.findByPrimaryKey(jshrknPK);
	}

	@Override
	public void updateJShrkn(List<JShrkn> createJShrknList,
			List<JShrkn> updateJShrknList) throws IllegalArgumentException {
		// New rows are created before existing ones are updated. There is no delete step, so this
		// only adds or changes rows.
		jshrknDAO.createEntities(createJShrknList);
		jshrknDAO.updateEntities(updateJShrknList);
	}

	@DAO
	public void setJShrknDAO(JShrknDAO jshrknDAO) {
		this.jshrknDAO = jshrknDAO;
	}

}
