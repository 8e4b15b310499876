/*
 * Deletes every JKyyji row whose id.hatureno equals a given value, using one bulk HQL statement
 * assembled through HQLUtil and run directly against the database.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.domain.jkysy.dao.JKyyjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * ＤＡＯ（卒業研究・指導項目マスタ(JKYYJI)アクセスオブジェクト）実装クラスである。
 */
public class JKyyjiDAOImpl extends GenericHibernateDAOImpl<JKyyji, Long>
		implements JKyyjiDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JKyyjiDAOImpl() {
		super(JKyyji.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JKyyjiDAO#deleteByHatureno(java.lang.Long)
	 */
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(hatureno, "haturenoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKyyji", "jkyyji");
		HQLUtil.appendWhere(strQuery);
		// The filter is on the hatureno part of the id, so one call can remove several rows that
		// share that value.
		HQLUtil.andAppend(strQuery, "jkyyji.id.hatureno = :hatureno");

		// QUERY作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// setParameter leaves the Hibernate type to be inferred from the mapped property rather
		// than fixed by the call.
		query.setParameter("hatureno", hatureno);

		// 削除実行
		query.executeUpdate();
	}
}
