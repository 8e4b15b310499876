/*
 * Builds HQL over the Daigk entity from a FindDaigkListRequest and runs it either as a paged list
 * or as a row count. Both public methods call the same FROM and WHERE builders, so the count uses
 * the same filter as the list. Only the list adds ORDER BY and paging. Query text is appended to
 * one StringBuilder in clause order. The named parameters in that text are then bound from the
 * request's bean properties by setProperties.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.domain.gaibu.dao.DaigkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 代理課INFO-DAOImpl.<p>
 * 
 * 代理課INFO-Daoの実装クラス。<br>
 * 
 */
public class DaigkDAOImpl extends GenericExtendedHibernateDAOImpl<Daigk, String> implements DaigkDAO {

	/**
	 * コンストラクタ.
	 */
	public DaigkDAOImpl() {
		super(Daigk.class);
	}

	@Override
	public List<Daigk> findDaigkEntityList(FindDaigkListRequest request)
			throws IllegalArgumentException {
		// Fails fast on a null request, since every builder below reads from it.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		// create query
		appendFromFindDaigkListQuery(strQuery);
		appendWhereFindDaigkListQuery(request, strQuery);
		appendOrderByQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// Fills each named parameter in the HQL, such as :daigkCds or :dainam, from the request
		// getter of the same name, so a request property and its HQL parameter must be renamed
		// together.
		query.setProperties(request);

		// Paging from the request is applied only to the list query; the count query leaves it out
		// so it counts every matching row.
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}

	/**
	 * 代理課一覧取得クエリ「From句」.
	 * 
	 * @param strQuery
	 *            発行クエリ
	 */
	protected void appendFromFindDaigkListQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Daigk");
	}

	/**
	 * 代理課一覧取得クエリ「Where句」.
	 * 
	 * @param request
	 *            検索Reqest・
	 * @param strQuery
	 *            発行クエリ
	 */
	protected void appendWhereFindDaigkListQuery(FindDaigkListRequest request, StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);
		//代理課Codeのデータ追加
		HQLUtil.andAppend(strQuery, "daigk.daigkCd like :daigkCdLike", StringUtil.notEmpty(request.getDaigkCd()));
		// Gated on the array length, so getDaigkCds() must not return null; an empty array adds no
		// IN clause at all rather than an empty IN list.
		HQLUtil.andAppend(strQuery, "daigk.daigkCd in (:daigkCds)", request.getDaigkCds().length > 0);
		HQLUtil.andAppend(strQuery, "daigk.daigkCd >= :daigkCdFrom", StringUtil.notEmpty(request.getDaigkCdFrom()));
		HQLUtil.andAppend(strQuery, "daigk.daigkCd <= :daigkCdTo", StringUtil.notEmpty(request.getDaigkCdTo()));

		//代理課名のデータ追加
		HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getDainam()));
		// The opening parenthesis, the four name conditions and the closing parenthesis all share
		// one flag, so the group is either complete or absent; a row matches when any of dainamC,
		// dainamK, dainamR or dainamE is like :dainam.
		HQLUtil.orAppend(strQuery, "daigk.dainamC like :dainam", StringUtil.notEmpty(request.getDainam()));
		HQLUtil.orAppend(strQuery, "daigk.dainamK like :dainam", StringUtil.notEmpty(request.getDainam()));
		HQLUtil.orAppend(strQuery, "daigk.dainamR like :dainam", StringUtil.notEmpty(request.getDainam()));
		HQLUtil.orAppend(strQuery, "daigk.dainamE like :dainam", StringUtil.notEmpty(request.getDainam()));
		HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getDainam()));

		//代理課住所コードのデータ追加
		HQLUtil.andAppend(strQuery, "daigk.daiadrcd = :daiadrcd", StringUtil.notEmpty(request.getDaiadrcd()));

		//代理課住所のデータ追加（住所1、住所2、住所3、住所4の連結条件）
		HQLUtil.andAppend(strQuery, "concat(daigk.daiadr1, daigk.daiadr2, daigk.daiadr3, daigk.daiadr4) like :daiadr", StringUtil.notEmpty(request.getDaiadr()));
	}

	/**
	 * 代理課一覧取得クエリ「Order by」.
	 * 
	 * @param strQuery
	 *            発行クエリ
	 */
	protected void appendOrderByQuery(FindDaigkListRequest request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// A caller-supplied sort with at least one item overrides the default; otherwise rows come
		// back by sortNo and then daigkCd, which keeps the order stable across pages.
		if (request.getSort() != null && request.getSort().getSortItemList().size() > 0) {
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		} else {
			HQLUtil.appendOrderByItems(strQuery, new String[] { "daigk.sortNo", "daigk.daigkCd" });
		}
	}

	@Override
	public Integer countDaigkList(FindDaigkListRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		
		// create query
		appendSelectCountDaigkListQuery(strQuery);
		// The SELECT has to be appended before the shared FROM and WHERE because all three write
		// to the same builder; no ORDER BY is added since it would not change a count.
		appendFromFindDaigkListQuery(strQuery);
		appendWhereFindDaigkListQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		
		// An HQL count comes back as a Long and is narrowed to int here, so a count above
		// Integer.MAX_VALUE would wrap.
		return ((Long)(query.uniqueResult())).intValue();

	}
	
	/**
	 * 代理課一覧取得クエリ「Select句」.<br>
	 * 
	 * @param strQuery
	 * 		発行クエリ
	 */
	protected void appendSelectCountDaigkListQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "daigk.daigkCd", true);
	}

}
