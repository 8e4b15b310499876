/*
 * Deletes every SKktrk row whose composite id matches all four parts of a given SKjtrkPK, in a
 * single bulk HQL delete. The key is checked first, and then its properties are bound by name to
 * the query parameters.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKktrk;
import com.belnonex.campus.domain.SKktrkPK;
import com.belnonex.campus.domain.kgapl.dao.KktrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class KktrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKktrk, SKktrkPK> implements KktrkDAO{

	public KktrkDAOImpl() {
		super(SKktrk.class);
	}

	@Override
	public void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException {
		// Every key part must be non-null, because a null bound into an equality condition would
		// match no rows.
		Assert.notNull(kjtrkPK, "kjtrkPKにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKigyoucd(), "Kigyoucdにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getJigyonum(), "Jigyonumにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKyujinen(), "kyujinenにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKyuseqno(), "Kyuseqnoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, SKktrk.class.getSimpleName(), "kktrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kktrk.id.kigyoucd = :kigyoucd");
		HQLUtil.andAppend(strQuery, "kktrk.id.jigyonum = :jigyonum");
		HQLUtil.andAppend(strQuery, "kktrk.id.kyujinen = :kyujinen");
		HQLUtil.andAppend(strQuery, "kktrk.id.kyuseqno = :kyuseqno");

		Query query = this.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the kjtrkPK getter with the same name:
		// kigyoucd, jigyonum, kyujinen and kyuseqno.
		query.setProperties(kjtrkPK);
		// Runs as a bulk statement that returns the affected row count, which this method ignores;
		// entities already loaded in the session are not updated.
		query.executeUpdate();

	}
}
