/*
 * Reads and deletes a person's career history (Keirk) rows, whose key holds kojinId and keirkNo.
 * Rows can be removed in two ways: deleteKeirk loads the list and deletes each entity through the
 * base DAO, while deleteByKojinId issues one bulk HQL delete. The list is ordered by syuryody,
 * newest first, and the max query reports the highest keirkNo already used for a person.
 */
package com.belnonex.campus.domain.kojin.dao.impl;

import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.domain.kojin.dao.KeirkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 経歴DAO実装クラスです
 *
 */
public class KeirkDAOImpl extends GenericExtendedHibernateDAOImpl<Keirk, KeirkPK>
		implements KeirkDAO {

	public KeirkDAOImpl() {
		super(Keirk.class);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.KeirkDAO#deleteKeirk(java.lang.
	 * Integer)
	 */
	@Override
	public void deleteKeirk(final Integer kojinId)
			throws IllegalArgumentException, NullPointerException {

		// 経歴一覧を取得
		final List<Keirk> keirkList = this.findKeirkDescListByKojinId(kojinId);

		// 経歴に存在するデータを削除
		super.deleteEntities(keirkList);

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.KeirkDAO#findKeirkDescListByKojinId(
	 * java.lang.Integer)
	 */
	@Override
	public List<Keirk> findKeirkDescListByKojinId(final Integer kojinId)
			throws IllegalArgumentException {

		// This check also guards deleteKeirk, which passes kojinId straight through, so a null id
		// fails here before anything is deleted.
		Assert.notNull(kojinId, "kojin_Idにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Keirk");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "keirk.id.kojinId = :kojinId");

		// ソート
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back newest end date first, and rows that share a syuryody value have no fixed
		// order among themselves.
		HQLUtil.appendOrderByItems(strQuery, "keirk.syuryody desc");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);

		return query.list();

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.KeirkDAO#deleteByKojinId(java.
	 * lang.Integer)
	 */
	@Override
	public void deleteByKojinId(final Integer kojinId)
			throws IllegalArgumentException {
		// Unlike deleteKeirk, this method needs no load query first, but the bulk statement
		// bypasses the session, so any Keirk objects it already holds stay as they were loaded.
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Keirk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "keirk.id.kojinId = :kojinId");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("kojinId", kojinId);
		query.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.KeirkDAO#findMaxKeirknoByKojinId
	 * (java.lang.Integer)
	 */
	@Override
	public Integer findMaxKeirknoByKojinId(final Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "max(keirk.id.keirkNo)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Keirk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "keirk.id.kojinId = :kojinId");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);

		// max over no rows yields null, so a person with no history gets null rather than 0. For
		// keirkNo values 1, 2 and 5 it returns 5. The cast expects keirkNo to be mapped as an
		// Integer.
		return (Integer) query.uniqueResult();
	}
}
