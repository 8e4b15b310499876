/*
 * Looks up rows of the JBusy5 entity through Hibernate Criteria queries on the session obtained
 * from GenericHibernateDAOImpl. Each query matches the code parts of the composite key (comp_id)
 * and, when a date is given, keeps only rows whose validity period (comp_id.teksttdy to tekenddy)
 * covers that date. findAllJBusy5List returns every row under one JBusy4 key, and findJBusy5
 * returns at most one row for a full five-part key.
 */
package com.belnonex.campus.domain.jbusy.dao.impl;

import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusy5PK;
import com.belnonex.campus.domain.jbusy.dao.JBusy5DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 所属５DAO実装クラス
 */
public class JBusy5DAOImpl extends GenericHibernateDAOImpl<JBusy5, JBusy5PK>
		implements JBusy5DAO {


	/**
	 * Shared by all instances; the messages use %s and %d placeholders, which this Logger fills
	 * from the following arguments.
	 */
	private static final Logger logger = Logger.getLogger(JBusy5DAOImpl.class);
	/**
	 * コンストラクタ
	 */
	public JBusy5DAOImpl() {
		// Passes the entity class to the generic base so that its inherited methods work on
		// JBusy5.
		super(JBusy5.class);
	}

	/**
	 * 所属４PKと検索対象日付に合致する所属５マスタの一覧を取得する
	 * @param date				検索対象日付
	 * @param jBusy4PK			所属表４PK
	 * @return	所属表５マスタレコード一覧
	 * @throws IllegalArgumentException 渡されたkeyにnullが含まれている。
	 */
	@SuppressWarnings("unchecked")
	public List<JBusy5> findAllJBusy5List(Date date,JBusy4PK jBusy4PK)
			throws IllegalArgumentException{
		// The four code parts of the JBusy4 key are fixed, so the query returns the JBusy5 rows
		// that share them and differ in busyocd5 or in validity start.
		logger.debug("JBusy5DAOImpl#findAllJBusy5List start.");
		Assert.notNull(jBusy4PK);
		// Runs before the code parts are null-checked, so a null part still shows up in this log;
		// date may be null here.
		logger.debug(" date=%s, jbusyocd1=%s, jbusyocd2=%s, jbusyocd3=%s, jbusyocd4=%s.",
				date,jBusy4PK.getBusyocd1(),jBusy4PK.getBusyocd2(),jBusy4PK.getBusyocd3(),jBusy4PK.getBusyocd4());
		
		String jbusyocd1 = jBusy4PK.getBusyocd1();
		String jbusyocd2 = jBusy4PK.getBusyocd2();
		String jbusyocd3 = jBusy4PK.getBusyocd3();
		String jbusyocd4 = jBusy4PK.getBusyocd4();


		// All four parts are required because each becomes an equality restriction below.
		Assert.notNull(jbusyocd1);
		Assert.notNull(jbusyocd2);
		Assert.notNull(jbusyocd3);
		Assert.notNull(jbusyocd4);
		Criteria criteria = super.getSession().createCriteria(JBusy5.class);

		// A null date adds no period filter, so rows from every validity period are returned. Both
		// bounds are inclusive: a row valid from day 1 to day 10 matches a search date of day 1 or
		// day 10.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}
		criteria.add(Restrictions.eq("comp_id.busyocd1", jbusyocd1));
		criteria.add(Restrictions.eq("comp_id.busyocd2", jbusyocd2));
		criteria.add(Restrictions.eq("comp_id.busyocd3", jbusyocd3));
		criteria.add(Restrictions.eq("comp_id.busyocd4", jbusyocd4));

		// sortNo decides the display order; the code parts only break ties. Since parts 1 to 4 are
		// fixed by the restrictions, busyocd5 is the tie-breaker that takes effect.
		criteria.addOrder(Order.asc("sortNo"));
		criteria.addOrder(Order.asc("comp_id.busyocd1"));
		criteria.addOrder(Order.asc("comp_id.busyocd2"));
		criteria.addOrder(Order.asc("comp_id.busyocd3"));
		criteria.addOrder(Order.asc("comp_id.busyocd4"));
		criteria.addOrder(Order.asc("comp_id.busyocd5"));


		List<JBusy5> list = (List<JBusy5>) criteria.list();

		logger.debug("JBusy5DAOImpl#findAllJBusy5List() done.rec=%d.",
				list.size());
		return list;
	}

	/**
	 * 主キー項目に合致する適用日を持つ所属５マスタから値を取得する
	 * @param busyocd1 取得キー項目１
	 * @param busyocd2 取得キー項目２
	 * @param busyocd3 取得キー項目３
	 * @param busyocd4 取得キー項目４
	 * @param busyocd5 取得キー項目５
	 * @param tekiyody 取得適用日
	 * @return	所属５マスタレコード
	 * @throws IllegalArgumentException 渡されたkeyにnullが含まれている。
	 */
	@SuppressWarnings("unchecked")
	public JBusy5 findJBusy5(String busyocd1, String busyocd2,
			String busyocd3, String busyocd4, String busyocd5, Date tekiyody)
			throws IllegalArgumentException {
		// Unlike findAllJBusy5List, the date is mandatory here, so only the row valid on tekiyody
		// can match.
		Assert.notNull(busyocd1,"busyocd1にnullを指定することはできません。");
		Assert.notNull(busyocd2,"busyocd2にnullを指定することはできません。");
		Assert.notNull(busyocd3,"busyocd3にnullを指定することはできません。");
		Assert.notNull(busyocd4,"busyocd4にnullを指定することはできません。");
		Assert.notNull(busyocd5,"busyocd5にnullを指定することはできません。");
		Assert.notNull(tekiyody,"tekiyodyにnullを指定することはできません。");
		Criteria criteria = super.getSession().createCriteria(JBusy5.class);
		criteria.add(Restrictions.eq("comp_id.busyocd1", busyocd1));
		criteria.add(Restrictions.eq("comp_id.busyocd2", busyocd2));
		criteria.add(Restrictions.eq("comp_id.busyocd3", busyocd3));
		criteria.add(Restrictions.eq("comp_id.busyocd4", busyocd4));
		criteria.add(Restrictions.eq("comp_id.busyocd5", busyocd5));
		// Inclusive on both ends: a row whose period starts or ends exactly on tekiyody is found.
		criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
		criteria.add(Restrictions.ge("tekenddy", tekiyody));

		// No ordering is added; if several rows match, the first element returned by the query is
		// taken.
		List list= criteria.list();

		if(list.size()>0){
			return (JBusy5) list.get(0);
		} else {
			// No row is valid on that date for this key.
			return null;
		}
	}

}
