/*
 * Reads and deletes TSnsel rows through HQL built with HQLUtil on the current Hibernate session.
 * Lookups filter on the sinseCd and kmkseqno parts of the composite key. findTSnselList returns
 * matching rows sorted by sortNo, findMaxSelseqno returns the largest selseqno under one TSnkmkPK,
 * and deleteBySinseCd removes every row of one sinseCd in a single bulk statement.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.suprt.dao.TSnselDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class TSnselDAOImpl extends GenericExtendedHibernateDAOImpl<TSnsel, TSnselPK> implements TSnselDAO {

	public TSnselDAOImpl() {
		super(TSnsel.class);
	}

	/**
	 * A null argument fails the Assert checks before any query is built. The returned list is
	 * empty when nothing matches.
	 */
	public List<TSnsel> findTSnselList(String sinseCd, Integer kmkseqno) throws IllegalArgumentException {
		Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");
		Assert.notNull(kmkseqno, "kmkseqnoにnullを指定することはできません");

		Query query = createFindTSnselListQuery(sinseCd, kmkseqno);

		return query.list();
	}

	/**
	 * Returns the query without running it, with both named parameters already bound.
	 */
	protected Query createFindTSnselListQuery(String sinseCd, Integer kmkseqno)
			throws IllegalArgumentException {

		StringBuilder strQuery = new StringBuilder();

		// FROM
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "TSnsel", "snsel");

		// WHERE
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "snsel.id.sinseCd = :sinseCd");
		HQLUtil.andAppend(strQuery, "snsel.id.kmkseqno = :kmkseqno");

		//ORDER BY
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "snsel.sortNo ASC" });

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setString("sinseCd", sinseCd);
		// setInteger takes an int, so kmkseqno is unboxed here; the Assert in the caller keeps a
		// null from reaching this line.
		query.setInteger("kmkseqno", kmkseqno);
		return query;
	}

	/**
	 * Runs as a bulk HQL delete, so matching rows are removed in the database without being loaded
	 * into the session.
	 */
	public void deleteBySinseCd(String sinseCd) {
		Assert.notNull(sinseCd,"sinseCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"TSnsel", "snsel");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "snsel.id.sinseCd = :sinseCd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseCd", sinseCd);
		query.executeUpdate();
	}

	/**
	 * Hibernate's setProperties binds :sinseCd and :kmkseqno from the same-named properties of
	 * snkmkPK. MAX over no matching rows yields null, so the result is null rather than 0 when the
	 * group has no rows yet.
	 */
	public Integer findMaxSelseqno(TSnkmkPK snkmkPK) throws IllegalArgumentException{
		StringBuilder strQuery = new StringBuilder();

		Assert.notNull(snkmkPK,"snkmkPKにnullを指定することはできません");

		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "MAX(snsel.id.selseqno)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "TSnsel", "snsel");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "snsel.id.sinseCd = :sinseCd");
		HQLUtil.andAppend(strQuery, "snsel.id.kmkseqno = :kmkseqno");
		Query query = super.getSession().createQuery(strQuery.toString());

		query.setProperties(snkmkPK);

		return  (Integer)query.uniqueResult();
	}

}
