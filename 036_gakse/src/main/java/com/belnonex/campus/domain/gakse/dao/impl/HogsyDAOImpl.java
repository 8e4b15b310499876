/*
 * Handles Hogsy rows, which have a single Integer key and a plain gakseId property, for one
 * student. The class can delete all of a student's rows, list them in key order, or report whether
 * any exist. Each query names its alias hogsy explicitly, and its conditions refer to that alias.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.gakse.dao.HogsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class HogsyDAOImpl extends GenericExtendedHibernateDAOImpl<Hogsy, Integer>
	implements HogsyDAO {

	/**
	 * コンストラクタ
	 */
	public HogsyDAOImpl() {
		super(Hogsy.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// 削除用クエリ
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		// The alias is given explicitly here, so the where and order-by text can refer to hogsy.
		HQLUtil.appendFromItem(strQuery, "Hogsy", "hogsy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "hogsy.gakseId = :gakseId");

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("gakseId", gakseId);
		// This runs as a bulk delete in the database. Hogsy objects already in the session are not
		// refreshed.
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Hogsy> findByGakseId(Integer gakseId) throws IllegalArgumentException {
		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// 検索用クエリ
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hogsy", "hogsy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "hogsy.gakseId = :gakseId");
		HQLUtil.appendOrderBy(strQuery);
		// Ordering by hogsyId returns the rows in ascending key order. Hibernate gives an empty
		// list when the student has none.
		HQLUtil.appendOrderByItems(strQuery, "hogsy.hogsyId");

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);

		// 実行
		@SuppressWarnings("unchecked")
		List<Hogsy> result = query.list();

		return result;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isExistsByGakseId(Integer gakseId) throws IllegalArgumentException {
		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// 検索用クエリ
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendSelect(strQuery);
		// The count expression goes through hogsy.id, although the entity's key is a single
		// Integer.
		HQLUtil.appendCount(strQuery, "hogsy.id.hogsyId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hogsy", "hogsy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "hogsy.gakseId = :gakseId");

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// The count comes back as a Long from uniqueResult and is unboxed for the comparison. Zero
		// rows gives false and one or more gives true.
		query.setInteger("gakseId", gakseId);

		// 実行
		return (Long) query.uniqueResult() > 0;
	}
}
