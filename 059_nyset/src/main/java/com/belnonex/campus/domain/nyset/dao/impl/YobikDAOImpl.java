/*
 * Builds and runs a paged HQL search over NYobik entities. findYobikList rejects a null request,
 * gets the query from createYobikQuery, applies paging taken from the request, and returns the
 * matching rows. Each filter clause is added only when its request field is set, and rows are
 * sorted by yobikocd ascending.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.domain.nyset.dao.YobikDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * YobikDAO のJava実装クラス
 */
public class YobikDAOImpl extends GenericExtendedHibernateDAOImpl<NYobik, String> implements
		YobikDAO
{
	public YobikDAOImpl()
	{
		super(NYobik.class);
	}

	@Override
	public List<NYobik> findYobikList(FindYobikListRequest request)
	{
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Query query = createYobikQuery(request);
		// Paging is set on the query before list() runs, so the request's paging values limit the
		// rows returned.
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}
	
	protected Query createYobikQuery(FindYobikListRequest request) throws IllegalArgumentException
	{
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NYobik", "yobik");
		HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "yobik.yobikocd like :yobikocdLike",
                StringUtil.notEmpty(request.getYobikocdLike()));
        // The yobikocds array is read for its length, so it must not be null here; an empty array
        // adds no clause.
        HQLUtil.andAppend(strQuery, "yobik.yobikocd in (:yobikocds)", request.getYobikocds().length > 0);
        HQLUtil.andAppend(strQuery, "yobik.yobikocd >= :yobikocdFrom",
                StringUtil.notEmpty(request.getYobikocdFrom()));
        HQLUtil.andAppend(strQuery, "yobik.yobikocd <= :yobikocdTo",
                StringUtil.notEmpty(request.getYobikocdTo()));
        // One :yobnam value is matched against both name columns, so a hit on either one returns
        // the row.
        HQLUtil.andAppend(strQuery, "(yobik.yobnamC like :yobnam or yobik.yobnamK like :yobnam)",
                StringUtil.notEmpty(request.getYobnam()));
        HQLUtil.andAppend(strQuery, "yobik.yobadrcd = :yobadrcd",
                StringUtil.notEmpty(request.getYobadrcd()));
        // No wildcard is added here, so any pattern characters must already be in the request
        // value.
        HQLUtil.andAppend(strQuery, "yobik.yobadr1 like :yobadr1Like",
                StringUtil.notEmpty(request.getYobadr1Like()));

		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{"yobik.yobikocd ASC"});

		final Query query = super.getSession().createQuery(strQuery.toString());
		// Named parameters are bound from request getters of the same name.
		query.setProperties(request);
		return query;
	}
}
