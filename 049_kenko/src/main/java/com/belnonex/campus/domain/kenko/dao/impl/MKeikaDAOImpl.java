/*
 * Provides the inherited generic operations for MKeika, keyed by MKeikaPK. It adds one bulk HQL
 * DELETE that removes every MKeika row whose composite id holds a given riyouId.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKeika;
import com.belnonex.campus.domain.MKeikaPK;
import com.belnonex.campus.domain.kenko.dao.MKeikaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * MKeika ＤＡＯクラス
 */
public class MKeikaDAOImpl   extends GenericExtendedHibernateDAOImpl<MKeika,MKeikaPK> implements MKeikaDAO{							
	/**
	 * コンストラクター。
	 */
	public MKeikaDAOImpl() {
		super(MKeika.class);
	}
	@Override
	public void deleteByRiyouId(Integer riyouId)
		throws IllegalArgumentException {
		Assert.notNull(riyouId, "riyouId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder bld = new StringBuilder();
		
		HQLUtil.appendDelete(bld);
		
		HQLUtil.appendFrom(bld);
		HQLUtil.appendFromItem(bld, "MKeika", "keika");
		
		HQLUtil.appendWhere(bld);
		HQLUtil.andAppend(bld, "keika.id.riyouId = :riyouId");
		
		Query query = super.getSession().createQuery(bld.toString());
		query.setInteger("riyouId", riyouId);
		// Runs the delete in the database as one statement. The returned row count is ignored, so
		// matching zero rows is not an error. MKeika objects already loaded in the session stay
		// there.
		query.executeUpdate();
	}
}
