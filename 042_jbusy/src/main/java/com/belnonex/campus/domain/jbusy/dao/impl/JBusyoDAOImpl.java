/*
 * Queries the JBusyo department entity through Hibernate Criteria on the session from
 * GenericHibernateDAOImpl. A department is keyed by up to five hierarchical code parts plus a
 * validity start date in comp_id, with tekenddy ending the period. findJBusyoList matches a prefix
 * of the code hierarchy, findUniqueJBusyoByPrimary fetches the single row for a full key on a
 * given day, and findAllJBusyoList lists every department valid on a date.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.dao.JBusyoDAO;
import com.belnonex.campus.domain.jbusy.request.FindJBusyoListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 所属マスタDAO実装クラス
 */
public class JBusyoDAOImpl extends GenericHibernateDAOImpl<JBusyo, JBusyoPK>
		implements JBusyoDAO {
	private static final Logger logger = Logger.getLogger(JBusyoDAOImpl.class);
	/**
	 * コンストラクタ
	 */
	public JBusyoDAOImpl() {
		super(JBusyo.class);
	}

	/**
	 * Treats the request codes as a prefix of the hierarchy: a null code matches any value, so
	 * supplying only codes 1 and 2 returns every department below that pair.
	 */
	@SuppressWarnings("unchecked")
	public List<JBusyo> findJBusyoList(FindJBusyoListRequest request)
			throws IllegalArgumentException {
		logger.debug("JBusyoDAOImpl#findJBusyoList start.");
		Assert.notNull(request);

		String jbusyocd1 = request.getSyozkcd1();
		String jbusyocd2 = request.getSyozkcd2();
		String jbusyocd3 = request.getSyozkcd3();
		String jbusyocd4 = request.getSyozkcd4();
		String jbusyocd5 = request.getSyozkcd5();
		Date date = request.getDate();
		
		// 上位の部署コードが未指定のまま下位の部署コードが指定されている場合はエラー
		if (   (jbusyocd1 == null && jbusyocd2 != null )
			|| (jbusyocd2 == null && jbusyocd3 != null )
			|| (jbusyocd3 == null && jbusyocd4 != null )
			|| (jbusyocd4 == null && jbusyocd5 != null )){
			// Fails unconditionally once the inconsistency is detected.
			Assert.isTrue(false,"部署1～5の指定に不整合があります.");
		}
		Criteria criteria = super.getSession().createCriteria(JBusyo.class);

		// As in the JBusy5 DAO, a null date skips the validity filter and returns rows from all
		// periods.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}
		if (jbusyocd1 != null) {
			criteria.add(Restrictions.eq("comp_id.busyocd1", jbusyocd1));
		}
		if (jbusyocd2 != null) {
			criteria.add(Restrictions.eq("comp_id.busyocd2", jbusyocd2));
		}
		if (jbusyocd3 != null) {
			criteria.add(Restrictions.eq("comp_id.busyocd3", jbusyocd3));
		}
		if (jbusyocd4 != null) {
			criteria.add(Restrictions.eq("comp_id.busyocd4", jbusyocd4));
		}
		if (jbusyocd5 != null) {
			criteria.add(Restrictions.eq("comp_id.busyocd5", jbusyocd5));
		}


		// sortNo first, then the code parts in hierarchy order to make ties deterministic.
		criteria.addOrder(Order.asc("sortNo"));
		criteria.addOrder(Order.asc("comp_id.busyocd1"));
		criteria.addOrder(Order.asc("comp_id.busyocd2"));
		criteria.addOrder(Order.asc("comp_id.busyocd3"));
		criteria.addOrder(Order.asc("comp_id.busyocd4"));
		criteria.addOrder(Order.asc("comp_id.busyocd5"));

		logger.debug("JBusyoDAOImpl#findJBusyoList: criteria=%s", criteria
				.toString());
		List<JBusyo> list = criteria.list();

		logger.debug("JBusyoDAOImpl#findJBusyoList() done.rec=%d.",
				list.size());
		return list;

	}
	
	/**
	 * The key passed in carries five code parts; its validity start is not used, and the row
	 * covering today is chosen instead.
	 */
	public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jBusyoPK,
			Date today) throws IllegalArgumentException {
		logger.debug("JBusyoDAOImpl#findUniqueJBusyoByPrimary start.");
		Assert.notNull(jBusyoPK, "jBusyoPKにnullを指定することはできません");
		Assert.notNull(jBusyoPK.getBusyocd1(),
				"jbusyocd1にnullを指定することはできません");
		Assert.notNull(jBusyoPK.getBusyocd2(),
				"jbusyocd2にnullを指定することはできません");
		Assert.notNull(jBusyoPK.getBusyocd3(),
				"jbusyocd3にnullを指定することはできません");
		Assert.notNull(jBusyoPK.getBusyocd4(),
				"jbusyocd4にnullを指定することはできません");
		Assert.notNull(jBusyoPK.getBusyocd5(),
				"jbusyocd5にnullを指定することはできません");
		Assert.notNull(today, "todayにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JBusyo.class);

		criteria.add(Restrictions.eq("comp_id.busyocd1", jBusyoPK.getBusyocd1()));
		criteria.add(Restrictions.eq("comp_id.busyocd2", jBusyoPK.getBusyocd2()));
		criteria.add(Restrictions.eq("comp_id.busyocd3", jBusyoPK.getBusyocd3()));
		criteria.add(Restrictions.eq("comp_id.busyocd4", jBusyoPK.getBusyocd4()));
		criteria.add(Restrictions.eq("comp_id.busyocd5", jBusyoPK.getBusyocd5()));
		criteria.add(Restrictions.le("comp_id.teksttdy", today));
		criteria.add(Restrictions.ge("tekenddy", today));
	
		logger.debug("JBusyoDAOImpl#findUniqueJBusyoByPrimary: criteria=%s",
				criteria.toString());
		@SuppressWarnings("unchecked")
		List list = criteria.list();
		// Several validity periods may exist for one set of codes, but at most one may cover
		// today. Overlapping periods cause a failure here instead of an arbitrary pick.
		Assert.isTrue(list.size() <= 1,"部署1～5指定時に、２件以上のレコードが存在することはありえません");
		logger.debug("JBusyoDAOImpl#findUniqueJBusyoByPrimary() done.rec=%d.",
				list.size());
		// No period covers today for these codes.
		if (list.size() == 0) {
			return null;
		} else {
			return (JBusyo) list.get(0);
		}
	}


	@SuppressWarnings("unchecked")
	public List<JBusyo> findAllJBusyoList(Date date) throws IllegalArgumentException{
		// The date is mandatory here, unlike the optional date in findJBusyoList.
		Assert.notNull(date, "dateにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JBusyo.class);
		criteria.add(Restrictions.le("comp_id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));
		// Ordered only by sortNo, with no code-part tie-breaker, so rows with equal sortNo have no
		// fixed relative order.
		criteria.addOrder(Order.asc("sortNo"));

		return (List<JBusyo>) criteria.list();
	}
}
