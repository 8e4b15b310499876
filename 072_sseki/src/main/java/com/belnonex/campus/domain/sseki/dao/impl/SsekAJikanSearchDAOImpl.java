/*
 * Counts and lists AJikan rows, each joined to the Kyosy row whose kyosyoid equals its jkntanto
 * and to that Kyosy row's kojin. countJikanwariList and findJikanwariList share the same FROM and
 * WHERE builders, so the count covers exactly the rows the list query pages through; the two
 * differ only in SELECT and ORDER BY. Both bind the request's properties plus the TAISYOU_YES flag
 * value. The list query also applies paging and maps rows onto SsekAJikanSearchResponse. The WHERE
 * clause combines direct filters, conditions added by shared appenders for kougi, kyosy and kyost,
 * and a correlated exists subquery.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KyostGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchRequest;
import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchResponse;
import com.belnonex.campus.domain.sseki.dao.SsekAJikanSearchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class SsekAJikanSearchDAOImpl extends AbstractHibernateDAO implements
		SsekAJikanSearchDAO {

	private static final Logger logger = Logger
			.getLogger(SsekAJikanSearchDAOImpl.class);

	/**
	 * {@inheritDoc}
	 */
	public Integer countJikanwariList(SsekAJikanSearchRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(),
				"risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(),
				"semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// kikankns must be non-null because the WHERE builder reads its length, but an empty array
		// is allowed and just drops that filter.
		Assert.notNull(request.getKikankns(),
				"kikankns\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = createCountJikanwariListQuery(request);
		// A count query yields a Long from uniqueResult, which is narrowed to int here.
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * 授業時間割情報件数取得Query
	 * 
	 * @param request
	 *            時間割情報件数取得Request
	 * @return 授業時間割情報取得Query
	 * @throws IllegalArgumentException
	 *             the IllegalArgumentException
	 */
	protected Query createCountJikanwariListQuery(
			SsekAJikanSearchRequest request) throws IllegalArgumentException {
		StringBuilder strQuery = new StringBuilder();
		appendCountJikanwariListSelectQuery(strQuery);
		appendFindJikanwariListFromQuery(strQuery);
		appendFindJikanwariListWhereQuery(strQuery, request);

		logger.debug("HQL in createCountJikanwariListQuery[%s]",
				new Object[] { strQuery.toString() });
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// TAISYOU_YES is a constant rather than a request property, so it is bound separately.
		// Both the syukyflg and sytanflg conditions refer to it.
		query.setString("TAISYOU_YES", KubunCommon.TAISYOU_YES.getValue());
		return query;
	}

	/**
	 * 取得クエリー(SELECT句)
	 * 
	 * @param strQuery
	 *            strQuery
	 */
	protected void appendCountJikanwariListSelectQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// The counted column is part of AJikan's key, so each matched row contributes one.
		HQLUtil.appendCount(strQuery, "jikan.id.risyunen");
	}

	/**
	 * {@inheritDoc}
	 */
	public List<SsekAJikanSearchResponse> findJikanwariList(
			SsekAJikanSearchRequest request) throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(),
				"risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(),
				"semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getKikankns(),
				"kikankns\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = createFindJikanwariListQuery(request);
		// Unlike the AUktuk search, paging is always applied here. The total for a paged screen
		// comes from countJikanwariList.
		HibernateUtil.setPagingCount(query, request);

		query.setResultTransformer(Transformers
				.aliasToBean(SsekAJikanSearchResponse.class));

		return query.list();

	}

	/**
	 * 授業時間割情報取得Query
	 * 
	 * @param request
	 *            時間割情報取得Request
	 * @return 授業時間割情報取得Query
	 * @throws IllegalArgumentException
	 *             the IllegalArgumentException
	 */
	protected Query createFindJikanwariListQuery(
			SsekAJikanSearchRequest request) throws IllegalArgumentException {
		StringBuilder strQuery = new StringBuilder();
		appendFindJikanwariListSelectQuery(strQuery);
		appendFindJikanwariListFromQuery(strQuery);
		appendFindJikanwariListWhereQuery(strQuery, request);
		appendFindJikanwariListOrderByQuery(strQuery, request);

		logger.debug("HQL in createFindJikanwariListQuery[%s]",
				new Object[] { strQuery.toString() });
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		query.setString("TAISYOU_YES", KubunCommon.TAISYOU_YES.getValue());
		return query;
	}

	/**
	 * 取得クエリー(SELECT句)
	 * 
	 * @param strQuery
	 *            strQuery
	 */
	protected void appendFindJikanwariListSelectQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen");
		HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn");
		HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd");
		HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo");
		HQLUtil.appendSelectItem(strQuery, "jikan.yobikn");
		HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn");
		HQLUtil.appendSelectItem(strQuery, "jikan.jigencd");
		HQLUtil.appendSelectItem(strQuery, "jikan.id.jkntanto");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE");
		HQLUtil.appendSelectItem(strQuery, "jikan.kikankn");
		HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd");
		HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn");
		HQLUtil.appendSelectItem(strQuery, "jikan.rsunamC");
		HQLUtil.appendSelectItem(strQuery, "jikan.rsunamR");
		HQLUtil.appendSelectItem(strQuery, "jikan.rsunamE");
	}

	/**
	 * 取得クエリー(FROM句)
	 * 
	 * @param strQuery
	 *            strQuery
	 */
	protected void appendFindJikanwariListFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		// AJikan and Kyosy are listed as a cross product and tied together by the jkntanto =
		// kyosyoid condition in WHERE. kojin is an inner join, so rows whose Kyosy has no kojin
		// drop out.
		HQLUtil.appendFromItem(strQuery, "AJikan", "jikan");
		HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
	}

	/**
	 * 取得クエリー(WHERE句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            授業時間割情報取得Request
	 */
	protected void appendFindJikanwariListWhereQuery(StringBuilder strQuery,
			SsekAJikanSearchRequest request) {
		HQLUtil.appendWhere(strQuery);
		// This join condition is unconditional. Without it every AJikan row would pair with every
		// Kyosy row.
		HQLUtil.andAppend(strQuery, "jikan.id.jkntanto = kyosy.kyosyoid");
		HQLUtil.andAppend(strQuery, "jikan.jkikancd = :jkikancd", StringUtil
				.notEmpty(request.getJkikancd()));
		// The in-list is added only for a non-empty array, so an empty kikankns places no
		// restriction on kikankn.
		HQLUtil.andAppend(strQuery, "jikan.kikankn in (:kikankns )", request
				.getKikankns().length > 0);

		// The kougi appender receives the request and the jikan alias, and whatever it appends
		// joins this same WHERE with and.
		KougiGenericHQLAppender.andAppend(strQuery, request, "jikan");

		HQLUtil.andAppend(strQuery, "jikan.yobikn = :yobikn", StringUtil
				.notEmpty(request.getYobikn()));
		HQLUtil.andAppend(strQuery, "jikan.jigencd = :jigencd", StringUtil
				.notEmpty(request.getJigencd()));

		HQLUtil.andAppend(strQuery, "jikan.syukyflg = :TAISYOU_YES" );
		HQLUtil.andAppend(strQuery, "jikan.sytanflg = :TAISYOU_YES" );
		
		// The subquery re-joins AJikan, Kyosy and Kyost under sub-aliases and correlates with the
		// outer row on risyunen, semekikn, kougicd and jikanNo only, not on jkntanto. An outer row
		// therefore passes if any row sharing those four values satisfies the kyosy and kyost
		// filters. Because this is an exists test, outer rows are not multiplied.
		HQLUtil.andAppend(strQuery, "exists (");
		HQLUtil.appendSelect(strQuery);
		// Only whether a row exists matters, so a constant is selected.
		HQLUtil.appendSelectItem(strQuery, "1", "existsData");

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AJikan", "subJikan");
		HQLUtil.appendFromItem(strQuery, "Kyosy", "subKyosy");
		HQLUtil.appendFromItem(strQuery, "Kyost", "subKyost");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "subJikan.id.jkntanto = subKyosy.kyosyoid");
		HQLUtil.andAppend(strQuery, "subJikan.id.kyositcd = subKyost.kyositcd");
		HQLUtil.andAppend(strQuery, "jikan.id.risyunen = subJikan.id.risyunen");
		HQLUtil.andAppend(strQuery, "jikan.id.semekikn = subJikan.id.semekikn");
		HQLUtil.andAppend(strQuery, "jikan.id.kougicd = subJikan.id.kougicd");
		HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = subJikan.id.jikanNo");

		// These appenders target the sub-aliases, so their conditions land inside the subquery and
		// filter outer rows only through exists.
		KyosyGenericHQLAppender.andAppend(strQuery, request, "subKyosy");
		KyostGenericHQLAppender.andAppend(strQuery, request, "subKyost");

		// This closes the parenthesis opened by "exists ("; anything appended after it falls
		// outside the subquery.
		HQLUtil.append(strQuery, ")");

	}

	/**
	 * 取得クエリー(ORDER BY句)
	 * 
	 * @param strQuery
	 *            strQuery
	 * @param request
	 *            授業時間割情報取得Request
	 */
	protected void appendFindJikanwariListOrderByQuery(StringBuilder strQuery,
			SsekAJikanSearchRequest request) {
		HQLUtil.appendOrderBy(strQuery);

		// The default order applies when there is no sort object or its item list is empty.
		// Otherwise the caller's sort list replaces the default entirely.
		if (request.getSort() == null
				|| ListUtil.isEmpty(request.getSort().getSortItemList())) {

			// 並び条件が指定されなかった場合は 「曜日順、時限順、講義コード順、時間割番号」順で並び替えを行う。
			HQLUtil.appendOrderByItems(strQuery, "jikan.yobikn asc");
			HQLUtil.appendOrderByItems(strQuery, "jikan.jigenkn asc");
			HQLUtil.appendOrderByItems(strQuery, "jikan.id.kougicd asc");
			HQLUtil.appendOrderByItems(strQuery, "jikan.id.jikanNo asc");

		} else {

			HQLUtil.appendOrderByItemList(strQuery, request.getSort());

		}

	}

}
