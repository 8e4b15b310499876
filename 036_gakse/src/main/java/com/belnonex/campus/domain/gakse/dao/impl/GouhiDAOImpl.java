/*
 * Deletes all Gouhi rows for one student through one HQL bulk delete, built on the generic
 * Hibernate DAO for the Gouhi entity.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.gakse.dao.GouhiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class GouhiDAOImpl extends GenericExtendedHibernateDAOImpl<Gouhi, GouhiPK>
	implements GouhiDAO {

	/**
	 * コンストラクタ
	 */
	public GouhiDAOImpl() {
		super(Gouhi.class);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByGakseId(Integer gakseId)
		throws IllegalArgumentException {

		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");

		// The HQL filters on gouhi.id.gakseId, the student part of the composite key. The value is
		// bound as a named parameter, so it is never spliced into the text.
		StringBuilder strQuery = new StringBuilder();

		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gouhi");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gouhi.id.gakseId = :gakseId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		// The delete runs directly in the database and returns a row count that is ignored. Gouhi
		// objects already in the session are left unchanged.
		query.executeUpdate();
	}

}
