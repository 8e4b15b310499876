/*
 * Deletes every SKstrk row whose composite id matches all four parts of a given SKjtrkPK, in a
 * single bulk HQL delete. Each key part is checked for null, then bound to the parameter of the
 * same name.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.SKstrkPK;
import com.belnonex.campus.domain.kgapl.dao.KstrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class KstrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKstrk, SKstrkPK> implements KstrkDAO{

	public KstrkDAOImpl() {
		super(SKstrk.class);
	}

	@Override
	public void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException {
		// A null key part would make its equality condition match nothing, so all four parts are
		// required.
		Assert.notNull(kjtrkPK, "kjtrkPKにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKigyoucd(), "Kigyoucdにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getJigyonum(), "Jigyonumにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKyujinen(), "kyujinenにnullを指定することはできません");
		Assert.notNull(kjtrkPK.getKyuseqno(), "Kyuseqnoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, SKstrk.class.getSimpleName(), "kstrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kstrk.id.kigyoucd = :kigyoucd");
		HQLUtil.andAppend(strQuery, "kstrk.id.jigyonum = :jigyonum");
		HQLUtil.andAppend(strQuery, "kstrk.id.kyujinen = :kyujinen");
		HQLUtil.andAppend(strQuery, "kstrk.id.kyuseqno = :kyuseqno");


		Query query = this.getSession().createQuery(strQuery.toString());

		// Parameter names in the HQL match the SKjtrkPK property names, which is what lets
		// setProperties bind them.
		query.setProperties(kjtrkPK);

		// The bulk delete runs in the database directly, and the returned count is not used.
		query.executeUpdate();
	}
}
