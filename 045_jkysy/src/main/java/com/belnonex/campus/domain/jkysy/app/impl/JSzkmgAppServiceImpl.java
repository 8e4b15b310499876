/*
 * Offers key lookup and deletion for JSzkmg records by delegating to JSzkmgDAO, which setJSzkmgDAO
 * must set first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSzkmg;
import com.belnonex.campus.domain.JSzkmgPK;
import com.belnonex.campus.domain.jkysy.app.JSzkmgAppService;
import com.belnonex.campus.domain.jkysy.dao.JSzkmgDAO;
import com.belnonex.campus.framework.dao.DAO;

public class JSzkmgAppServiceImpl implements JSzkmgAppService {

	private static final long serialVersionUID = 7656294346051263937L;

	private JSzkmgDAO jszkmgDAO;

	@Override
	public JSzkmg findUniqueJSzkmgByPrimaryKey(JSzkmgPK jszkmgPK)
			throws IllegalArgumentException {
		// The cast narrows the findByPrimaryKey result to JSzkmg; null passes through, and a
		// mismatched type throws ClassCastException.
		return (JSzkmg) this.jszkmgDAO.findByPrimaryKey(jszkmgPK);
	}

	/**
	 * Deletion is passed on as is, with no lookup or existence check first.
	 */
	@Override
	public void deleteJSzkmg(JSzkmg jszkmg) throws IllegalArgumentException {
		//JSzkmgテーブルからの削除.
		this.jszkmgDAO.delete(jszkmg);
	}

	/**
	 * JSzkmgのDAOを設定する.
	 *
	 * @param jszkmgDAO JSzkmgのDAO.
	 */
	@DAO
	public void setJSzkmgDAO(JSzkmgDAO jszkmgDAO) {
		this.jszkmgDAO = jszkmgDAO;
	}
}
