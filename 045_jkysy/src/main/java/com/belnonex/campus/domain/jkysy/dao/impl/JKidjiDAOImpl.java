/*
 * Gives data access to JKidji rows through the generic Hibernate DAO base. Its one added operation
 * removes, in a single bulk HQL statement, every row whose key holds the given hatureno.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKidjiPK;
import com.belnonex.campus.domain.jkysy.dao.JKidjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 機能概要:事故データDAO実装クラス<br>
 *
 * モジュール名：JKidjiDAOImpl<br>
 *
 */

public class JKidjiDAOImpl extends GenericHibernateDAOImpl<JKidji, JKidjiPK>
		implements JKidjiDAO {

	/**
	 * コンストラクタ
	 */
	public JKidjiDAOImpl() {
		super(JKidji.class);
	}

	/**
	 * 指定された発生Noの事故データをすべて削除する。
	 *
	 * @param hatureno
	 *            発生No
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
		// パラメータにnullが設定された場合は、例外を送出する。
		Assert.notNull(hatureno, "haturenoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKidji", "jkidji");
		HQLUtil.appendWhere(strQuery);
		// The key property is reached through the alias jkidji declared just above.
		HQLUtil.andAppend(strQuery, "jkidji.id.hatureno = :hatureno");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("hatureno", hatureno);
		// A bulk delete does not go through loaded entities, so cascades and already loaded JKidji
		// instances are not affected, and the returned row count is discarded.
		query.executeUpdate();
	}
}
