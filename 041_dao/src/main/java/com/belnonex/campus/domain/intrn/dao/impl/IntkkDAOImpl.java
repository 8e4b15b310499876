/*
 * Reads and bulk-deletes SIntkk rows sharing one intseqno, using HQL on the inherited Hibernate
 * session; each public method asserts its argument is non-null before any query is built.
 */
package com.belnonex.campus.domain.intrn.dao.impl;

import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.SIntkkPK;
import com.belnonex.campus.domain.intrn.dao.IntkkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IntkkDAOImpl extends GenericExtendedHibernateDAOImpl<SIntkk, SIntkkPK> implements IntkkDAO {

	public IntkkDAOImpl() {
		super(SIntkk.class);
	}

	@Override
	public List<SIntkk> findIntkkList(Integer intseqno) throws IllegalArgumentException {
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");

		// createFindListQuery has no null check of its own and binds through setInteger, which
		// takes an int, so the assert above is what turns a null into an IllegalArgumentException.
		Query query = createFindListQuery(intseqno);

		List<SIntkk> intnKikanList = query.list();

		return intnKikanList;
	}

	protected Query createFindListQuery(Integer intseqno) throws IllegalArgumentException {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "SIntkk", "intkk");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "intkk.id.intseqno = :intseqno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("intseqno", intseqno);

		return query;
	}

	@Override
	public void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException {
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");


		// The bulk delete goes straight to the database, so SIntkk objects already in the session
		// are not updated and may be stale afterwards.
		String queryStr =
			"delete from SIntkk intkk " +
			"where intkk.id.intseqno = :intseqno";

		Query query = getSession().createQuery(queryStr);
		query.setInteger("intseqno", intseqno);

		query.executeUpdate();
	}
}
