/*
 * Reads JKnbt rows through one injected JKnbtDAO: a single row by primary key, every row for a
 * key, or a list by kyosyoid. Each method asserts its key argument is non-null before the query.
 * The first two methods use the field directly, and only the kyosyoid search goes through
 * getJKnbtDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.domain.jkysy.dao.JKnbtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * 入学時管理テーブルApp
 */
public class JKnbtAppServiceImpl implements JKnbtAppService {

	/** 入学時管理テーブルDAO */
	private JKnbtDAO jknbtDAO;

	/**
	 * 入学時管理テーブルDAOを取得する
	 * @return 入学時管理テーブルDAO
	 * @see JKnbtDAO
	 */
	public JKnbtDAO getJKnbtDAO() {
		return jknbtDAO;
	}

	/**
	 * 入学時管理テーブルDAOを設定する
	 * @param jknbtDAO 入学時管理テーブルDAO
	 * @see JKnbtDAO
	 */
	@DAO
	public void setJKnbtDAO(final JKnbtDAO jknbtDAO) {
		this.jknbtDAO = jknbtDAO;
	}

	/*
	 * @see com.belnonex.campus.domain.jkysy.app.JKnbtAppService#
	 * findUniqueJKnbtByPrimaryKey
	 * (java.util.Date,com.belnonex.campus.domain.JKnbtPK)
	 */
	@Override
	public JKnbt findUniqueJKnbtByPrimaryKey(final Date date,
			final JKnbtPK jknbtPK) throws IllegalArgumentException {
		// 引数dateは検索に使用しない

		Assert.notNull(jknbtPK, "jknbtPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The date parameter is accepted but never read, so the result depends only on jknbtPK.
		// The empty String array fills the DAO's second parameter, and the result is cast to
		// JKnbt.
		return (JKnbt) jknbtDAO.findByPrimaryKey(jknbtPK, new String[0]);
	}

	/*
	 * @see com.belnonex.campus.domain.jkysy.app.
	 * JKnbtAppService#findAllJKnbtList
	 * (com.belnonex.campus.domain.JKnbtPK)
	 */
	@Override
	public List<JKnbt> findAllJKnbtList(final JKnbtPK jknbtPK) throws IllegalArgumentException {

		Assert.notNull(jknbtPK, "jknbtPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The key went through the same non-null assertion as in the lookup above.
		return jknbtDAO.findAllJKnbtList(jknbtPK);
	}

	/*
	 * @see com.belnonex.campus.domain.jkysy.app.JKnbtAppService#findJKnbtListByKyosyId(java.lang.Integer)
	 */
	@Override
	public List<JKnbt> findJKnbtListByKyosyId(final Integer kyosyoid) {
		// kyosyoid is a boxed Integer, so this check keeps a null from reaching the DAO query.
		Assert.notNull(kyosyoid, "kyosyoid\u304c\u672a\u8a2d\u5b9a\u3067\u3059");

		// 入学時管理テーブル検索
		return getJKnbtDAO().findJKnbtListByKyosyId(kyosyoid);
	}

}
