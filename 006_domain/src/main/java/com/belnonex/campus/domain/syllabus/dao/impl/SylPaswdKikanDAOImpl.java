/*
 * Lists Paswd rows, for one kojinId or for all of them, and deletes a given Paswd without opening
 * a transaction of its own.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdKikanDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class SylPaswdKikanDAOImpl extends AbstractHibernateDAO implements
		SylPaswdKikanDAO {

	@Override
	public void deletePaswdNoTransaction(Paswd paswd) {
		Assert.notNull(paswd, "paswdにnullを指定することはできません");
		Session session = this.getSession();

		// The caller must hold the transaction, and the delete is applied when that transaction is
		// flushed and committed.
		session.delete(paswd);

	}

	@Override
	public List<Paswd> findPaswdList(PaswdBean paswdBean) {
		Assert.notNull(paswdBean, "paswdBeanはNullを設定できません");
		
		Criteria criteria = this.getSession().createCriteria(Paswd.class, "paswd");
		// With a null kojinId no filter is added, so every Paswd row is returned rather than an
		// empty list.
		if(paswdBean.getKojinId() != null) {
			criteria.add(Expression.eq("kojinId", paswdBean.getKojinId()));
		}
		// Rows come back sorted by the syssyKn part of the key, highest first.
		criteria.addOrder(Order.desc("comp_id.syssyKn"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		@SuppressWarnings("unchecked")
		List<Paswd> list = criteria.list();

		return list;
	}

}
