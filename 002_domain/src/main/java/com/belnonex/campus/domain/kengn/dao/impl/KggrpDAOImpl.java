/*
 * Lists student group records (Kggrp) using filters and paging taken from a FindKggrpListRequest.
 * findKggrpList checks the request, lets createFindKggrpQuery build the from, where and order by
 * clauses in that order and bind the request's properties, and then applies paging before reading
 * the results. The where conditions are not written here: KggrpGenericHQLAppender runs each of its
 * appenders against the request, and an appender adds a clause only when its request field is set.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.domain.kengn.dao.KggrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <PRE>
 * 学生グループマスタ用DAO。
 * </PRE>
 *
 */
public class KggrpDAOImpl extends GenericExtendedHibernateDAOImpl<Kggrp, String> implements KggrpDAO {

	/**
	 * コンストラクタ。
	 */
	public KggrpDAOImpl() {
		super(Kggrp.class);
	}

	@Override
	public List<Kggrp> findKggrpList(FindKggrpListRequest request) throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Query query = createFindKggrpQuery(request);
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}

	/**
	 * 学生グループ検索Queryの作成
	 * 
	 * @param request
	 *            検索条件の格納Bean
	 * @return 学生グループクエリ
	 * @throws IllegalArgumentException
	 *             request=null
	 */
	protected Query createFindKggrpQuery(FindKggrpListRequest request) throws IllegalArgumentException {
		// The null check is repeated because this protected method can be called without going
		// through findKggrpList.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// クエリ文字列作成
		StringBuilder strQuery = new StringBuilder();

		appendKggrpFromQuery(strQuery);
		appendKggrpWhereQuery(request, strQuery);
		appendKggrpOrderByQuery(request, strQuery);

		logger.debug("HQL in createFindKggrpQuery[%s]", strQuery.toString());
		Query query = super.getSession().createQuery(strQuery.toString());
		// Named parameters written by the appenders, such as :groupCdFrom, are bound from the
		// request getters of the same name.
		query.setProperties(request);
		return query;
	}

	/**
	 * <PRE>
	 * from句作成。<BR>
	 * </PRE>
	 * 
	 * @param strQuery
	 *            SQL文字列
	 */
	protected void appendKggrpFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kggrp");
	}

	/**
	 * where句生成
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            クエリ
	 */
	protected void appendKggrpWhereQuery(FindKggrpListRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// The appenders use the default alias kggrp, which must match the alias the from clause
		// gives Kggrp and the one used in order by.
		KggrpGenericHQLAppender.andAppend(strQuery, request);
	}

	/**
	 * order by句作成
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            クエリ
	 */
	protected void appendKggrpOrderByQuery(FindKggrpListRequest request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "kggrp.groupCd");
	}

}
