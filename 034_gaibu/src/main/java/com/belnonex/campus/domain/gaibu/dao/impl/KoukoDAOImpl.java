/*
 * Queries Kouko entities with HQL built from a FindKoukoListRequest, returning entities, projected
 * KoukouResponse beans or a row count. All three public methods reuse the same FROM and WHERE
 * builders, so their filters agree. The two list methods add ORDER BY and paging, and the response
 * method also prepends a five-column SELECT and maps each row into a bean. The name filter
 * compares lower() on both sides. Extra conditions from ExtendGenericHQLAppender are appended last
 * under the kouko alias.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 病院DAOの実装クラス。<p>
 *
 */
public class KoukoDAOImpl extends GenericExtendedHibernateDAOImpl<Kouko, String>
		implements KoukoDAO {

	/**
	 * コンストラクタ.
	 */
	public KoukoDAOImpl() {
		super(Kouko.class);
	}

	@Override
	public List<Kouko> findKoukoList(FindKoukoListRequest request)
			throws IllegalArgumentException {
		// Rejects a null request before any builder dereferences it.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		// create query
		appendFromFindKoukoListQuery(strQuery);
		appendWhereFindKoukoListQuery(request, strQuery);
		appendOrderByFindKoukoListQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);

		// Applies the request's paging only after all parameters are bound.
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}

	/**
	 * 病院情報一覧問い合わせクエリ「From」.<p>
	 * 
	 * @param strQuery クエリ
	 */
	protected void appendFromFindKoukoListQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kouko");
	}

	/**
	 * 病院情報一覧問い合わせクエリ「Where」.
	 * 
	 * @param request リクエスト
	 * @param strQuery クエリ
	 */
	protected void appendWhereFindKoukoListQuery(
			FindKoukoListRequest request,
			StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);
		// 病院Code
		HQLUtil.andAppend(strQuery, "kouko.koukoucd like :koukoucdLike",
				StringUtil.notEmpty(request.getKoukoucdLike()));
		// An empty koukoucds array leaves the IN clause out instead of producing an empty IN list;
		// a null array would fail here.
		HQLUtil.andAppend(strQuery, "kouko.koukoucd in (:koukoucds)",
				request.getKoukoucds().length > 0);
		HQLUtil.andAppend(strQuery, "kouko.koukoucd >= :koukoucdFrom",
				StringUtil.notEmpty(request.getKoukoucdFrom()));
		HQLUtil.andAppend(strQuery, "kouko.koukoucd <= :koukoucdTo",
				StringUtil.notEmpty(request.getKoukoucdTo()));

		//病院名
		if(StringUtil.notEmpty(request.getKounam())){
			// The name conditions are built in a separate buffer so that both OR'ed comparisons
			// sit inside their own parentheses and are joined to the outer query with a single
			// AND. For kounamC this yields lower(kouko.kounamC) like lower(:kounam).
			StringBuilder strSubQuery = new StringBuilder();
			HQLUtil.append(strSubQuery, "(");
			HQLUtil.orAppend(strSubQuery, formatQuery("kounamC"));
			HQLUtil.orAppend(strSubQuery, formatQuery("kounamK"));
			HQLUtil.append(strSubQuery, ")");
			HQLUtil.andAppend(strQuery, strSubQuery.toString());
		}

		//所在地コード
		HQLUtil.andAppend(strQuery, "kouko.kouadrcd = :kouadrcd",
				StringUtil.notEmpty(request.getKouadrcd()));
		
		//設置先種類区分
		HQLUtil.andAppend(strQuery, "kouko.settsykn = :settsykn",
				StringUtil.notEmpty(request.getSettsykn()));

		//所在地
		HQLUtil.andAppend(strQuery, "kouko.kousyukn = :kousyukn",
				StringUtil.notEmpty(request.getKousyukn()));

		//所在地住所
		HQLUtil.andAppend(strQuery, "kouko.kouaddrs like :kouaddrs",
				StringUtil.notEmpty(request.getKouaddrs()));

		// append extended conditions
		ExtendGenericHQLAppender.andAppend(strQuery, request, "kouko");
	}

	/**
	 * 病院情報一覧問い合わせクエリ「OrderBy」.
	 *
	 * @param request 病院情報一覧検索
	 * @param strQuery クエリ
	 */
	protected void appendOrderByFindKoukoListQuery(
			FindKoukoListRequest request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// A non-empty request sort wins; otherwise rows are ordered by sortNo and then koukoucd.
		if (request.getSort() != null
				&& request.getSort().getSortItemList().size() > 0) {
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		}else{
			HQLUtil.appendOrderByItems(strQuery, new String[] {
					"kouko.sortNo", "kouko.koukoucd" });
		}
	}

	@Override
	public List<KoukouResponse> findKoukoResponseList(
			FindKoukoListRequest request) throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		// create query
		appendSelectResponseQuery(strQuery);
		appendFromFindKoukoListQuery(strQuery);
		appendWhereFindKoukoListQuery(request, strQuery);
		appendOrderByFindKoukoListQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds :kounam, :kouadrcd and the other named parameters from request getters of the same
		// name.
		query.setProperties(request);

		HibernateUtil.setPagingCount(query, request);
		// aliasToBean sets KoukouResponse properties by column alias. The aliases the five select
		// items carry must therefore match the bean's property names koukoucd, kounamC, kousyukn,
		// kouadrcd and sortNo.
		query.setResultTransformer(Transformers.aliasToBean(KoukouResponse.class));
		return query.list();
	}

	/**
	 * 病院情報一覧問い合わせクエリ「Select」.
	 *
	 * @param strQuery クエリ
	 */
	protected void appendSelectResponseQuery(StringBuilder strQuery) {
		// Must come first in the builder, ahead of the shared FROM and WHERE clauses.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kouko.koukoucd");
		HQLUtil.appendSelectItem(strQuery, "kouko.kounamC");
		HQLUtil.appendSelectItem(strQuery, "kouko.kousyukn");
		HQLUtil.appendSelectItem(strQuery, "kouko.kouadrcd");
		HQLUtil.appendSelectItem(strQuery, "kouko.sortNo");
	}

	//名称項目を大文字小文字を区別せずに比較するlike条件
	protected String formatQuery(String kstnam) {
		// Wraps both the column and the :kounam parameter in lower(), so kstnam "kounamK" gives
		// lower(kouko.kounamK) like lower(:kounam). No % is added here, so any partial matching
		// comes from the bound value itself.
		StringBuilder result = new StringBuilder();
		StringBuilder target = new StringBuilder();

		target.append("kouko.");
		target.append(kstnam);
		result.append(this.appendLowerFnc(target.toString()));
		result.append(" like ");
		result.append(this.appendLowerFnc(":kounam"));

		return result.toString();
	}

	//小文字
	protected String appendLowerFnc(String target) {
		// Returns the target wrapped as lower(target); for example, :kounam becomes
		// lower(:kounam).
		StringBuilder result = new StringBuilder();
		result.append("lower");
		result.append("(");
		result.append(target);
		result.append(")");
		return result.toString();
	}

	@Override
	public Integer countKoukoList(FindKoukoListRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		
		// create query
		appendSelectCountKoukoListQuery(strQuery);
		// Uses the same FROM and WHERE as the list methods so that the total matches the filtered
		// list, but without ORDER BY or paging.
		appendFromFindKoukoListQuery(strQuery);
		appendWhereFindKoukoListQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		
		// The count arrives as a Long and is narrowed to int.
		return ((Long)(query.uniqueResult())).intValue();
	}
	
	/**
	 * 病院一覧取得クエリ「Select句」.<br>
	 * 
	 * @param strQuery
	 * 		発行クエリ
	 */
	protected void appendSelectCountKoukoListQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kouko.koukoucd", true);
	}
}
