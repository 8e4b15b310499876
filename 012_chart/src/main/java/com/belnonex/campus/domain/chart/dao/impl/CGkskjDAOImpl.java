/*
 * Fetches the CGkskj rows for one student number and one gkskjid1 value.
 * findCGkskjByGakseknoAndGkskjid rejects null arguments and lists the query built by
 * createFindCGkskjQuery.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CGkskj;
import com.belnonex.campus.domain.CGkskjPK;
import com.belnonex.campus.domain.chart.dao.CGkskjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CGkskjDAOImpl extends GenericExtendedHibernateDAOImpl<CGkskj, CGkskjPK> implements CGkskjDAO {

	public CGkskjDAOImpl() {
		super(CGkskj.class);
	}

	/**
	 * 学生番号とgkskjid1からEntityを取得する
	 */
	@Override
	public List<CGkskj> findCGkskjByGakseknoAndGkskjid(String gaksekno, Integer gkskjid1) throws IllegalArgumentException {
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		// Both arguments are required: either one being null throws IllegalArgumentException. When
		// no row matches, the result is an empty list.
		Assert.notNull(gkskjid1, "gkskjid1にnullを指定することはできません");
		Query query = createFindCGkskjQuery(gaksekno, gkskjid1);
		return query.list();
	}

	private Query createFindCGkskjQuery(String gaksekno, Integer gkskjid1) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CGkskj", "cgkskj");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "cgkskj.id.gaksekno = :gaksekno");
		HQLUtil.andAppend(strQuery, "cgkskj.id.gkskjid1 = :gkskjid1");
		HQLUtil.appendOrderBy(strQuery);
		// The newest sinsenen comes first; rows sharing a sinsenen are then ordered by gkskjid2
		// and gkskjid3 ascending. For example, (2021,1,2) precedes (2021,2,1), which precedes
		// (2020,1,1).
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgkskj.sinsenen desc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgkskj.id.gkskjid2 asc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgkskj.id.gkskjid3 asc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		// setInteger takes a primitive int, so the Integer is unboxed here; the earlier null check
		// keeps this line from throwing NullPointerException.
		query.setInteger("gkskjid1", gkskjid1);
		return query;
	}

}
