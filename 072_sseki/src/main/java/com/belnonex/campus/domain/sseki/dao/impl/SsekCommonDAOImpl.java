/*
 * Answers two lookups with hand-built HQL run on the inherited session. findKaikoNendoList returns
 * the distinct risyunen values of ASkgst rows whose sskkrflg equals FLAG_ON, in ascending order,
 * as SsekKaikoNendoResponse beans under the alias kaikonen. findKokiStartdy returns the earliest
 * jygyoDy among KJgycd rows for the requested risyunen and jgydyscd. It narrows those rows through
 * a join with Code to the codeKn and cdkan01 values fixed by KubunKyomu constants.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoRequest;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoResponse;
import com.belnonex.campus.domain.sseki.bean.SsekKokiStartdyRequest;
import com.belnonex.campus.domain.sseki.dao.SsekCommonDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 成績開閉Commonクラス DAO Implementation
 */
public class SsekCommonDAOImpl extends AbstractHibernateDAO implements
		SsekCommonDAO {

	/**
	 * {@inheritDoc}
	 */
	public List<SsekKaikoNendoResponse> findKaikoNendoList(
			SsekKaikoNendoRequest request) throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		apependFindKaikoNendoListSelectQuery(strQuery, request);
		apependFindKaikoNendoListFromQuery(strQuery, request);
		apependFindKaikoNendoListWhereQuery(strQuery, request);
		apependFindKaikoNendoListOrderByQuery(strQuery, request);

		// The request is not bound, because the query's only parameter is sskkrflgOn, so any
		// non-null request gives the same result.
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sskkrflgOn", KubunCommon.FLAG_ON.getValue());

		query.setResultTransformer(Transformers
				.aliasToBean(SsekKaikoNendoResponse.class));

		return query.list();
	}

	/**
	 * 取得クエリー(SELECT句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            成績開閉年度一覧検索Request
	 */
	protected void apependFindKaikoNendoListSelectQuery(
			StringBuilder strQuery, SsekKaikoNendoRequest request) {
		HQLUtil.appendSelect(strQuery);
		// One risyunen value can appear on several ASkgst rows, and DISTINCT collapses them to one
		// entry per year.
		HQLUtil.appendDistinct(strQuery);
		// The alias kaikonen is the name aliasToBean matches to a SsekKaikoNendoResponse property.
		HQLUtil.appendSelectItem(strQuery, "skgst.id.risyunen", "kaikonen");
	}

	/**
	 * 取得クエリー(FROM句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            成績開閉年度一覧検索Request
	 */
	protected void apependFindKaikoNendoListFromQuery(StringBuilder strQuery,
			SsekKaikoNendoRequest request) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ASkgst", "skgst");
	}

	/**
	 * 取得クエリー(WHERE句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            成績開閉年度一覧検索Request
	 */
	protected void apependFindKaikoNendoListWhereQuery(StringBuilder strQuery,
			SsekKaikoNendoRequest request) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "skgst.sskkrflg = :sskkrflgOn");
	}

	/**
	 * 取得クエリー(ORDER BY句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            成績開閉年度一覧検索Request
	 */
	protected void apependFindKaikoNendoListOrderByQuery(
			StringBuilder strQuery, SsekKaikoNendoRequest request) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "skgst.id.risyunen");
	}

	/**
	 * {@inheritDoc}
	 */
	public Date findKokiStartdy(SsekKokiStartdyRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// MIN picks the earliest matching date. With no matching rows it yields null, so the
		// method then returns null instead of throwing.
		HQLUtil.appendSelectItem(strQuery, "MIN(kjgycd.id.jygyoDy)",
				"kokistartdy");

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KJgycd", "kjgycd");
		HQLUtil.appendFromItem(strQuery, "Code", "code");

		HQLUtil.appendWhere(strQuery);
		// Matching on both codeKn and codeNo pairs each KJgycd row with the Code rows of the same
		// code, whose cdkan01 is tested below.
		HQLUtil.andAppend(strQuery, "kjgycd.id.codeKn = code.id.codeKn");
		HQLUtil.andAppend(strQuery, "kjgycd.id.codeNo = code.id.codeNo");
		HQLUtil.andAppend(strQuery, "kjgycd.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kjgycd.id.jgydyscd = :jgydyscd");
		HQLUtil.andAppend(strQuery, "kjgycd.id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01");

		Query query = getSession().createQuery(strQuery.toString());
		// setProperties supplies risyunen and jgydyscd from the request. codeKn and cdkan01 are
		// then set from constants, which replaces any value bound from the request under those
		// names.
		query.setProperties(request);

		query.setString("codeKn", KubunKyomu.CODE_KIKAN.getValue());
		query.setString("cdkan01", KubunKyomu.KIKAN_KOUKI.getValue());

		return (Date) query.uniqueResult();
	}
}
