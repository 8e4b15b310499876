/*
 * Lists the CHyobn rows of one student number, sorted by key fields; the query is built and run
 * inside findCHyobnListByGaksekno.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CHyobn;
import com.belnonex.campus.domain.CHyobnPK;
import com.belnonex.campus.domain.chart.dao.CHyobnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CHyobnDAOImpl extends GenericExtendedHibernateDAOImpl<CHyobn, CHyobnPK> implements CHyobnDAO {

	public CHyobnDAOImpl() {
		super(CHyobn.class);
	}

	/**
	 * 学生番号に紐づく値を取得する。
	 */
	@Override
	public List<CHyobn> findCHyobnListByGaksekno(String gaksekno) throws IllegalArgumentException {
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		// No alias is given, so the conditions and sort items below refer to the key properties
		// unqualified, as id.gaksekno and so on.
		HQLUtil.appendFromItem(strQuery, "CHyobn");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting is by risyunen, then hyobnid2, then hyobnid1, all ascending. Because hyobnid2 is
		// compared before hyobnid1, within risyunen 2020 a row with hyobnid2=1 and hyobnid1=2
		// comes before a row with hyobnid2=2 and hyobnid1=1.
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"id.risyunen asc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"id.hyobnid2 asc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"id.hyobnid1 asc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		return query.list();
	}

}
