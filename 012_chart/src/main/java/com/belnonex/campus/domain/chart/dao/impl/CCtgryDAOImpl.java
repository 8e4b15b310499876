/*
 * Searches CCtgry categories from a FindCCtgryListRequest. createFindCCtgryQuery builds HQL whose
 * conditions depend on which request fields are filled and binds the request's values, and
 * findCCtgryList applies paging before listing.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;
import com.belnonex.campus.domain.chart.dao.CCtgryDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class CCtgryDAOImpl extends GenericExtendedHibernateDAOImpl<CCtgry, String> implements CCtgryDAO {

	public CCtgryDAOImpl() {
		super(CCtgry.class);
	}

	@Override
	public List<CCtgry> findCCtgryList(FindCCtgryListRequest request) throws IllegalArgumentException {
		Query query = createFindCCtgryQuery(request);
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}

	private Query createFindCCtgryQuery(FindCCtgryListRequest request) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CCtgry", "ctgry");
		HQLUtil.appendWhere(strQuery);
		// Each like condition is passed with a StringUtil.notEmpty flag on its request field. No
		// wildcard is added here, so the pattern is used exactly as the caller supplies it.
		HQLUtil.andAppend(strQuery, "ctgry.ctgryCd like :ctgryCd", StringUtil.notEmpty(request.getCtgryCd()));
		HQLUtil.andAppend(strQuery, "ctgry.ctgnamC like :ctgnamC", StringUtil.notEmpty(request.getCtgnamC()));
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"ctgry.ctgryCd asc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter in the query from the request getter of the
		// same name, so a condition that was left out needs no value.
		query.setProperties(request);
		return query;
	}

}
