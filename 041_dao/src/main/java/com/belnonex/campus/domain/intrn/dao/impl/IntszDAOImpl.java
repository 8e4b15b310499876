/*
 * Reads and bulk-deletes SIntsz rows for one intseqno through HQL on the inherited Hibernate
 * session, with a non-null assert in front of each public method.
 */
package com.belnonex.campus.domain.intrn.dao.impl;

import com.belnonex.campus.domain.SIntsz;
import com.belnonex.campus.domain.SIntszPK;
import com.belnonex.campus.domain.intrn.dao.IntszDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IntszDAOImpl extends GenericExtendedHibernateDAOImpl<SIntsz, SIntszPK> implements IntszDAO {

	public IntszDAOImpl() {
		super(SIntsz.class);
	}

	@Override
	public List<SIntsz> findIntszList(Integer intseqno) throws IllegalArgumentException {
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");

		// The builder binds with setInteger, taking an int, and checks nothing itself, so this
		// assert reports a null as IllegalArgumentException rather than a failed unboxing.
		Query query = createFindListQuery(intseqno);

		List<SIntsz> intnSyzokList = query.list();

		return intnSyzokList;
	}

	/**
	 * No join or order-by is added, so for intseqno 4 every SIntsz whose key part intseqno is 4
	 * comes back in database order.
	 */
	protected Query createFindListQuery(Integer intseqno) throws IllegalArgumentException {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "SIntsz", "intsz");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "intsz.id.intseqno = :intseqno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("intseqno", intseqno);

		return query;
	}

	@Override
	public void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException {
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");


		// Removes all rows for the intseqno in one statement without loading them; entities
		// already in the session are left as they were.
		String queryStr =
			"delete from SIntsz intsz " +
			"where intsz.id.intseqno = :intseqno";

		Query query = getSession().createQuery(queryStr);
		query.setInteger("intseqno", intseqno);

		query.executeUpdate();
	}

}
