/*
 * Lists the CGpasy rows of one student number. findCgpasyByGaksekno checks the argument and runs
 * the query built by createFindCsyobtQuery, which filters on the key's gaksekno and sorts by four
 * key fields.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CGpasy;
import com.belnonex.campus.domain.CGpasyPK;
import com.belnonex.campus.domain.chart.dao.CGpasyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CGpasyDAOImpl extends GenericExtendedHibernateDAOImpl<CGpasy, CGpasyPK> implements CGpasyDAO {

	public CGpasyDAOImpl() {
		super(CGpasy.class);
	}

	/**
	 * 学生番号に紐づくCGpasyを取得する
	 */
	@Override
	public List<CGpasy> findCgpasyByGaksekno(String gaksekno) throws IllegalArgumentException {
		// A null student number throws IllegalArgumentException before the query is built.
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		Query query = createFindCsyobtQuery(gaksekno);
		return query.list();
	}

	private Query createFindCsyobtQuery(String gaksekno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CGpasy", "cgpasy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "cgpasy.id.gaksekno = :gaksekno");
		HQLUtil.appendOrderBy(strQuery);
		// No sort direction is given, so each key sorts ascending, which is the HQL default. The
		// order is gpasyid3 first, then risyunen, gpasyid1 and gpasyid2, so all rows sharing a
		// gpasyid3 stay together whatever their year.
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgpasy.id.gpasyid3"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgpasy.id.risyunen"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgpasy.id.gpasyid1"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cgpasy.id.gpasyid2"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		return query;
	}

}
