/*
 * Reads V1Bunya rows through the hibernate-v1kikan settings, matching them by a curriculum key
 * built from six id columns joined with underscores. findV1BunyaList returns the rows whose key is
 * in the requested list, sorted by those six columns. When the list is null or empty, it returns
 * every row. findV1Bunya looks up one row by curriculum key and bunyacd. Both methods pass each
 * result through initialize, which names the syozk property for loading.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Bunya;
import com.belnonex.campus.domain.syllabus.dao.CampusV1BunyaDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * CamPlusV1の配当分野情報を取得するDAOクラス.
 *
 */
public class CampusV1BunyaDAOImpl extends AbstractHibernateDAO implements CampusV1BunyaDAO, CustomHibernateSettingsDAO {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<V1Bunya> findV1BunyaList(final BunyaTargetRequest req) {
		Assert.notNull(req);
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT DISTINCT bunya ");
		hql.append(" FROM V1Bunya AS bunya ");

		// Example: id parts 1, 2, 3, 4, 5 and 6 give the key 1_2_3_4_5_6, which must appear
		// exactly like that in getCrclmcds().
		if (req.getCrclmcds() != null && req.getCrclmcds().length > 0) {

			hql.append(" WHERE ");
			hql.append(" bunya.id.settiCd ");
			hql.append(" || '_' || bunya.id.gakubucd ");
			hql.append(" || '_' || bunya.id.gakkaCd  ");
			hql.append(" || '_' || bunya.id.senkoucd ");
			hql.append(" || '_' || bunya.id.coursecd ");
			hql.append(" || '_' || bunya.id.crclmnen ");
			hql.append("  IN ( :crclumcds )");
		}

		hql.append(" ORDER BY ");
		hql.append("  bunya.id.settiCd  ASC ");
		hql.append(" ,bunya.id.gakubucd ASC ");
		hql.append(" ,bunya.id.gakkaCd  ASC ");
		hql.append(" ,bunya.id.senkoucd ASC ");
		hql.append(" ,bunya.id.coursecd ASC ");
		hql.append(" ,bunya.id.crclmnen ASC ");

		Session session = getSession();
		Query query = session.createQuery(hql.toString());

		// This test repeats the one used when building the HQL, and the two must stay identical,
		// because :crclumcds has to be bound exactly when it is in the query.
		if (req.getCrclmcds() != null && req.getCrclmcds().length > 0) {
			query.setParameterList("crclumcds", req.getCrclmcds());
		}

		List<V1Bunya> list = query.list();
		for (V1Bunya bunya : list) {
			initialize(bunya);
		}
		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public V1Bunya findV1Bunya(final BunyaBean req) {
		Assert.notNull(req);
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT DISTINCT bunya ");
		hql.append(" FROM V1Bunya AS bunya ");
		hql.append(" WHERE ");
		hql.append(" bunya.id.settiCd ");
		hql.append(" || '_' || bunya.id.gakubucd ");
		hql.append(" || '_' || bunya.id.gakkaCd  ");
		hql.append(" || '_' || bunya.id.senkoucd ");
		hql.append(" || '_' || bunya.id.coursecd ");
		hql.append(" || '_' || bunya.id.crclmnen ");
		hql.append(" = :crclumcd ");
		hql.append(" AND bunya.id.bunyacd = :bunyacd ");

		Session session = getSession();
		Query query = session.createQuery(hql.toString());

		// setProperties binds :crclumcd and :bunyacd from bean getters of the same names, so
		// BunyaBean must expose both properties.
		query.setProperties(req);

		List<V1Bunya> list = query.list();
		V1Bunya bunya = null;
		// Only the first match is returned, and with no match the result is null.
		if (!list.isEmpty()) {
			bunya = list.get(0);
			initialize(bunya);
		}
		return bunya;
	}

	/**
	 * V1Bunya初期化.
	 *
	 * @param bunya
	 *            V1Bunya
	 */
	protected void initialize(final V1Bunya bunya) {
		if (bunya != null) {
			List<String> list = new ArrayList<String>();
			// syozk is the only property handed to HibernateUtil.initialize.
			list.add("syozk");

			// 遅延対応
			HibernateUtil.initialize(bunya, list.toArray(new String[] {}));
		}
	}
}
