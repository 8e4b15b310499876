/*
 * Deletes Skjky rows that match a FindShikenKougiRequest. The HQL DELETE string is built in a
 * fixed order: the DELETE keyword, then a FROM clause with alias skjky, then a WHERE clause whose
 * conditions come from SkjkyGenericHQLAppender. The same appender later binds the kougicds
 * parameter, so the condition it writes and the value it binds are handled in one place.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjkyGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkjkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class SkjkyDAOImpl extends GenericExtendedHibernateDAOImpl<Skjky, SkjkyPK> implements SkjkyDAO {
	public SkjkyDAOImpl() {
		super(Skjky.class);
	}

	/**
	 * @see com.belnonex.campus.domain.sknjw.dao.SkjkyDAO#deleteByShikenKougi(FindShikenKougiRequest)
	 */
	@Override
	public void deleteByShikenKougi(FindShikenKougiRequest request) throws IllegalArgumentException {
		// A null request is rejected before any query text is built or the session is used.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		// Each helper only appends to the builder, so DELETE, FROM and WHERE must be added in this
		// sequence.
		HQLUtil.appendDelete(strQuery);

		appendDeleteByShikenKougiFromQuery(request, strQuery);
		appendDeleteByShikenKougiWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		// setProperties fills the named parameters from the request's getters. kougicds is then
		// bound by the appender that wrote its condition.
		query.setProperties(request);
		SkjkyGenericHQLAppender.setPropertyKougicds(query, request);

		// The number of deleted rows returned by executeUpdate is discarded.
		query.executeUpdate();
	}

	protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Skjky", "skjky");
	}

	protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		SkjkyGenericHQLAppender.andAppend(strQuery, request);
	}
}
