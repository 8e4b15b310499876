/*
 * Counts, bulk-deletes and lists Sknkk entities through HQL that is built clause by clause in one
 * StringBuilder. Each public method first checks its SknkkPK fields for null. It then calls
 * protected append helpers in SELECT or DELETE, FROM, WHERE and ORDER BY order, binds the
 * request's properties to the named parameters and runs the query on the inherited session. The
 * count and delete paths require all four of skngrpcd, risyunen, semekikn and sknkikn. The list
 * path does not require skngrpcd and ties its skngrpcd filter to StringUtil.notEmpty.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.domain.sknjw.dao.SknkkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 指導計画科目群DAOの実装クラス
 * 
 */
public class SknkkDAOImpl extends
		GenericExtendedHibernateDAOImpl<Sknkk, SknkkPK> implements SknkkDAO {

	/**
	 * インスタンスを構築する
	 */
	public SknkkDAOImpl() {
		// Hands the entity class to the generic base DAO, which then works with Sknkk as its
		// entity type and SknkkPK as its key type.
		super(Sknkk.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public int countSknkk(SknkkPK request) throws IllegalArgumentException {
		// All four key fields must be non-null because the WHERE clause below always compares each
		// of them, and the checks run before any HQL is built, so no query is sent for an
		// incomplete key.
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
		// The helpers append to the same builder, so this call order fixes the clause order as
		// SELECT, then FROM, then WHERE; a subclass overriding one helper changes only that
		// clause.
		appendCountSknkkSelectQuery(request, strQuery);
		appendCountSknkkFromQuery(request, strQuery);
		appendCountSknkkWhereQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// Hibernate fills :skngrpcd, :risyunen, :semekikn and :sknkikn from the matching getters
		// of request, so parameter names in the WHERE clause must match SknkkPK property names;
		// the count arrives as a Long and is narrowed to int, so a count above Integer.MAX_VALUE
		// would not survive the cast.
		query.setProperties(request);

		// SQL実行
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * 指導計画科目群テーブルの件数取得SQLのSELECT句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkkSelectQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// Counts over the kyosyoid part of the composite id, reached through the sknkk alias that
		// the FROM helper declares.
		HQLUtil.appendCount(strQuery, "sknkk.id.kyosyoid", true);
	}

	/**
	 * 指導計画科目群テーブルの件数取得SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkkFromQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		// Declares the sknkk alias that the SELECT and WHERE clauses refer to, so renaming it here
		// needs the same change in both.
		HQLUtil.appendFromItem(strQuery, "Sknkk", "sknkk");
	}

	/**
	 * 指導計画科目群テーブルの件数取得SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendCountSknkkWhereQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// The conditions are combined through andAppend and kyosyoid is not filtered, so the
		// result is the number of rows that share this four-field partial key.
		HQLUtil.andAppend(strQuery, "sknkk.id.skngrpcd = :skngrpcd");

		HQLUtil.andAppend(strQuery, "sknkk.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknkk.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknkk.id.sknkikn = :sknkikn");
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteSknkks(SknkkPK request) throws IllegalArgumentException {
		// Delete requires the same four fields as the count, and its WHERE clause has the same
		// text, so it removes exactly the rows countSknkk would count for the same request.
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
		// The DELETE keyword goes in first, and the FROM and WHERE helpers then append after it on
		// the same builder.
		HQLUtil.appendDelete(strQuery);
		appendDeleteSknkkListFromQuery(request, strQuery);
		appendDeleteSknkkListWhereQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// executeUpdate runs a bulk HQL delete in the database, so Sknkk instances already loaded
		// in the session stay there, and the affected row count is discarded, leaving callers
		// unable to tell whether zero rows matched.
		query.setProperties(request);

		// SQL実行
		query.executeUpdate();
	}

	/**
	 * 指導計画科目群テーブルの行削除(n件)SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendDeleteSknkkListFromQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sknkk", "sknkk");
	}

	/**
	 * 指導計画科目群テーブルの行削除(n件)SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendDeleteSknkkListWhereQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sknkk.id.skngrpcd = :skngrpcd");

		HQLUtil.andAppend(strQuery, "sknkk.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknkk.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknkk.id.sknkikn = :sknkikn");
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<Sknkk> findSknkkList(SknkkPK request)
			throws IllegalArgumentException {
		// Unlike count and delete, skngrpcd is not asserted here, so a request with a null or
		// empty skngrpcd is accepted and passed on to the WHERE helper.
		Assert.notNull(request, "requestにnullを指定することはできません");

		Assert.notNull(request.getRisyunen(),
				"risyunenにnullを指定することはできません");

		Assert.notNull(request.getSemekikn(),
				"semekiknにnullを指定することはできません");

		Assert.notNull(request.getSknkikn(),
				"sknkiknにnullを指定することはできません");

		// SQL文を構築
		StringBuilder strQuery = new StringBuilder();
		// No SELECT clause is appended, so the HQL starts at FROM and Hibernate returns whole
		// Sknkk entities.
		appendSknkkListFromQuery(request, strQuery);
		appendSknkkListWhereQuery(request, strQuery);
		appendSknkkListOrderByQuery(request, strQuery);

		// SQL文にバインド変数を設定
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds only the named parameters present in the built query, so the
		// skngrpcd condition can be left out without any change here.
		query.setProperties(request);

		// SQL実行
		return query.list();
	}

	/**
	 * 指導計画科目群テーブルの行参照SQLのFROM句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkkListFromQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sknkk");
	}

	/**
	 * 指導計画科目群テーブルの行参照SQLのWHERE句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkkListWhereQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// The third argument ties this condition to StringUtil.notEmpty(skngrpcd), the one field
		// findSknkkList leaves unchecked, while the other three conditions carry no such flag.
		HQLUtil.andAppend(strQuery, "sknkk.id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));

		HQLUtil.andAppend(strQuery, "sknkk.id.risyunen = :risyunen");

		HQLUtil.andAppend(strQuery, "sknkk.id.semekikn = :semekikn");

		HQLUtil.andAppend(strQuery, "sknkk.id.sknkikn = :sknkikn");
	}

	/**
	 * 指導計画科目群テーブルの行参照SQLのORDER BY句を構築します
	 * 
	 * @param request
	 *            検索条件
	 * @param strQuery
	 *            SQL文
	 */
	protected void appendSknkkListOrderByQuery(SknkkPK request,
			StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// Rows come back sorted by skngrpcd first and kyosyoid second, and the calls must keep
		// this order because the first item is the primary sort key.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"sknkk.id.skngrpcd"});

		HQLUtil.appendOrderByItems(strQuery, new String[]{"sknkk.id.kyosyoid"});
	}

}
