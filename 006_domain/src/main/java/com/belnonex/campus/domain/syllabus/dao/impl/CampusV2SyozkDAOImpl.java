/*
 * Reads V2Syozk records through Hibernate criteria, using the settings resources returned by the
 * two URL methods. One query lists every record ordered by the six composite key parts, one
 * fetches a single record by a full key, and one filters by a year validity window and two flag
 * columns. Each query applies DISTINCT_ROOT_ENTITY to its result list.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2SyozkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2SyozkDAO;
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
 * キャンパスマスター 所属マスタに関するDAOクラス
 */
public class CampusV2SyozkDAOImpl extends AbstractHibernateDAO implements CampusV2SyozkDAO, CustomHibernateSettingsDAO {

	@Override
	public URL getConfigURL() {
		// Both URL methods resolve the same base name, one with the cfg.xml suffix and one with
		// the properties suffix.
		return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
	}

	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "properties");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<V2Syozk> findV2SyozkList() {

		Session session = null;
		session = getSession();
		Criteria criteria = session.createCriteria(V2Syozk.class, "syozk");

		// Sorts by every key part in turn, settiCd first, so rows come out grouped by settiCd and
		// then by syozkcd1 through syozkcd5.
		criteria.addOrder(Order.asc("id."+"settiCd"));
		criteria.addOrder(Order.asc("id."+"syozkcd1"));
		criteria.addOrder(Order.asc("id."+"syozkcd2"));
		criteria.addOrder(Order.asc("id."+"syozkcd3"));
		criteria.addOrder(Order.asc("id."+"syozkcd4"));
		criteria.addOrder(Order.asc("id."+"syozkcd5"));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<V2Syozk> list = criteria.list();

		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V2Syozk findV2Syozk(V2SyozkPK compid) {

		// A null key fails here before any query is built.
		Assert.notNull(compid, "compIdにnullを指定することはできません");
		Session session = null;
		session = getSession();
		Criteria criteria = session.createCriteria(V2Syozk.class, "syozk");

		// All six key parts must match; if the query yields more than one row only the first is
		// returned, and null is returned when none matches.
		criteria.add(Expression.eq("id."+"settiCd", compid.getSettiCd()));
		criteria.add(Expression.eq("id."+"syozkcd1", compid.getSyozkcd1()));
		criteria.add(Expression.eq("id."+"syozkcd2", compid.getSyozkcd2()));
		criteria.add(Expression.eq("id."+"syozkcd3", compid.getSyozkcd3()));
		criteria.add(Expression.eq("id."+"syozkcd4", compid.getSyozkcd4()));
		criteria.add(Expression.eq("id."+"syozkcd5", compid.getSyozkcd5()));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V2Syozk> list = criteria.list();
		V2Syozk syozk = null;
			if (list.size() > 0) {
				syozk = list.get(0);
			}
		return syozk;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<V2Syozk> findSelectDispV2Syozk(Integer nendo, boolean gakseflg, boolean kssyoflg) {

		Session session  = getSession();
		Criteria criteria = session.createCriteria(V2Syozk.class, "syozk");

		//有効期限
		if (nendo != null) {
			// A null validyF or validyT counts as open-ended, so with nendo 2024 a row valid from
			// 2020 with no end year passes, while one whose validyT is 2023 is dropped.
			criteria.add(Expression.or(Expression.isNull("validyF"), Expression.le("validyF", nendo)));
			criteria.add(Expression.or(Expression.isNull("validyT"), Expression.ge("validyT", nendo)));
		}

		//gakseflg・kssyoflg による絞り込み
		if (!gakseflg || !kssyoflg) {
			// With both flags true no flag filter is added; gakseflg alone keeps rows whose
			// gakseflg is TAISYOU_YES, kssyoflg alone keeps rows whose kssyoflg is TAISYOU_YES,
			// and both false keeps only rows where each flag is "0" or null.
			if (gakseflg) {
				criteria.add(Expression.eq("gakseflg", KubunCommon.TAISYOU_YES.getValue()));
			} else {
				if (kssyoflg) {
					criteria.add(Expression.eq("kssyoflg", KubunCommon.TAISYOU_YES.getValue()));
				} else {
					criteria.add(Expression.or(Expression.eq("gakseflg", "0"), Expression.isNull("gakseflg")));
					criteria.add(Expression.or(Expression.eq("kssyoflg", "0"), Expression.isNull("kssyoflg")));
				}
			}
		}
		criteria.addOrder(Order.asc("comp_id.settiCd"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V2Syozk> list = criteria.list();

		return list;
	}
}
