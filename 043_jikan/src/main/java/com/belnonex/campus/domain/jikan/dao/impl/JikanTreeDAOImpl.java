/*
 * Loads Jikan entities together with their related records in one HQL query. jikan.kougi and its
 * kyosy (alias sskkyosy) and kojin are inner-joined, and the jikkies and jiktts collections, with
 * kyost, kyosy and kojin, are outer-joined, all with fetch. Search conditions and parameter
 * bindings both come from JikanTreeGenericHQLAppender, sort order comes from the request's
 * sortItemList, and paging comes from Pagable. The query text must be complete before createQuery,
 * and binding must follow it.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.jikan.dao.JikanTreeDAO;
import com.belnonex.campus.domain.jyugy.dao.impl.JikanDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * 授業実態情報と授業実態Listを取得するDAOです。
 */
public class JikanTreeDAOImpl extends JikanDAOImpl implements JikanTreeDAO
{
	private static final Logger logger = Logger.getLogger(JikanTreeDAOImpl.class);

	@Override
	@SuppressWarnings("unchecked")
	public List<Jikan> findJikanTree(final Serializable request)
	{
		Assert.notNull(request);

		final StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "jikan");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikan");
		// The aliases used here (jikan, sskkyosy, jikky, jiktt, kyosy) are the entity names that
		// the appenders in JikanTreeGenericHQLAppender qualify their properties with.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch jikan.kougi");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kougi.kyosy", "sskkyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sskkyosy.kojin", "sskkojin");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jikan.jikkies", "jikky");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jikky.kyost");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jikan.jiktts", "jiktt");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jiktt.kyosy");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin");
		HQLUtil.appendWhere(strQuery);

		JikanTreeGenericHQLAppender.andAppend(strQuery, request);

		appendOrderByItems(strQuery, request);

		final Query query = getSession().createQuery(strQuery.toString());
		// Fetch-joining the jikkies and jiktts collections returns one row per joined child.
		// DISTINCT_ROOT_ENTITY collapses the result to one Jikan per entity.
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

		JikanTreeGenericHQLAppender.setParameter(query, request);

		// Paging is applied only when the request is Pagable, and each bound only when it is
		// non-null; a null bound is left at Hibernate's default.
		if (request instanceof Pagable)
		{
			final Pagable pagable = (Pagable) request;
			if (pagable.getFirstResult() != null)
			{
				query.setFirstResult(pagable.getFirstResult());
			}

			if (pagable.getMaxResults() != null)
			{
				query.setMaxResults(pagable.getMaxResults());
			}
		}

		debug(query);

		return query.list();
	}

	/**
	 * ソート項目を追加します。
	 * 
	 * @param strQuery
	 *            検索クエリ
	 * @param request
	 *            検索要求情報
	 */
	protected void appendOrderByItems(final StringBuilder strQuery, final Serializable request)
	{
		Assert.notNull(strQuery);
		Assert.notNull(request);

		final SortItemList sortItemList = (SortItemList) PropertyUtil.getProperty(request, "sortItemList", SortItemList.class, true);

		// A missing property, a null list or an empty list adds no order by clause.
		if (sortItemList == null || sortItemList.getSortItemList().isEmpty())
		{
			return;
		}

		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItemList(strQuery, sortItemList);
	}

	/**
	 * debugログを出力します。
	 * 
	 * @param query
	 *            クエリ
	 */
	protected void debug(final Query query)
	{
		// The check comes before the assertion, so with debug logging off nothing is checked or
		// logged.
		if (!logger.isDebugEnabled())
		{
			return;
		}

		Assert.notNull(query);

		logger.debug("queryString : %s", new Object[] { query.getQueryString() });

		final String[] namedParameters = query.getNamedParameters();
		for (final String namedParameter : namedParameters)
		{
			logger.debug("namedParameter : %s", new Object[] { namedParameter });
		}

		final String[] returnAliases = query.getReturnAliases();
		for (final String returnAliase : returnAliases)
		{
			logger.debug("returnAliase : %s", new Object[] { returnAliase });
		}
	}
}
