/*
 * Deletes every NAokty row whose composite key holds the given asignId, as one bulk HQL statement
 * built with HQLUtil and run on the current session.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NAokty;
import com.belnonex.campus.domain.NAoktyPK;
import com.belnonex.campus.domain.sgnjy.dao.AoktyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 推薦調査DAOの実装クラス.
 *
 */
public class AoktyDAOImpl extends GenericExtendedHibernateDAOImpl<NAokty, NAoktyPK>
	implements AoktyDAO {

	/**
	 * コンストラクタ.
	 */
	public AoktyDAOImpl() {
		super(NAokty.class);
	}

	/**
	 * 推薦情報を削除します。
	 * @param id AO出願情報ID
	 */
	public void deleteByAsignId(Integer id) throws IllegalArgumentException {
		Assert.notNull(id, "asignIdにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NAokty", "aokty");
		HQLUtil.appendWhere(strQuery);
		// Matches on the asignId part of the embedded key, so all rows for that AO application go
		// at once. Being an executeUpdate, this skips loading the entities and does not touch
		// objects already in the session.
		HQLUtil.andAppend(strQuery, "aokty.id.asignId = :asignId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("asignId", id);

		query.executeUpdate();
	}
}
