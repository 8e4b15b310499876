/*
 * Lists the CGkssj rows of one student number, newest sinsenen first. findCGkssjByGaksekno checks
 * the argument and runs the query that createFindCGkssjQuery builds and binds.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CGkssj;
import com.belnonex.campus.domain.CGkssjPK;
import com.belnonex.campus.domain.chart.dao.CGkssjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CGkssjDAOImpl extends GenericExtendedHibernateDAOImpl<CGkssj, CGkssjPK> implements CGkssjDAO {

	public CGkssjDAOImpl() {
		super(CGkssj.class);
	}

	/**
	 * 学生番号に紐づくCGkssjを取得する
	 */
	@Override
	public List<CGkssj> findCGkssjByGaksekno(String gaksekno) throws IllegalArgumentException {
		// A null student number throws IllegalArgumentException; a student number with no rows
		// gives an empty list.
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		Query query = createFindCGkssjQuery(gaksekno);
		return query.list();
	}

	private Query createFindCGkssjQuery(String gaksekno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CGkssj", "cgkssj");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "cgkssj.id.gaksekno = :gaksekno");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting is by sinsenen descending, then by gkssjid1 ascending. For example, rows
		// (2020,1), (2021,2) and (2021,1) come back as (2021,1), (2021,2), (2020,1).
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgkssj.sinsenen desc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgkssj.id.gkssjid1 asc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		return query;
	}

}
