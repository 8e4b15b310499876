/*
 * Reads the kougicd values of Kkgrp rows for one risyunen and semekikn pair, and inherits its
 * other operations from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.KkgrpPK;
import com.belnonex.campus.domain.jyugy.dao.KkgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 授業コマ講義定義テーブルに対するアクセス機能を持つクラスです。
 * 
 */
@SuppressWarnings("serial")
public class KkgrpDAOImpl extends
		GenericExtendedHibernateDAOImpl<Kkgrp, KkgrpPK> implements KkgrpDAO {

	/**
	 * コンストラクタです。
	 */
	public KkgrpDAOImpl() {
		// Fixes the entity class that the inherited generic operations work on.
		super(Kkgrp.class);
	}

	/**
	 * risyunenとsemekiknを元にコマ講義リストを取得します。
	 * 
	 * @param risyunen
	 *            履修年度
	 * @param semekikn
	 *            セメスタ期間区分
	 * @return 講義コードリスト
	 * @throws IllegalArgumentException
	 *             risyunenもしくはsemekiknにnullを指定した場合
	 */
	@SuppressWarnings("unchecked")
	public List<String> findKougicdListByRisyunenAndSemekikn(
			Integer risyunen, String semekikn)
			throws IllegalArgumentException {

		// Both values are bound with typed setters below, so both must be non-null. Unlike the
		// delete methods, an empty semekikn is accepted.
		Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
		Assert.notNull(semekikn, "semekiknにnullを指定することはできません");

		// Selects a single column, so each list element is a String rather than an entity.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd");// 講義コード
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kkgrp");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kkgrp.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kkgrp.id.semekikn = :semekikn");
		Query query = this.getSession().createQuery(strQuery.toString());
		// Binds the two parameters by name with explicit types instead of from a bean, since the
		// values arrive as separate arguments.
		query.setInteger("risyunen", risyunen);
		query.setString("semekikn", semekikn);

		// The list is empty when no row matches. The query adds no distinct or ordering, so values
		// may repeat and come back in any order.
		return query.list();
	}

}
