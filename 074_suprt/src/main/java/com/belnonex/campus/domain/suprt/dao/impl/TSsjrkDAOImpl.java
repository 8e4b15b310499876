/*
 * Reads TSsjrk rows for one sinseino. findSsjrkList returns them with the highest syorrkno first,
 * and findMaxSyorrkno returns the highest syorrkno recorded so far. Both build HQL with HQLUtil on
 * the current Hibernate session and bind sinseino as a named parameter.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.domain.TSsjrkPK;
import com.belnonex.campus.domain.suprt.dao.TSsjrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class TSsjrkDAOImpl extends GenericExtendedHibernateDAOImpl<TSsjrk, TSsjrkPK> implements TSsjrkDAO {

	public TSsjrkDAOImpl() {
		super(TSsjrk.class);
	}

	/**
	 * The cast is unchecked because Hibernate's Query.list returns a raw List.
	 */
	@SuppressWarnings("unchecked")
	public List<TSsjrk> findSsjrkList(String sinseino) throws IllegalArgumentException {
		Assert.notNull(sinseino, "sinseinoにnullを指定することはできません");

		Query query =  this.createFindSsjrkListQuery(sinseino);
		return (List<TSsjrk>)query.list();
	}

	/**
	 * Returns the query without running it. Sorting on syorrkno descending puts the largest number
	 * first.
	 */
	protected Query createFindSsjrkListQuery(final String sinseino) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "TSsjrk", "ssjrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "ssjrk.id.sinseino = :sinseino");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ssjrk.id.syorrkno DESC" });
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseino", sinseino);
		return query;
	}

	/**
	 * MAX over no matching rows yields null, and that null is turned into 0. For example, rows
	 * numbered 1, 2 and 5 give 5, and a sinseino with no rows gives 0.
	 */
	public Integer findMaxSyorrkno(String sinseino) throws IllegalArgumentException {
		Assert.notNull(sinseino, "sinseinoにnullを指定することはできません");

		Query query =  this.createFindMaxSyorrknoQuery(sinseino);
		Integer syorrkno = (Integer) query.uniqueResult();
		if (syorrkno == null) {
			return 0;
		}

		return syorrkno;
	}

	protected Query createFindMaxSyorrknoQuery(final String sinseino) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "max(id.syorrkno)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "TSsjrk", "ssjrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ssjrk.id.sinseino = :sinseino");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseino", sinseino);
		return query;
	}
}
