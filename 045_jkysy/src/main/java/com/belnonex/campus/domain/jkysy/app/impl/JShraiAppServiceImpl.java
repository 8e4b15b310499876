/*
 * Thin service over a JShraiDAO offering list, single-key lookup, create, update and delete for
 * JShrai records. Each method forwards its argument to the DAO unchanged, so validation and key
 * handling rest with the DAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.jkysy.app.JShraiAppService;
import com.belnonex.campus.domain.jkysy.dao.JShraiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JShraiAppServiceImpl implements JShraiAppService {

	/**
	 * Holds the JShraiDAO despite its name, and is assigned only by setJShraiDAO.
	 */
	private JShraiDAO jsyrdyDAO;

	@Override
	public List<JShrai> findJShraiList(JShraiPK jsyrdyPK)
			throws IllegalArgumentException {
		// Takes a JShraiPK as the search condition and returns a list rather than a single match.
		return jsyrdyDAO.findJShraiList(jsyrdyPK);
	}

	@Override
	public JShrai findUniqueJShraiByPrimaryKey(JShraiPK jsyrdyPK)
			throws IllegalArgumentException {
		// Unlike the list finder, this returns one record for the same kind of key.
		return jsyrdyDAO.findUniqueJShraiByPrimaryKey(jsyrdyPK);
	}

	@Override
	public void createJShrai(JShrai jsyrdy) throws IllegalArgumentException {
		jsyrdyDAO.create(jsyrdy);
	}

	@Override
	public void deleteJShrai(JShrai jsyrdy) throws IllegalArgumentException {
		jsyrdyDAO.delete(jsyrdy);
	}

	@Override
	public void updateJShrai(JShrai jsyrdy) throws IllegalArgumentException {
		jsyrdyDAO.update(jsyrdy);
	}

	@DAO
	public void setJShraiDAO(JShraiDAO jsyrdyDAO) {
		this.jsyrdyDAO = jsyrdyDAO;
	}

}
