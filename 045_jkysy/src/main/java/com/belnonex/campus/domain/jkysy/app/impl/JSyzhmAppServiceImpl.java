/*
 * Wraps JSyzhmDAO for two reads: a list ordered by the DAO's findJSyzhmListSortByHimokucd, and a
 * single record looked up by key; both results come back unchanged.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.jkysy.app.JSyzhmAppService;
import com.belnonex.campus.domain.jkysy.dao.JSyzhmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSyzhmAppServiceImpl implements JSyzhmAppService {

	private JSyzhmDAO jsyzhmDAO;

	public JSyzhmAppServiceImpl() {
		super();
	}

	/**
	 *
	 * JSyzhmPKに対応したリストをHimokucd順で取得する
	 *
	 * {@inheritDoc}
	 */
	@Override
	public List<JSyzhm> findJSyzhmListSortByHimokucd(JSyzhmPK pk) throws IllegalArgumentException
	{
		return this.jsyzhmDAO.findJSyzhmListSortByHimokucd(pk);
	}

	@DAO
	public void setJSyzhmDAO(JSyzhmDAO jsyzhmDAO)
	{
		this.jsyzhmDAO = jsyzhmDAO;
	}

	/**
	 * PK値から1レコードを取得する.
	 * {@inheritDoc}
	 */
	@Override
	public JSyzhm findJSyzhmByPK(JSyzhmPK pk)
	{
		// The cast narrows the DAO result to JSyzhm; a null result passes through unchanged, while
		// an object of another class would throw ClassCastException.
		JSyzhm jsyzhm = (JSyzhm) this.jsyzhmDAO.findByPrimaryKey(pk);
		return jsyzhm;
	}

}
