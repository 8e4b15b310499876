/*
 * Looks up JKojhh rows by example from a JKojhhPK. kojinId filters only when it is non-null, while
 * syorinen and nesesikn filter only when StringUtil.notEmpty accepts them, so their empty values
 * count as absent.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.jkysy.dao.JKojhhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKojhhDAOImpl extends
		GenericHibernateDAOImpl<JKojhh, JKojhhPK> implements JKojhhDAO {

	public JKojhhDAOImpl() {
		super(JKojhh.class);
	}

	@Override
	public List<JKojhh> findJKojhhListBySyorinenAndNesesikn(JKojhhPK jkojhhPK)
			throws IllegalArgumentException {
		Assert.notNull(jkojhhPK,
				"jkojhhPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKojhh.class);

		if (jkojhhPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jkojhhPK
					.getKojinId()));
		}
		if (StringUtil.notEmpty(jkojhhPK.getSyorinen())) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jkojhhPK
					.getSyorinen()));
		}
		if (StringUtil.notEmpty(jkojhhPK.getNesesikn())) {
			criteria.add(Restrictions.eq("comp_id.nesesikn", jkojhhPK
					.getNesesikn()));
		}

		// The sort uses kojkaicd and then kuchiNo, and neither of them is a filter here, so rows
		// with one kojinId, syorinen and nesesikn come back in that key order.
		criteria.addOrder(Order.asc("comp_id.kojkaicd"));
		criteria.addOrder(Order.asc("comp_id.kuchiNo"));

		return criteria.list();
	}

}
