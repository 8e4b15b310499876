/*
 * Runs HQL against WOthkg for two jobs: a lookup by year, term and curriculum ordered by lecture
 * code, and a bulk delete whose conditions depend on which request fields are filled. Both build
 * the text with HQLUtil, create the query on the inherited session and bind named parameters.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WOthkg;
import com.belnonex.campus.domain.WOthkgPK;
import com.belnonex.campus.domain.wrisy.bean.WOthkgRequest;
import com.belnonex.campus.domain.wrisy.dao.WOthkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * <P>
 * 他学部授業マスタDAOクラス。
 * </P>
 */
public class WOthkgDAOImpl extends GenericExtendedHibernateDAOImpl<WOthkg, WOthkgPK> implements
		WOthkgDAO {

	/**
	 * 他学部授業マスタDAOクラスコンストラクタ。
	 */
	public WOthkgDAOImpl() {
		super(WOthkg.class);
	}

	@Override
	public List<WOthkg> findWOthkgListByRisyunenAndCrclumcd(final Integer risyunen,
			final String semekikn,
			final String crclumcd)
			throws IllegalArgumentException {

		// All three values are bound unconditionally below, so a null is rejected here before any
		// query is built.
		Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
		Assert.notNull(semekikn, "semekiknにnullを指定することはできません");
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,
				WOthkg.class.getSimpleName());
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "wothkg.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "wothkg.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "wothkg.id.crclumcd = :crclumcd");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "wothkg.id.kougicd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("risyunen", risyunen);
		query.setString("semekikn", semekikn);
		query.setString("crclumcd", crclumcd);
		return query.list();
	}

	@Override
	public void deleteWOthkg(final WOthkgRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, WOthkg.class.getSimpleName());
		HQLUtil.appendWhere(strQuery);
		// Each condition is added only when its flag is true: crclumcd and semekikn when not
		// empty, risyunen when not null. For example, a request with only crclumcd set deletes
		// that curriculum's rows for every year and term.
		HQLUtil.andAppend(strQuery, "wothkg.id.crclumcd = :crclumcd",
				StringUtil.notEmpty(request.getCrclumcd()));

		HQLUtil.andAppend(strQuery, "wothkg.id.risyunen = :risyunen", (request.getRisyunen() != null));
		HQLUtil.andAppend(strQuery, "wothkg.id.semekikn = :semekikn",
				StringUtil.notEmpty(request.getSemekikn()));

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties fills each named parameter from the request getter with the same name.
		query.setProperties(request);
		query.executeUpdate();
		// A bulk HQL delete does not update entities already held in the session, so the session
		// is cleared through HibernateUtil afterwards.
		HibernateUtil.clearSession();
	}
}
