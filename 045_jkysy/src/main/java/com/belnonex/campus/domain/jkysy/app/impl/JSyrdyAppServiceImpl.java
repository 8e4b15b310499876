/*
 * Gives the JSyrdy application service a thin layer over JSyrdyDAO. Every query, and the create,
 * delete and update methods, pass their arguments straight to the matching DAO method and return
 * its result unchanged. No argument is checked, sorted or cached here, so null handling, ordering
 * and empty results are whatever the DAO does. The only state is the DAO reference, and
 * setJSyrdyDAO must set it before any other method is called.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JSyrdyAppServiceImpl implements JSyrdyAppService {

	/**
	 * Set only through setJSyrdyDAO; while it is null, every service method fails with a
	 * NullPointerException.
	 */
	private JSyrdyDAO jsyrdyDAO;

	public JSyrdyAppServiceImpl() {
		super();
	}

	@Override
	public List<JSyrdy> findJSyrdyList(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyList(jsyrdyPK);
	}

	@Override
	public List<JSyrdy> findJSyrdyList(JSyrdyRequest jsyrdyRequest) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyList(jsyrdyRequest);
	}

	@Override
	public List<JSyrdy> findJSyrdyListOrderByShikyudy(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListOrderByShikyudy(jsyrdyPK);
	}

	@Override
	public JSyrdy findUniqueJSyrdyByPrimaryKey(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findUniqueJSyrdyByPrimaryKey(jsyrdyPK);
	}

	/**
	 * Takes no key, so the selection rests entirely on the DAO query; the single result is
	 * returned as is.
	 */
	@Override
	public JSyrdy findJSyrdyByTogsyflgOn() throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyByTogsyflgOn();
	}

	@Override
	public JSyrdy findJSyrdyByPrevShikyukn(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyByPrevShikyukn(jsyrdyPK);
	}

	@Override
	public JSyrdy findJSyrdyByNextShikyukn(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyByNextShikyukn(jsyrdyPK);
	}

	/**
	 * Both the key and a JSyrdy instance are handed on, so callers must supply a record as well as
	 * the key.
	 */
	@Override
	public JSyrdy findJSyrdyByPrevShikyudy(JSyrdyPK jsyrdyPK, JSyrdy jsyrdy) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyByPrevShikyudy(jsyrdyPK, jsyrdy);
	}

	@Override
	public JSyrdy findJSyrdyByNextShikyudy(JSyrdyPK jsyrdyPK, JSyrdy jsyrdy) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyByNextShikyudy(jsyrdyPK, jsyrdy);
	}

	/**
	 * shikyukns is a varargs parameter: callers may list several values, pass an array, or pass
	 * none, in which case the DAO receives an empty array.
	 */
	@Override
	public List<JSyrdy> findJSyrdyListByShikyuknSyoritno(String syorinen, String... shikyukns) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListByShikyuknSyoritno(syorinen, shikyukns);
	}

	@Override
	public List<JSyrdy> findJSyrdyListByShikyukn(String syorinen, String...shikyukns) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListByShikyukn(syorinen, shikyukns);
	}

	@Override
	public List<JSyrdy> findJSyrdyListByNotShikyukn(String syorinen, String shikyukn)
			throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListByNotShikyukn(syorinen, shikyukn);
	}

	@Override
	public List<JSyrdy> findJSyrdyListBySyoritdy(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListBySyoritdy(jsyrdyPK);
	}

	@Override
	public JSyrdy findJSyrdyBySyoritno(JSyrdyPK jsyrdyPK) throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyBySyoritno(jsyrdyPK);
	}

	@Override
	public List<JSyrdy> findJSyrdyListBySyorinen(String syorinen)
		throws IllegalArgumentException {
		return this.jsyrdyDAO.findJSyrdyListBySyorinen(syorinen);
	}

	@Override
	public List<JSyrdy> findJSyrdyListBySyorinens(JSyrdyRequest jSyrdyRequest)
			throws IllegalArgumentException {
			return this.jsyrdyDAO.findJSyrdyListBySyorinens(jSyrdyRequest);
	}

	/**
	 * Delegates to the DAO's findJSyrdyByNextPrevJSyrdy, passing the whole request unchanged.
	 */
	@Override
	public JSyrdy findJSyrdyByNextJSyrdy(JSyrdyRequest jSyrdyRequest)
			throws IllegalArgumentException {
			return this.jsyrdyDAO.findJSyrdyByNextPrevJSyrdy(jSyrdyRequest);
	}


	/**
	 * The write methods below carry no checks of their own; an exception from the DAO reaches the
	 * caller directly.
	 */
	@Override
	public void createJSyrdy(JSyrdy jsyrdy) throws IllegalArgumentException {
		// 新規登録する.
		this.jsyrdyDAO.create(jsyrdy);

	}

	@Override
	public void deleteJSyrdy(JSyrdy jsyrdy) throws IllegalArgumentException {
		// 削除する.
		this.jsyrdyDAO.delete(jsyrdy);

	}

	@Override
	public void updateJSyrdy(JSyrdy jsyrdy) throws IllegalArgumentException {
		// 更新する.
		this.jsyrdyDAO.update(jsyrdy);

	}

	/**
	 * JSyrdyのDAO を設定する.
	 *
	 * @param jSyrdyDAO JSyrdyのDAO
	 */
	@DAO
	public void setJSyrdyDAO(JSyrdyDAO jSyrdyDAO) {
		// Assigns the DAO that all methods use; it is marked @DAO for the framework's wiring.
		this.jsyrdyDAO = jSyrdyDAO;
	}

}
