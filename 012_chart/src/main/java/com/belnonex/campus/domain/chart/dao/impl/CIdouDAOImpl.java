/*
 * Lists the CIdou rows for one student number, newest idouId1 first, optionally limited to the
 * given idsybtkn values; the query is built and run inside findCIdouListByGaksekno.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CIdou;
import com.belnonex.campus.domain.CIdouPK;
import com.belnonex.campus.domain.chart.dao.CIdouDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CIdouDAOImpl extends GenericExtendedHibernateDAOImpl<CIdou, CIdouPK> implements CIdouDAO {

	public CIdouDAOImpl() {
		super(CIdou.class);
	}

	@Override
	public List<CIdou> findCIdouListByGaksekno(String gaksekno,
	    String... idsybtkns) throws IllegalArgumentException {
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CIdou", "cidou");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "cidou.id.gaksekno = :gaksekno");
		// A null or empty idsybtkns array adds no filter, so every row for the student is
		// returned.
		if(idsybtkns != null && idsybtkns.length != 0) {
			HQLUtil.andAppend(strQuery, "cidou.idsybtkn in (:idsybtkns)");
		}
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"cidou.id.idouId1 desc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		// The same test guards the binding, because setting a list for a named parameter that the
		// query lacks would make Hibernate fail.
		if(idsybtkns != null && idsybtkns.length != 0) {
			query.setParameterList("idsybtkns", idsybtkns);
		}
		return query.list();
	}

}
