/*
 * Lists and bulk-deletes the TSnsyn rows that belong to one sinseCd. Both operations build HQL
 * with HQLUtil on the current Hibernate session and bind sinseCd as a named parameter.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.domain.suprt.dao.TSnsynDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class TSnsynDAOImpl extends GenericExtendedHibernateDAOImpl<TSnsyn, TSnsynPK> implements TSnsynDAO {

	public TSnsynDAOImpl() {
		super(TSnsyn.class);
	}

	/**
	 * A null sinseCd fails the Assert before the query is built. The list is empty when no row
	 * matches.
	 */
	@Override
	public List<TSnsyn> findTSnsynList(String sinseCd) throws IllegalArgumentException {
		Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

		Query query = createFindTSnsynListQuery(sinseCd);

		return query.list();
	}

	/**
	 * Returns the query without running it, with :sinseCd bound. The alias tsnsyn used here
	 * differs from snsyn in the delete, and each alias holds only within its own query string.
	 */
	protected Query createFindTSnsynListQuery(String sinseCd)
			throws IllegalArgumentException {

		StringBuilder strQuery = new StringBuilder();

		// FROM
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "TSnsyn", "tsnsyn");

		// WHERE
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "tsnsyn.id.sinseCd = :sinseCd");

		//ORDER BY
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "tsnsyn.id.syoninno ASC" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "tsnsyn.id.kyosyoid ASC" });

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setString("sinseCd", sinseCd);
		return query;
	}

	/**
	 * Removes every row for the sinseCd in one bulk HQL statement that goes straight to the
	 * database. TSnsyn entities already held in the session are not changed by it.
	 */
	@Override
	public void deleteBySinseCd(String sinseCd) {
		Assert.notNull(sinseCd,"sinseCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"TSnsyn", "snsyn");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "snsyn.id.sinseCd = :sinseCd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseCd", sinseCd);
		query.executeUpdate();
	}
}
