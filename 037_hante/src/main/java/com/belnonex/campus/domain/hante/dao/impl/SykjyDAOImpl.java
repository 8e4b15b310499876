/*
 * Reads and bulk-deletes Sykjy rows selected by the four key parts hntjknkn, crclumcd, hansyucd
 * and gradeCd of a HanjyPK, bound through query.setProperties. The read query fetch-joins each
 * row's sykgr, hanme and hanme.hanjy, so they are loaded by that same query instead of separately.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.SykjyPK;
import com.belnonex.campus.domain.hante.dao.SykjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class SykjyDAOImpl extends GenericExtendedHibernateDAOImpl<Sykjy, SykjyPK>
		implements SykjyDAO {

	/**
	 * インスタンスを生成する。
	 */
	public SykjyDAOImpl() {
		super(Sykjy.class);
	}

	/** {@inheritDoc} */
	@Override
	public List<Sykjy> findSykjyList(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		Query query = createSykjyQuery(hanjyPK);
		return query.list();
	}

	/** {@inheritDoc} */
	@Override
	public void deleteSykjies(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		// This bulk delete removes every Sykjy row matching the four key parts, whatever its
		// mesaiNo or sykgrNo. It bypasses objects already loaded in the session.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykjy.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "sykjy.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykjy.id.hansyucd = :hansyucd");
		HQLUtil.andAppend(strQuery, "sykjy.id.gradeCd = :gradeCd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(hanjyPK);
		query.executeUpdate();
	}

	protected Query createSykjyQuery(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		// Repeated here so that a subclass calling this protected method directly is also guarded.
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykjy");
		// The fetch joins are outer, so a Sykjy row with no sykgr or hanme is still returned, with
		// that association left null.
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykjy.sykgr");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykjy.hanme");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykjy.hanme.hanjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykjy.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "sykjy.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykjy.id.hansyucd = :hansyucd");
		HQLUtil.andAppend(strQuery, "sykjy.id.gradeCd = :gradeCd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorted by mesaiNo first, then by sykgrNo within each mesaiNo.
		HQLUtil.appendOrderByItems(strQuery, "sykjy.id.mesaiNo ASC");
		HQLUtil.appendOrderByItems(strQuery, "sykjy.id.sykgrNo ASC");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(hanjyPK);
		return query;
	}
}
