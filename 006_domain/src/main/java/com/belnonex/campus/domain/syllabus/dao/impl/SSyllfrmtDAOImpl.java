/*
 * Reads SSyllfrmt rows: the whole table sorted by formnum ascending, one row by its formnum
 * identifier, and the smallest formnum taken from that sorted list.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.dao.SSyllfrmtDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

/**
 * SSyllfrmtのDAO実装クラスです。
 * 
 */
public class SSyllfrmtDAOImpl extends AbstractHibernateDAO implements SSyllfrmtDAO {
	/**
 * {@inheritDoc}
 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SSyllfrmt> findSSyllfrmtListAll() {
		Session session = this.getSession();
		Criteria criteria = session.createCriteria(SSyllfrmt.class, "syllfrmt");
		// order by
		criteria.addOrder(Order.asc("formnum"));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		// 検索条件にてSSyllfrmt取得
		List<SSyllfrmt> list = criteria.list();

		// Falls back to an empty list, so findMinSylFormnum and other callers always receive a
		// list rather than null.
		if (list == null) {
			list = new ArrayList<SSyllfrmt>();
		}
		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SSyllfrmt findSSyllfrmt(String formnum) {
		Assert.notNull(formnum, "formnumにnullを指定することはできません");
		// formnum serves as the identifier passed to Session.get, which returns null when no row
		// has it.
		SSyllfrmt syllfrmt = (SSyllfrmt) this.getSession().get(SSyllfrmt.class, formnum);

		return syllfrmt;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String findMinSylFormnum() {
		List<SSyllfrmt> list = findSSyllfrmtListAll();
		SSyllfrmt syllfrmt = null;
		// Because the list is sorted by formnum ascending in the database's ordering, the first
		// element holds the smallest value; for rows "01" and "02" the result is "01", and an
		// empty table gives null.
		if (list.size() > 0) {
			syllfrmt = list.get(0);
		}
		return syllfrmt != null ? syllfrmt.getFormnum() : null;
	}
}
