/*
 * Bulk-deletes Hante rows by composite-key fields, either for a whole student or for one student
 * narrowed to a single combination of risyunen, semekikn and hntjknkn. Both methods assemble HQL
 * text with HQLUtil, bind every value as a named parameter and run it with executeUpdate on the
 * inherited session. Neither method loads entities first.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.gakse.dao.HanteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class HanteDAOImpl extends GenericExtendedHibernateDAOImpl<Hante, HantePK>
	implements HanteDAO {

	/**
	 * コンストラクタ
	 */
	public HanteDAOImpl() {
		super(Hante.class);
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

		StringBuilder strQuery = new StringBuilder();

		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hante");
		HQLUtil.appendWhere(strQuery);
		// With only the student condition, every Hante row of the student is removed whatever its
		// other key values are.
		HQLUtil.andAppend(strQuery, "hante.id.gakseId = :gakseId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.executeUpdate();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByGakseIdAndRisyunenAndSemekiknAndHntjknkn(Integer gakseId, Integer risyunen, String semekikn, String hntjknkn) throws IllegalArgumentException {

		// 入力チェック
		Assert.notNull(gakseId,
				"gakseIdにnullを指定することはできません");
		// All four arguments must be non-null, because each becomes an equality condition. A null
		// would leave a parameter that matches nothing.
		Assert.notNull(risyunen,
				"risyunenにnullを指定することはできません");
		Assert.notNull(semekikn,
				"semekiknにnullを指定することはできません");
		Assert.notNull(hntjknkn,
				"hntjknknにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hante");
		HQLUtil.appendWhere(strQuery);
		// The four AND-ed conditions all test parts of the composite id, so only rows that match
		// every one of them are deleted. For example, student 10 with risyunen 2 removes nothing
		// from risyunen 3.
		HQLUtil.andAppend(strQuery, "hante.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "hante.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "hante.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "hante.id.hntjknkn = :hntjknkn");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		// risyunen is bound as an integer and the two remaining fields as strings, which matches
		// the Integer and String parameter types of the method.
		query.setInteger("risyunen", risyunen);
		query.setString("semekikn", semekikn);
		query.setString("hntjknkn", hntjknkn);
		query.executeUpdate();
	}

}
