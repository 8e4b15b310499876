/*
 * Counts, bulk-deletes and lists Sknky entities by assembling HQL in a StringBuilder through
 * protected per-clause helpers. Each public method checks its SknkyPK fields for null, then
 * appends the clauses in a fixed order. It binds request's getters to the named parameters with
 * setProperties and executes the query on the session from the base DAO. Count and delete filter
 * on all four of skngrpcd, risyunen, semekikn and sknkikn. The list lookup accepts a missing
 * skngrpcd and orders the entities by skngrpcd, then kyositcd.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.sknjw.dao.SknkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 指導計画講義群DAOの実装クラス
 * 
 */
public class SknkyDAOImpl extends
		GenericExtendedHibernateDAOImpl<Sknky, SknkyPK> implements SknkyDAO {

	/**
	 * インスタンスを構築する
	 */
	public SknkyDAOImpl() {
		// Supplies Sknky.class so the generic base DAO knows which entity it manages, with SknkyPK
		// as the key type.
		super(Sknky.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public int countSknkyList(SknkyPK request) throws IllegalArgumentException {
		// The four null checks mirror the four equality conditions in the count WHERE clause,
		// since each condition needs a bound value; a failed check stops the method before the
		// session is touched.
		Assert.notNull(request, "requestにnullを指定することはできません");

		Assert.notNull(request.getSkngrpcd(),
				"skngrpcdにnullを指定することはできません");

		Assert.notNull(request.getRisyunen(),
				"risyunenにnullを指定することはできません");

		Assert.notNull(request.getSemekikn(),
				"semekiknにnullを指定することはできません");

		Assert.notNull(request.getSknkikn(),
				"sknkiknにnullを指定することはできません");

		// SQL文を構築
		StringBuilder strQuery = new StringBuilder();
		// Each helper appends to strQuery in turn, so SELECT must come before FROM and FROM before
		// WHERE for the HQL to parse.
		appendCountSknkyListSelectQuery(request, strQuery);
		appendCountSknkyListFromQuery(request, strQuery);
		appendCountSknkyListWhereQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// Values are taken from the getters on request whose names match :skngrpcd, :risyunen,
		// :semekikn and :sknkikn; uniqueResult then gives one Long count, which is narrowed to
		// int, so counts beyond Integer.MAX_VALUE do not fit.
		query.setProperties(request);

		// SQL実行
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * 指導計画講義群テーブルの件数取得SQLのSELECT句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkyListSelectQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// Counts over the kyositcd part of the composite id, through the sknky alias declared in
		// the FROM helper.
		HQLUtil.appendCount(strQuery, "sknky.id.kyositcd", true);
	}

	/**
	 * 指導計画講義群テーブルの件数取得SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkyListFromQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		// The alias sknky given here is the name every later clause uses for the entity.
		HQLUtil.appendFromItem(strQuery, "Sknky", "sknky");
	}

	/**
	 * 指導計画講義群テーブルの件数取得SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkyListWhereQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// kyositcd is left unfiltered, so the count covers every row under one skngrpcd, risyunen,
		// semekikn and sknkikn combination.
		HQLUtil.andAppend(strQuery, "sknky.id.skngrpcd = :skngrpcd");

		HQLUtil.andAppend(strQuery, "sknky.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknky.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknky.id.sknkikn = :sknkikn");
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteSknkies(SknkyPK request) throws IllegalArgumentException {
		// The same four fields as in countSknkyList are mandatory, and the WHERE text matches the
		// count path, so a delete affects the rows that countSknkyList reports for the same
		// request.
		Assert.notNull(request, "requestにnullを指定することはできません");

		Assert.notNull(request.getSkngrpcd(),
				"skngrpcdにnullを指定することはできません");

		Assert.notNull(request.getRisyunen(),
				"risyunenにnullを指定することはできません");

		Assert.notNull(request.getSemekikn(),
				"semekiknにnullを指定することはできません");

		Assert.notNull(request.getSknkikn(),
				"sknkiknにnullを指定することはできません");

		// SQL文を構築
		StringBuilder strQuery = new StringBuilder();
		// The DELETE keyword is placed first, with FROM and WHERE appended after it in that order.
		HQLUtil.appendDelete(strQuery);
		appendDeleteSknkyListFromQuery(request, strQuery);
		appendDeleteSknkyListWhereQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// executeUpdate issues a bulk delete straight to the database and its row count is
		// dropped; entities already in the session are not updated by it.
		query.setProperties(request);

		// SQL実行
		query.executeUpdate();
	}

	/**
	 * 指導計画講義群テーブルの行削除(n件)SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendDeleteSknkyListFromQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sknky", "sknky");
	}

	/**
	 * 指導計画講義群テーブルの行削除(n件)SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendDeleteSknkyListWhereQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sknky.id.skngrpcd = :skngrpcd");

		HQLUtil.andAppend(strQuery, "sknky.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknky.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknky.id.sknkikn = :sknkikn");
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<Sknky> findSknkyList(SknkyPK request)
			throws IllegalArgumentException {
		// skngrpcd is not asserted here, unlike in count and delete, because the WHERE helper adds
		// its condition only under the StringUtil.notEmpty flag.
		Assert.notNull(request, "requestにnullを指定することはできません");

		Assert.notNull(request.getRisyunen(),
				"risyunenにnullを指定することはできません");

		Assert.notNull(request.getSemekikn(),
				"semekiknにnullを指定することはできません");

		Assert.notNull(request.getSknkikn(),
				"sknkiknにnullを指定することはできません");

		// SQL文を構築
		StringBuilder strQuery = new StringBuilder();
		// With no SELECT clause the query begins at FROM, which makes Hibernate return Sknky
		// entities rather than scalar values.
		appendSknkyListFromQuery(request, strQuery);
		appendSknkyListWhereQuery(request, strQuery);
		appendSknkyListOrderByQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// Only named parameters that the built query contains are read from request, so omitting
		// the skngrpcd condition leaves nothing unbound.
		query.setProperties(request);

		// SQL実行
		return query.list();
	}

	/**
	 * 指導計画講義群テーブルの行参照SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkyListFromQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sknky");
	}

	/**
	 * 指導計画講義群テーブルの行参照SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkyListWhereQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// The StringUtil.notEmpty(skngrpcd) flag decides this condition, which lets findSknkyList
		// take a request whose skngrpcd is null or empty.
		HQLUtil.andAppend(strQuery, "sknky.id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));

		HQLUtil.andAppend(strQuery, "sknky.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknky.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknky.id.sknkikn = :sknkikn");
	}

	/**
	 * 指導計画講義群テーブルの行参照SQLのORDER BY句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkyListOrderByQuery(SknkyPK request,
			StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// skngrpcd is the primary sort key and kyositcd the secondary one, so swapping these two
		// calls changes the order of the returned list.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"sknky.id.skngrpcd"});

		HQLUtil.appendOrderByItems(strQuery, new String[]{"sknky.id.kyositcd"});
	}

}
