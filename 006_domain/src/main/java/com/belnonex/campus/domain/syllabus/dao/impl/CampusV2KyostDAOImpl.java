/*
 * Reads V2Kyost rows through Hibernate with the "hibernate-v2kikan" configuration: findV2KyostList
 * returns every row sorted by sortNo, and findV2Kyost filters by kyositcd and returns the first
 * match or null.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.camjv2.V2Kyost;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KyostDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * 教務システム分類
 *
 */
public class CampusV2KyostDAOImpl extends AbstractHibernateDAO implements
		CampusV2KyostDAO, CustomHibernateSettingsDAO {

	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
	}

	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "properties");
	}

	/**
	 *
	 * 教務システム分類取得
	 */
	@SuppressWarnings("unchecked")
	public List<V2Kyost> findV2KyostList() {

		Session session = getSession();

		Criteria criteria = session.createCriteria(V2Kyost.class, "kyost");
		// The ascending sortNo order is the order callers receive the list in;
		// DISTINCT_ROOT_ENTITY removes repeated root entities.
		criteria.addOrder(Order.asc("sortNo"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V2Kyost> list = criteria.list();

		return list;
	}

	/**
	 *
	 * 教務システム分類取得
	 */
	@SuppressWarnings("unchecked")
	public V2Kyost findV2Kyost(String kyositcd) {

		// An empty code is rejected before any query runs.
		Assert.notEmpty(kyositcd);

		Session session = getSession();

		Criteria criteria = session.createCriteria(V2Kyost.class, "kyost");
		criteria.add(Expression.eq("kyositcd", kyositcd));
		criteria.addOrder(Order.asc("sortNo"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V2Kyost> kyosts = criteria.list();

		V2Kyost kyost = null;
		// Returns null when no row has this code; if several matched, the one with the lowest
		// sortNo would be returned.
		if (!kyosts.isEmpty()) {
			kyost = kyosts.get(0);
		}

		return kyost;
	}


}
