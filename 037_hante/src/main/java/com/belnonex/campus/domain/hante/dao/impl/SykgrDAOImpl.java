/*
 * Reads and bulk-deletes Sykgr rows that share the four key parts hntjknkn, crclumcd, hansyucd and
 * gradeCd from a HanjyPK, building on the generic DAO for the Sykgr entity. Both operations bind
 * parameters with query.setProperties(hanjyPK), so HanjyPK must expose those four names as
 * properties.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.SykgrPK;
import com.belnonex.campus.domain.hante.dao.SykgrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class SykgrDAOImpl extends
		GenericExtendedHibernateDAOImpl<Sykgr, SykgrPK> implements SykgrDAO {

	/**
	 * インスタンスを生成する。
	 */
	public SykgrDAOImpl() {
		super(Sykgr.class);
	}

	/** {@inheritDoc} */
	@Override
	public List<Sykgr> findSykgrList(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		Query query = createSykgrQuery(hanjyPK);
		List<Sykgr> result = query.list();
		return result;
	}

	protected Query createSykgrQuery(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		// The check is repeated here so that a subclass calling this protected method directly is
		// also guarded.
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		// With no select clause, the HQL returns whole Sykgr entities. It matches every sykgrNo
		// under the four key parts, ordered by sykgrNo ascending.
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykgr");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykgr.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "sykgr.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykgr.id.hansyucd = :hansyucd");
		HQLUtil.andAppend(strQuery, "sykgr.id.gradeCd = :gradeCd");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "sykgr.id.sykgrNo ASC");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(hanjyPK);
		return query;
	}

	/** {@inheritDoc} */
	@Override
	public void deleteAllSykgrs(HanjyPK hanjyPK)
			throws IllegalArgumentException {
		Assert.notNull(hanjyPK,
				"hanjyPKにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		// A bulk HQL delete runs in the database through executeUpdate and does not touch Sykgr
		// objects already loaded in the session, so such instances stay in the session after this
		// call.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sykgr");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sykgr.id.hntjknkn = :hntjknkn");
		HQLUtil.andAppend(strQuery, "sykgr.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "sykgr.id.hansyucd = :hansyucd");
		HQLUtil.andAppend(strQuery, "sykgr.id.gradeCd = :gradeCd");
		Query query = getSession().createQuery(strQuery.toString());
		query.setProperties(hanjyPK);
		query.executeUpdate();
	}
}
