/*
 * Looks up one JSykyk by a composite key JSykykPK together with a date tekiyody, delegating to a
 * JSykykDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.jkysy.app.JSykykAppService;
import com.belnonex.campus.domain.jkysy.dao.JSykykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;

/**
 * JSykykAppServiceのImpl
 *
 */
public class JSykykAppServiceImpl implements JSykykAppService {

	/** serialVersionUID **/
	private static final long serialVersionUID = 4696775909733019025L;

	/**
	 * JSykykDAO
	 **/
	private JSykykDAO jsykykDAO;

	@Override
	public JSykyk findUniqueJSykykByPrimaryKey(final Date tekiyody, final JSykykPK jsykykPK) throws IllegalArgumentException {
		// Only the key is checked for null. The date goes to the DAO as given, so what a null date
		// means is up to the DAO.
		Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");
		return jsykykDAO.findUniqueJSykykByPrimaryKey(tekiyody, jsykykPK);
	}

	public JSykykDAO getJSykykDAO() {
		return jsykykDAO;
	}

	/**
	 * This setter is the only assignment of the DAO field. findUniqueJSykykByPrimaryKey
	 * dereferences that field, so the setter must run first.
	 */
	@DAO
	public void setJSykykDAO(JSykykDAO jsykykDAO) {
		this.jsykykDAO = jsykykDAO;
	}

}
