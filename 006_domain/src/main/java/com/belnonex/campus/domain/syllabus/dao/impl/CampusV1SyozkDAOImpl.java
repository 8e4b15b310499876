/*
 * Reads V1Syozk rows from the hibernate-v1kikan database. The whole table comes back through HQL
 * ordered by five key parts, while a single row comes back by composite key through Session.get.
 * Only the single-row lookup passes its result to initialize, which hands the koukms property name
 * to HibernateUtil.initialize. The list is returned just as the query produced it.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv1.V1SyozkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1SyozkDAO;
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

/*
 * Project Camp'JV1
 *
 * 所属
 */
public class CampusV1SyozkDAOImpl extends AbstractHibernateDAO implements CampusV1SyozkDAO, CustomHibernateSettingsDAO {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	@Override
	public URL getConfigURL(){
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1SyozkDAO#findV1SyozkList()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<V1Syozk> findV1SyozkList() {

		StringBuilder hql = new StringBuilder();

		hql.append("SELECT DISTINCT syozk ");
		hql.append(" FROM V1Syozk AS syozk ");
		// Sort keys are settiCd, gakubucd, gakkaCd, senkoucd and coursecd, the same five columns
		// that CampusV1KyosyDAOImpl fills from the parts of a code split by convSyozkCode.
		hql.append(" ORDER BY ");
		hql.append("  id.settiCd  ASC ");
		hql.append(" ,id.gakubucd ASC ");
		hql.append(" ,id.gakkaCd  ASC ");
		hql.append(" ,id.senkoucd ASC ");
		hql.append(" ,id.coursecd ASC ");

		Session session = this.getSession();
		Query query = session.createQuery(hql.toString());

		return (List<V1Syozk>) query.list();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.CampusV1SyozkDAO#findV1Syozk(com.belnonex.campus.domain.syllabus.camjv1.V1SyozkPK)
	 */
	@Override
	public V1Syozk findV1Syozk(V1SyozkPK compid) {
		Assert.notNull(compid, "compIdにnullを指定することはできません");

		// Session.get returns null when no row has this key, and initialize skips null, so a
		// missing row comes back as null.
		V1Syozk syozk = (V1Syozk) this.getSession().get(V1Syozk.class, compid);

		this.initialize(syozk);

		return syozk;
	}

	/**
	 * initialize
	 * @param syozk
	 * 		所属情報
	 */
	protected void initialize(V1Syozk syozk) {

		if(syozk != null){
			// The list holds only koukms and is turned into the String array that
			// HibernateUtil.initialize takes.
			List<String> list = new ArrayList<String>();
			list.add("koukms");
			HibernateUtil.initialize(syozk,list.toArray(new String[0]));
		}
	}
}
