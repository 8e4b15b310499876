/*
 * Read-only service for JSkkhk records. Each finder checks its required arguments with the
 * framework Assert and then calls the JSkkhkDAO through getJskkhkDAO, so a subclass can swap the
 * DAO by overriding the getter. The minimum and maximum finders each come in two overloads. One is
 * keyed only by the date tekiyody, and the other is also narrowed by the code kyskyfkn.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.jkysy.app.JSkkhkAppService;
import com.belnonex.campus.domain.jkysy.dao.JSkkhkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * 賃金管理マスタAppService実装
 */
public class JSkkhkAppServiceImpl implements JSkkhkAppService {

	/**
	 * Assigned only by setJSkkhkDAO. If it has not been set, the getter returns null and every
	 * finder fails with NullPointerException.
	 */
	private JSkkhkDAO jskkhkDAO;
	
	protected JSkkhkDAO getJskkhkDAO() {
		return jskkhkDAO;
	}
	
	@DAO
	public void setJSkkhkDAO(final JSkkhkDAO jskkhkDAO) {
		this.jskkhkDAO = jskkhkDAO;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JSkkhkAppService#findJSkkhkList()
	 */
	@Override
	public List<JSkkhk> findJSkkhkList() throws IllegalArgumentException {
		// The list finder takes no arguments and so has no checks.
		return getJskkhkDAO().findJSkkhkList();
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JSkkhkAppService#findJSkkhk(java.lang.Integer, java.util.Date)
	 */
	@Override
	public JSkkhk findJSkkhk(final Integer kyuyoggk, final Date tekiyody)
			throws IllegalArgumentException {
		// Both the grade and the date are required, and a null in either is rejected before the
		// DAO is queried.
		Assert.notNull(kyuyoggk, "kyuyoggkに nullを指定することはできません。");
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhk(kyuyoggk, tekiyody);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JSkkhkAppService#findJSkkhkByKyskyfkn(java.lang.String, java.lang.Integer, java.util.Date)
	 */
	@Override
	public JSkkhk findJSkkhkByKyskyfkn(final String kyskyfkn, final Integer kyuyoggk, final Date tekiyody)
			throws IllegalArgumentException {
		Assert.notNull(kyuyoggk, "kyskyfknに nullを指定することはできません。");
		Assert.notNull(kyuyoggk, "kyuyoggkに nullを指定することはできません。");
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhkByKyskyfkn(kyskyfkn, kyuyoggk, tekiyody);
	}

	/**
	 * 指定日付の適用日で、かつ登級度が最小となる等級金額情報を取得する
	 */
	@Override
	public JSkkhk findJSkkhkMinToukyu(Date tekiyody) throws IllegalArgumentException {
		// Only the date is required here; the DAO decides which record ranks lowest.
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhkMinToukyu(tekiyody);
	}

	/**
	 * 指定日付の適用日で、かつ登級度が最小となる等級金額情報を取得する
	 */
	@Override
	public JSkkhk findJSkkhkMinToukyu(String kyskyfkn, Date tekiyody) throws IllegalArgumentException {
		// This overload also requires kyskyfkn, which is passed on to the DAO as an extra
		// condition.
		Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhkMinToukyu(kyskyfkn, tekiyody);
	}

	/**
	 * 指定日付の適用日で、かつ登級度が最大となる等級金額情報を取得する
	 */
	@Override
	public JSkkhk findJSkkhkMaxToukyu(Date tekiyody) throws IllegalArgumentException {
		// Mirrors the minimum lookup, with the same null check on the date.
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhkMaxToukyu(tekiyody);
	}

	/**
	 * 指定日付の適用日で、かつ登級度が最大となる等級金額情報を取得する
	 */
	@Override
	public JSkkhk findJSkkhkMaxToukyu(String kyskyfkn, Date tekiyody) throws IllegalArgumentException {
		Assert.notNull(kyskyfkn, "kyskyfknに nullを指定することはできません。");
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
		return getJskkhkDAO().findJSkkhkMaxToukyu(kyskyfkn, tekiyody);
	}


}
