/*
 * Reads and deletes a person's qualification (Sikak) rows, whose key includes kojinId and
 * ipnskkcd. Deletion comes in two forms: deleteSikak loads the list and deletes each entity
 * through the base DAO, while deleteByKojinId issues one bulk HQL delete by kojinId.
 */
package com.belnonex.campus.domain.kojin.dao.impl;

import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 資格マスタのDAO実装クラスです。
 *
 */
public class SikakDAOImpl extends GenericExtendedHibernateDAOImpl<Sikak, SikakPK>
		implements SikakDAO {

	public SikakDAOImpl() {
		super(Sikak.class);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.SikakDAO#deleteSikak(java.lang.
	 * Integer)
	 */
	@Override
	public void deleteSikak(final Integer kojinId)
			throws IllegalArgumentException, NullPointerException {

		// 資格一覧を取得
		final List<Sikak> sikakList = this.findSikakAllListByKojinId(kojinId);

		// 資格に存在するデータを削除
		super.deleteEntities(sikakList);

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.kojin.dao.SikakDAO#findSikakAllListByKojinId
	 * (java.lang.Integer)
	 */
	@Override
	public List<Sikak> findSikakAllListByKojinId(final Integer kojinId)
			throws IllegalArgumentException {

		// deleteSikak passes kojinId through without its own check, so this assertion is what
		// rejects a null id before anything is deleted.
		Assert.notNull(kojinId, "kojin_idにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sikak");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sikak.id.kojinId = :kojinId");

		// ソート
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "sikak.id.kojinId");
		// The where clause fixes kojinId, so sorting on it first has no effect and the rows end up
		// ordered by ipnskkcd.
		HQLUtil.appendOrderByItems(strQuery, "sikak.id.ipnskkcd");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);

		return query.list();

	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.SikakDAO#deleteByKojinId(java.lang
	 * .Integer)
	 */
	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sikak");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sikak.id.kojinId = :kojinId");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("kojinId", kojinId);
		// The bulk statement bypasses the session, so Sikak objects the session already holds stay
		// as loaded, and the per-entity deletion used by deleteSikak does not run.
		query.executeUpdate();

	}
}
