/*
 * Finds JKjtus rows by primary key, lists them by key with optional sort items, and inserts or
 * updates them, each through one injected JKjtusDAO. Every method uses the field directly rather
 * than getJkjtusDAO, so the setter must run before any of them. None of the methods checks its
 * arguments.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.jkysy.app.JKjtusAppService;
import com.belnonex.campus.domain.jkysy.dao.JKjtusDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * AppService状態統制中テーブル
 */
public class JKjtusAppServiceImpl implements JKjtusAppService {

	/** 状態統制中DAO */
	private JKjtusDAO jkjtusDAO;

	/*
	 * (非 Javadoc)
	 * 状態統制中テーブルを取得する
	 * @see com.belnonex.campus.domain.jkysy.app.JKjtusAppService#findByPrimaryKey(com.belnonex.campus.domain.JKjtusPK)
	 */
	@Override
	public JKjtus findByPrimaryKey(JKjtusPK jkjtusPK) throws IllegalArgumentException {
		// The empty String array fills the DAO's second parameter, and the single result is cast
		// to JKjtus.
		return (JKjtus) jkjtusDAO.findByPrimaryKey(jkjtusPK, new String[0]);
	}

	/*
	 * (非 Javadoc)
	 * 状態統制中テーブルのリストを取得する
	 * @see com.belnonex.campus.domain.jkysy.app.JKjtusAppService#findJKjtusListByPrimaryKey(com.belnonex.campus.domain.JKjtusPK, java.lang.String[])
	 */
	@Override
	public List<JKjtus> findJKjtusListByPrimaryKey(JKjtusPK pk, String... sortItems)
			throws IllegalArgumentException {
		// The sortItems varargs are forwarded as they are, so a call with no sort items sends an
		// empty array.
		return jkjtusDAO.findJKjtusListByPrimaryKey(pk, sortItems);
	}

	/*
	 * (非 Javadoc)
	 * 状態統制中テーブルを登録する
	 * @see com.belnonex.campus.domain.jkysy.app.JKjtusAppService#createJKjtus(com.belnonex.campus.domain.JKjtus)
	 */
	@Override
	public void createJKjtus(JKjtus jkjtus) throws IllegalArgumentException {
		// The entity is inserted as given, with no lookup first to see whether its key already
		// exists.
		jkjtusDAO.create(jkjtus);

	}

	/*
	 * (非 Javadoc)
	 * 状態統制中テーブルを更新する
	 * @see com.belnonex.campus.domain.jkysy.app.JKjtusAppService#updateJKjtus(com.belnonex.campus.domain.JKjtus)
	 */
	@Override
	public void updateJKjtus(JKjtus jkjtus) throws IllegalArgumentException {
		// The entity is updated as given, with no null check or prior read.
		jkjtusDAO.update(jkjtus);
	}

	/**
	 * @return jkjtusDAO
	 */
	public JKjtusDAO getJkjtusDAO() {
		return jkjtusDAO;
	}

	/**
	 * @param jkjtusDAO
	 */
	@DAO
	public void setJkjtusDAO(JKjtusDAO jkjtusDAO) {
		// Every other method dereferences this field, so it stays null until this setter is
		// called.
		this.jkjtusDAO = jkjtusDAO;
	}

}
