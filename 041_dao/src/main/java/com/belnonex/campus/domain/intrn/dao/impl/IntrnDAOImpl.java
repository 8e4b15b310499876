/*
 * Queries SIntrn rows by a list of kigyoucd values, reads the largest intseqno, and builds a bulk
 * update moving rows from one kigyoucd to another. Each query is appended to a StringBuilder
 * through HQLUtil and created on the inherited Hibernate session; the list lookup validates its
 * argument first, while the update builder only returns the query.
 */
package com.belnonex.campus.domain.intrn.dao.impl;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.intrn.dao.IntrnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IntrnDAOImpl extends GenericExtendedHibernateDAOImpl<SIntrn, Integer> implements IntrnDAO {
	public IntrnDAOImpl() {
		super(SIntrn.class);
	}

	/**
	 * Returns the query unexecuted, so the caller must call executeUpdate; it then changes every
	 * SIntrn row with kigyoucd equal to oldKigyoucd, e.g. "A" to "B", in one statement.
	 */
	protected Query createUpdateKigyoucdQuery(String oldKigyoucd, String newKigyoucd) {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendUpdate(strQuery, "SIntrn");
		HQLUtil.append(strQuery, "kigyoucd = :newKigyoucd");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kigyoucd = :oldKigyoucd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("oldKigyoucd", oldKigyoucd);
		query.setString("newKigyoucd", newKigyoucd);
		return query;
	}

	@Override
	public List<SIntrn> findIntrnByKigyoucdList(List<String> kigyoucdList) throws IllegalArgumentException {
		Assert.notNull(kigyoucdList, "kigyoucdListにnullは指定できません");
		// The empty-list check keeps the in clause from being built with no values.
		Assert.isTrue(kigyoucdList.size() > 0, "少なくとも一つ以上kigyoucdListを指定する必要があります");

		Query query = createFindIntrnByKigyoucdListQuery(kigyoucdList);
		return query.list();
	}

	protected Query createFindIntrnByKigyoucdListQuery(List<String> kigyoucdList) {
		StringBuilder strQuery = new StringBuilder();

		appendCommonFromQuery(strQuery);
		appendIntrnByKigyoucdListWhereQuery(strQuery);
		appendIntrnByKigyoucdListOrderByQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameterList("kigyoucdList", kigyoucdList);
		return query;
	}

	protected void appendCommonFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		// intrn
		HQLUtil.appendFromItem(strQuery, "SIntrn");
	}

	protected void appendIntrnByKigyoucdListWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "kigyoucd in (:kigyoucdList)");
	}

	protected void appendIntrnByKigyoucdListOrderByQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// Results are ordered by id.intseqno, ascending since no direction is given.
		HQLUtil.appendOrderByItems(strQuery,
			"id.intseqno"
		);
	}

	@Override
	public Integer findMaxIntseqno() {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "max(intrn.intseqno)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "SIntrn", "intrn");
		// max over an empty table yields one row holding null, so uniqueResult returns null; with
		// intseqno values 3, 7 and 12 it returns 12.
		return (Integer) super.getSession().createQuery(strQuery.toString()).uniqueResult();
	}
}
