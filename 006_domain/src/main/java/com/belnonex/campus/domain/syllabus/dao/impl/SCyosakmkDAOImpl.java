/*
 * Lists the SCyosakmk rows belonging to one cyofmnum, ordered by sortNo. Rows whose datacol is
 * null are left out. The lookup is bracketed by debug log lines at its start and end.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SCyosakmk;
import com.belnonex.campus.domain.syllabus.dao.SCyosakmkDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * SCyosakmkのDAO実装クラス
 */
public class SCyosakmkDAOImpl extends AbstractHibernateDAO implements SCyosakmkDAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SCyosakmkDAOImpl.class);

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<SCyosakmk> findSCyosakmkListByCyofmnum(String cyofmnum) {

		logger.debug("■SCyosakmkDAOImpl.findSCyosakmkList() #start");

		// A null cyofmnum is rejected before any query runs.
		Assert.notNull(cyofmnum, "cyofmnumはNullを設定できません");

		Criteria c = getSession().createCriteria(SCyosakmk.class, "cyosakmk");
        c.add(Expression.eq("comp_id.cyofmnum", cyofmnum));
        // Leaves out rows whose datacol is null, so only items with a data column are listed.
        c.add(Expression.isNotNull("datacol"));

		c.addOrder(Order.asc("sortNo"));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SCyosakmk> list = c.list();

		logger.debug("■SCyosakmkDAOImpl.findSCyosakmkList() #end");

		return list;

	}

}
