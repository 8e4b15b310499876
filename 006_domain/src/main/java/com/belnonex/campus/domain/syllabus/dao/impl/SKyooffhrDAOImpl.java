/*
 * Lists the SKyooffhr rows for one risyunen and one kyosyoid through a Hibernate Criteria query,
 * ordered by the seqnum part of the composite key.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKyooffhr;
import com.belnonex.campus.domain.syllabus.dao.SKyooffhrDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * @see com.belnonex.campus.domain.syllabus.dao.SKyooffhrDAO
 */
public class SKyooffhrDAOImpl extends AbstractHibernateDAO implements
		SKyooffhrDAO {

	@Override
	@SuppressWarnings("unchecked")
	public List<SKyooffhr> findSKyooffhrs(Integer risyunen, Integer kyosyoid) {
		Assert.notNull(risyunen, "risyunen"
				+ "\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068"
				+ "\u306F\u3067\u304D\u307E\u305B\u3093");
		Assert.notNull(kyosyoid, "kyosyoid"
						+ "\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068"
						+ "\u306F\u3067\u304D\u307E\u305B\u3093");

		Session session = getSession();
		Criteria criteria = session.createCriteria(SKyooffhr.class,
				"skyooffhr");

		// 入力された「年度」で絞り込む。
		criteria.add(Expression.eq("comp_id.risyunen", risyunen));
        // 入力された「kyosyoid」で絞り込む。
        criteria.add(Expression.eq("comp_id.kyosyoid", kyosyoid));
		// Ascending seqnum returns the rows in their stored sequence, so seqnum values 1, 2 and 3
		// come back in that order.
		criteria.addOrder(Order.asc("comp_id.seqnum"));
		// DISTINCT_ROOT_ENTITY drops repeated SKyooffhr instances that a join on an eagerly
		// fetched association could otherwise produce; when nothing matches, the list is empty.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SKyooffhr> skyooffhrs = criteria.list();
		return skyooffhrs;
	}

}
