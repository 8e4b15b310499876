/*
 * Queries and deletes Sknjc rows. It provides a count and a delete driven by a generic condition
 * appender, a check of whether the stored updateno differs from the one passed in, a lookup of
 * syukogcd for one key, and a list of kougicd values whose syukogcd equals a given kougicd. Each
 * public method asserts its inputs, assembles HQL through protected append methods in SELECT or
 * DELETE, FROM, WHERE, ORDER BY order, and binds named parameters from a bean with setProperties.
 * Because the append steps are protected, a subclass can override one clause without touching the
 * execution code.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSknjcListRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SknjcGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SknjcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class SknjcDAOImpl extends GenericExtendedHibernateDAOImpl<Sknjc, SknjcPK> implements SknjcDAO {
	public SknjcDAOImpl() {
		super(Sknjc.class);
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SknjcDAO#countSknjcList(FindSknjcListRequest)
	 */
	@Override
	public int countSknjcList(FindSknjcListRequest request) throws IllegalArgumentException {
		// A null request is rejected before the count query is built.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		appendCountSknjcListSelectQuery(request, strQuery);
		appendCountSknjcListFromQuery(request, strQuery);
		appendCountSknjcListWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setProperties(request);

		// count(*) without grouping always yields exactly one row, so uniqueResult is not null
		// here. The Long it returns is narrowed to int with intValue.
		return ((Long) query.uniqueResult()).intValue();
	}

	protected void appendCountSknjcListSelectQuery(FindSknjcListRequest request, StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);

		// Counting * gives the number of rows that satisfy the appender's conditions.
		HQLUtil.appendCount(strQuery, "*");
	}

	protected void appendCountSknjcListFromQuery(FindSknjcListRequest request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Sknjc", "sknjc");
	}

	protected void appendCountSknjcListWhereQuery(FindSknjcListRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		// WHERE is written first, and the appender then adds its AND conditions based on the
		// request.
		SknjcGenericHQLAppender.andAppend(strQuery, request);
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SknjcDAO#deleteByShikenKougi(FindShikenKougiRequest)
	 */
	@Override
	public void deleteByShikenKougi(FindShikenKougiRequest request) throws IllegalArgumentException {
		// The request is checked before the session is touched.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		appendDeleteByShikenKougiFromQuery(request, strQuery);
		appendDeleteByShikenKougiWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setProperties(request);
		// kougicds is bound separately, after the scalar properties, by the same appender that
		// wrote its condition.
		SknjcGenericHQLAppender.setPropertyKougicds(query, request);

		// The number of deleted rows is not returned to the caller.
		query.executeUpdate();
	}

	protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Sknjc", "sknjc");
	}

	protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		SknjcGenericHQLAppender.andAppend(strQuery, request);
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SknjcDAO#isChangeUpdateno(Sknjc)
	 */
	@Override
	public boolean isChangeUpdateno(Sknjc sknjc) throws IllegalArgumentException {
		Assert.notNull(sknjc, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// The composite id supplies the key values bound below, and the given updateno is the
		// value compared, so neither may be null.
		Assert.notNull(sknjc.getComp_id(), "sknjc.getComp_id()\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(sknjc.getUpdateno(), "sknjc.updateno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		appendChangeUpdatenoSelectQuery(sknjc, strQuery);
		appendChangeUpdatenoFromQuery(sknjc, strQuery);
		appendChangeUpdatenoWhereQuery(sknjc, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// Parameters are read from the composite id rather than the entity, because the WHERE
		// clause names only key fields.
		query.setProperties(sknjc.getComp_id());

		// uniqueResult yields null when no row matches the key. Hibernate throws if more than one
		// row matches.
		Integer dbUpdateno = (Integer) query.uniqueResult();
		// A missing row is reported as changed, so callers treat a removed record the same as a
		// modified one.
		if (dbUpdateno == null) {
			// データ無しで変更ありの扱い。
			return true;
		}
		// IDをもとに取得したレコードの「更新番号:updateno」と同じ場合はfalse。変更なし。
		Integer uppdateno = sknjc.getUpdateno();
		// equals compares the Integer values. For example, passing updateno 5 when 5 is stored
		// gives false, while 6 stored gives true.
		if (!uppdateno.equals(dbUpdateno)) {
			return true;
		}

		return false;
	}

	protected void appendChangeUpdatenoSelectQuery(Sknjc sknjc, StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);

		// Only the updateno column is selected, so the result is a single Integer rather than an
		// entity.
		HQLUtil.appendSelectItem(strQuery, "sknjc.updateno");
	}

	protected void appendChangeUpdatenoFromQuery(Sknjc sknjc, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Sknjc");
	}

	protected void appendChangeUpdatenoWhereQuery(Sknjc sknjc, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		// The row is located by risyunen, sknkikn, semekikn and kougicd. These are all equality
		// terms joined with AND, so their order does not change the result.
		HQLUtil.andAppend(strQuery, "sknjc.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "sknjc.id.sknkikn = :sknkikn");
		HQLUtil.andAppend(strQuery, "sknjc.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "sknjc.id.kougicd = :kougicd");
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SknjcDAO#findSyukogcd(SknjcPK)
	 */
	@Override
	public String findSyukogcd(SknjcPK request) throws IllegalArgumentException {
		// Each of the four key parts is required because each appears as an equality condition
		// below.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(), "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSknkikn(), "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getKougicd(), "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		appendFindSyukogcdSelectQuery(request, strQuery);
		appendFindSyukogcdFromQuery(request, strQuery);
		appendFindSyukogcdWhereQuery(request, strQuery);

		logger.debug("HQL in findSkgrpList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());

		// The four placeholders are filled from the SknjcPK getters of the same names.
		query.setProperties(request);

		// The result is null when no row matches the key.
		return (String) query.uniqueResult();
	}

	protected void appendFindSyukogcdSelectQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);

		HQLUtil.appendSelectItem(strQuery, "sknjc.syukogcd");
	}

	protected void appendFindSyukogcdFromQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Sknjc");
	}

	protected void appendFindSyukogcdWhereQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "sknjc.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "sknjc.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "sknjc.id.sknkikn = :sknkikn");
		HQLUtil.andAppend(strQuery, "sknjc.id.kougicd = :kougicd");
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SknjcDAO#findGoudouKougicdList(SknjcPK)
	 */
	@Override
	public List<String> findGoudouKougicdList(SknjcPK request) throws IllegalArgumentException {
		// Here kougicd is the value searched for in syukogcd, not a filter on the key column.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(), "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSknkikn(), "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getKougicd(), "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		appendFindGoudouKougicdListSelectQuery(request, strQuery);
		appendFindGoudouKougicdListFromQuery(request, strQuery);
		appendFindGoudouKougicdListWhereQuery(request, strQuery);
		appendFindGoudouKougicdListOrderByQuery(request, strQuery);

		logger.debug("HQL in findGoudouKougicdList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());

		// risyunen, semekikn, sknkikn and kougicd are all bound from the key object.
		query.setProperties(request);

		// Each element is a kougicd string, because the select names a single scalar.
		return query.list();
	}

	protected void appendFindGoudouKougicdListSelectQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);

		HQLUtil.appendSelectItem(strQuery, "sknjc.id.kougicd");
	}

	protected void appendFindGoudouKougicdListFromQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Sknjc");
	}

	protected void appendFindGoudouKougicdListWhereQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "sknjc.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "sknjc.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "sknjc.id.sknkikn = :sknkikn");
		// The :kougicd placeholder is compared with syukogcd, not with the key column. For
		// example, if rows K1 and K2 both have syukogcd K0, asking with kougicd K0 returns K1 and
		// K2, and also K0 itself if its own syukogcd is K0.
		HQLUtil.andAppend(strQuery, "sknjc.syukogcd = :kougicd");
	}

	protected void appendFindGoudouKougicdListOrderByQuery(SknjcPK request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// Sorting by kougicd keeps the order of the returned list the same across calls.
		HQLUtil.appendOrderByItems(strQuery, "sknjc.id.kougicd");
	}
}
