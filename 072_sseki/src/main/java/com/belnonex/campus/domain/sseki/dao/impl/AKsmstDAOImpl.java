/*
 * Searches the account update category master (A_KSMST) by building an HQL query in three steps,
 * FROM, WHERE and ORDER BY, into one shared StringBuilder. It then binds the request's properties
 * and applies paging before listing. The protected append methods must run in that order because
 * each one appends to the end of the builder, and a subclass can override any of them to change
 * one clause.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.sseki.bean.FindAKsmstListRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * アカウント更新区分マスタｴﾝﾃｨﾃｨクラスのDAO（A_KSMST）
 * 
 * 
 */
public class AKsmstDAOImpl extends GenericExtendedHibernateDAOImpl<AKsmst, String> implements AKsmstDAO {

	public AKsmstDAOImpl() {
		super(AKsmst.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<AKsmst> findAKsmstList(FindAKsmstListRequest request) throws IllegalArgumentException {
		
		// Rejects a null request before any query text is built, using the
		// IllegalArgumentException the signature declares.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		appendAKsmstListFromQuery(request, strQuery);
		appendAKsmstListWhereQuery(request, strQuery);
		appendAKsmstListOrderByQuery(request, strQuery);
		
		logger.debug("HQL in findAKsmstList[%s]", strQuery.toString());
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds each named parameter in the HQL, such as :kskmsgcdLike, from the request bean
		// property with the same name.
		query.setProperties(request);
		// Paging limits come from the request and are set after the query is created, so they
		// apply to the list() call that follows.
		HibernateUtil.setPagingCount(query, request);
		List<AKsmst> resultList = query.list();
		
		return resultList;
	}

	/**
	 * 「アカウント更新区分マスタ」テーブルのFROM句を設定します.
	 * @param request アカウント更新区分マスタ検索リクエスト
	 * @param strQuery クエリ文字列
	 */
	protected void appendAKsmstListFromQuery(FindAKsmstListRequest request, StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AKsmst", "aksmst");
		
	}

	/**
	 * 「アカウント更新区分マスタ」テーブルのWHERE句を設定します.
	 * @param request アカウント更新区分マスタ検索リクエスト
	 * @param strQuery クエリ文字列
	 */
	protected void appendAKsmstListWhereQuery(FindAKsmstListRequest request, StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);
		// Each filter's flag is true only when its request value is non-empty, so with both values
		// empty no filter is asked for. The bound values are used as LIKE patterns as given, so
		// any wildcards must already be in them.
		HQLUtil.andAppend(strQuery, "aksmst.kskmsgcd like :kskmsgcdLike", StringUtil.notEmpty(request.getKskmsgcdLike()));
		HQLUtil.andAppend(strQuery, "aksmst.kskmgnam like :kskmgnam", StringUtil.notEmpty(request.getKskmgnam()));
		
	}

	/**
	 * 「アカウント更新区分マスタ」テーブルのORDER BY句を設定します.
	 * @param request アカウント更新区分マスタ検索リクエスト
	 * @param strQuery クエリ文字列
	 */
	protected void appendAKsmstListOrderByQuery(FindAKsmstListRequest request, StringBuilder strQuery) {

		HQLUtil.appendOrderBy(strQuery);
		// With no sort list in the request, results are ordered by kskmsgcd; a supplied sort list
		// replaces that default completely.
		if (request.getSort() == null) {
			HQLUtil.appendOrderByItems(strQuery, "aksmst.kskmsgcd");
		} else {
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		}
		
	}

}
