/*
 * Removes all Gkrrk rows that belong to one student with a single HQL bulk delete, using the
 * session and entity type supplied by the generic Hibernate DAO base class.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gkrrk;
import com.belnonex.campus.domain.GkrrkPK;
import com.belnonex.campus.domain.gakse.dao.GkrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class GkrrkDAOImpl extends GenericExtendedHibernateDAOImpl<Gkrrk, GkrrkPK> implements GkrrkDAO {

	/**
	 * コンストラクタ
	 */
	public GkrrkDAOImpl() {
		super(Gkrrk.class);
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

		// The statement reads "delete from Gkrrk where gkrrk.id.gakseId = :gakseId". It matches
		// the student id inside the composite key and binds it as a parameter.
		StringBuilder strQuery = new StringBuilder();

		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gkrrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gkrrk.id.gakseId = :gakseId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		// This is a bulk statement, so Hibernate does not load or cascade to the rows it removes,
		// and Gkrrk objects already in the session are not updated.
		query.executeUpdate();
	}

}
