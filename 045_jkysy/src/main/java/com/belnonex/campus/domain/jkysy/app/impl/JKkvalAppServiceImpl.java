/*
 * Looks up one JKkval entry by date and key, or lists entries by date, ksnkmkcd and a display
 * flag, through one injected JKkvalDAO. Each method asserts some of its arguments are non-null
 * before it calls the DAO through getJKkvalDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.dao.JKkvalDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * 得点バリデーションマスタApp
 */
public class JKkvalAppServiceImpl implements JKkvalAppService {
	/**
	 * 得点バリデーションマスタDAO
	 */
	private JKkvalDAO jKkvalDAO;

	/**
	 * 得点バリデーションマスタDAOを取得する
	 * @return 得点バリデーションマスタDAO
	 * @see JKkvalDAO
	 */
	public JKkvalDAO getJKkvalDAO() {
		return jKkvalDAO;
	}

	/**
	 * 得点バリデーションマスタDAOを設定する
	 * @param kkvalDAO 得点バリデーションマスタDAO
	 * @see JKkvalDAO
	 */
	@DAO
	public void setJKkvalDAO(final JKkvalDAO kkvalDAO) {
		// The parameter is named kkvalDAO, but it is stored in the field jKkvalDAO.
		this.jKkvalDAO = kkvalDAO;
	}

	/*
	 * @see com.belnonex.campus.domain.jkysy.app.
	 * JKkvalAppService#findUniqueJKkvalByPrimaryKey(
	 * java.util.Date, com.belnonex.campus.domain.JKkvalPK)
	 */
	@Override
	public JKkval findUniqueJKkvalByPrimaryKey(Date date, JKkvalPK jkkvalPK) throws IllegalArgumentException {
		// Only the key is checked here, so a null date reaches the DAO unchanged.
		Assert.notNull(jkkvalPK, "jkkvalPKにnullが設定されました。");
		return getJKkvalDAO().findUniqueJKkvalByPrimaryKey(date, jkkvalPK);
	}

	/*
	 * @see com.belnonex.campus.domain.jkysy.app.JKkvalAppService#findJKkvalList(
	 *java.util.Date, java.lang.String, boolean)
	 */
	@Override
	public List<JKkval> findJKkvalList(Date date, final String ksnkmkcd,
			final boolean ignoreNonDisplay) throws IllegalArgumentException {

		// The list search, unlike the lookup above, requires both date and ksnkmkcd to be
		// non-null. ignoreNonDisplay is a primitive, so it can't be null.
		Assert.notNull(date, "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(ksnkmkcd, "ksnkmkcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		return getJKkvalDAO().findJKkvalList(date, ksnkmkcd, ignoreNonDisplay);
	}
}
