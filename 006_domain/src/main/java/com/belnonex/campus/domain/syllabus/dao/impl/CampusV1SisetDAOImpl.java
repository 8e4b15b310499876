/*
 * Reads V1Siset rows from the hibernate-v1kikan database: either the full list ordered by kyositcd
 * or the single row for one kyositcd. Both searches use Criteria with DISTINCT_ROOT_ENTITY. Unlike
 * the other DAOs here, neither search passes its results to HibernateUtil.initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.camjv1.V1Siset;
import com.belnonex.campus.domain.syllabus.dao.CampusV1SisetDAO;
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

/*
 *
 * Project Camp'JV1
 *
 */
public class CampusV1SisetDAOImpl extends AbstractHibernateDAO implements CampusV1SisetDAO, CustomHibernateSettingsDAO {

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	@Override
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1SisetDAO#findV1SisetList()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<V1Siset> findV1SisetList() {

		Session session = this.getSession();
		Criteria criteria =
			session.createCriteria(V1Siset.class, "siset");

		// No filter is added, so every row is returned, in ascending kyositcd order.
		criteria.addOrder(Order.asc("kyositcd"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V1Siset> list = criteria.list();
		return list;
	}


	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1SisetDAO#findV1Siset(java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public V1Siset findV1Siset(String kyositcd) {

		// The code is checked with Assert.notEmpty before the session is used.
		Assert.notEmpty(kyositcd);

		Session session = this.getSession();
		Criteria criteria =
			session.createCriteria(V1Siset.class, "siset");

		criteria.add(Expression.eq("kyositcd", kyositcd));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V1Siset> kyoss = criteria.list();
		V1Siset kyos = null;
		// No match returns null; with several matches only the first list entry is returned.
		if(!kyoss.isEmpty()) {
			kyos = kyoss.get(0);
		}
		return kyos;
	}
}
