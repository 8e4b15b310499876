/*
 * Loads, saves, merges, updates and deletes SSyllaply rows through the Hibernate session. Each
 * write method except deleteSSyllaplyNoTransaction wraps a single session call in its own
 * transaction, commits on success, and rolls back and rethrows on HibernateException. The
 * NoTransaction variant leaves transaction control to the caller. Lookups go either by the
 * composite SSyllaplyPK or by three key fields taken from a KougiBean.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SSyllaplyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * SSyllaplyDAOの実装クラスです。
 * 
 */
public class SSyllaplyDAOImpl extends AbstractHibernateDAO implements SSyllaplyDAO {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SSyllaply findSSyllaplyByPK(SSyllaplyPK compId) {
		Assert.notNull(compId, "compIdにnullを指定することはできません");
		// Session.get returns null when no row has this key.
		SSyllaply syllaply = (SSyllaply) this.getSession().get(SSyllaply.class, compId);

		return syllaply;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public SSyllaply findSSyllaply(KougiBean bean) {
		// All three key parts have to be present; risyunen is null-checked in its raw form but
		// compared in the query through getIntRisyunen.
		Assert.notNull(bean, "beanにnullを指定することはできません");
		Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notNull(bean.getSemekikn(), "semekiknにnullを指定することはできません");
		Assert.notNull(bean.getKougicd(), "kougicdにnullを指定することはできません");

		Session session = this.getSession();
		Criteria criteria = session.createCriteria(SSyllaply.class, "syllaply");

		criteria.add(Expression.eq("comp_id.risyunen", bean.getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));

		// DISTINCT_ROOT_ENTITY removes repeated instances of the same entity from the list.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SSyllaply> list = criteria.list();

		SSyllaply syllaply = null;

		// No order is set, so when several rows match, the one returned is whichever the database
		// lists first; when no row matches, the result is null.
		if (list.size() > 0) {
			syllaply = list.get(0);
		}

		return syllaply;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSSyllaply(SSyllaply syllaply) {
		Assert.notNull(syllaply, "syllaplyにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			session.delete(syllaply);
			// The commit sits inside the try, so a HibernateException raised while committing also
			// triggers the rollback.
			transaction.commit();
		} catch (org.hibernate.HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void insertSSyllaply(SSyllaply syllaply) {
		Assert.notNull(syllaply, "syllaplyにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			// Session.save inserts the instance as a new row, whereas merge copies state onto a
			// persistent copy and update reattaches the given detached instance.
			session.save(syllaply);
			transaction.commit();
		} catch (org.hibernate.HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mergeSSyllaply(SSyllaply syllaply) {
		Assert.notNull(syllaply, "syllaplyにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			session.merge(syllaply);
			transaction.commit();
		} catch (org.hibernate.HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSSyllaplyNoTransaction(SSyllaply syllaply) {
		Assert.notNull(syllaply, "syllaplyにnullを指定することはできません");
		Session session = this.getSession();
		// Runs without its own transaction, so it relies on the caller to commit or roll back.
		session.delete(syllaply);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateSSyllaply(SSyllaply syllaply) {
		Assert.notNull(syllaply, "syllaplyにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			session.update(syllaply);
			transaction.commit();
		} catch (org.hibernate.HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}
}
