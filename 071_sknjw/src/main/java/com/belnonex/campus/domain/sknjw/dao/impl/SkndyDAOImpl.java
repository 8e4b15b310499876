/*
 * Deletes and lists Skndy rows keyed by the parts of a SkndyPK. Each HQL string is built from
 * small protected append methods, called in DELETE or SELECT, FROM, WHERE, ORDER BY order. Both
 * operations bind parameters from the SkndyPK itself through setProperties, so the :name
 * placeholders must match its property names. The delete requires all four key parts, while the
 * list lets skngrpcd be left out.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.sknjw.dao.SkndyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class SkndyDAOImpl extends GenericExtendedHibernateDAOImpl<Skndy, SkndyPK> implements SkndyDAO {
	public SkndyDAOImpl() {
		super(Skndy.class);
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SkndyDAO#deleteSkndies(SkndyPK)
	 */
	@Override
	public void deleteSkndies(SkndyPK request) throws IllegalArgumentException {
		// Every key part is checked because the delete's WHERE clause always tests all four of
		// them.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSkngrpcd(), "skngrpcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(), "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSknkikn(), "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		appendDeleteSkndyFromQuery(request, strQuery);
		appendDeleteSkndyWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		// skngrpcd, risyunen, semekikn and sknkikn are read from the matching getters of the key
		// object. The affected-row count is ignored.
		query.setProperties(request);

		query.executeUpdate();
	}

	protected void appendDeleteSkndyFromQuery(SkndyPK request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Skndy", "skndy");
	}

	protected void appendDeleteSkndyWhereQuery(SkndyPK request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		// The terms are joined with AND, so only rows matching the whole combination are removed.
		// For example, group A1 is deleted only for the given risyunen, semekikn and sknkikn, not
		// for other periods.
		HQLUtil.andAppend(strQuery, "skndy.id.skngrpcd = :skngrpcd");
		HQLUtil.andAppend(strQuery, "skndy.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "skndy.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "skndy.id.sknkikn = :sknkikn");
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SkndyDAO#findSkndyList(SkndyPK)
	 */
	@Override
	public List<Skndy> findSkndyList(SkndyPK request) throws IllegalArgumentException {
		// Unlike the delete, skngrpcd is not asserted here, because its condition below is
		// optional.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getRisyunen(), "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSknkikn(), "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		appendSkndyListFromQuery(request, strQuery);
		appendSkndyListWhereQuery(request, strQuery);
		appendSkndyListOrderByQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		// setProperties binds only the named parameters present in the HQL. When the skngrpcd
		// condition is left out, the key's skngrpcd value is simply not used.
		query.setProperties(request);

		// Hibernate returns a raw list, which is handed back unchecked as List<Skndy>.
		return query.list();
	}

	protected void appendSkndyListFromQuery(SkndyPK request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Skndy");
	}

	protected void appendSkndyListWhereQuery(SkndyPK request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		// The third argument comes from StringUtil.notEmpty, which ties the group filter to
		// skngrpcd. For an empty code, the result spans every group for that risyunen, semekikn
		// and sknkikn.
		HQLUtil.andAppend(strQuery, "skndy.id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
		HQLUtil.andAppend(strQuery, "skndy.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "skndy.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "skndy.id.sknkikn = :sknkikn");
	}

	protected void appendSkndyListOrderByQuery(SkndyPK request, StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// Rows are sorted by group code first, then by sikendy within each group.
		HQLUtil.appendOrderByItems(strQuery, "skndy.id.skngrpcd");
		HQLUtil.appendOrderByItems(strQuery, "sikendy");
	}
}
