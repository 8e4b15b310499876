/*
 * Reads and writes SKougiadd schedule rows through the Hibernate session from
 * AbstractHibernateDAO. A row can be looked up by full SKougiaddPK via Session.get, or by the
 * year, semekikn and kougicd of a KougiBean via criteria; both return null when nothing matches.
 * Insert and update come in two forms. One begins, commits and, on a HibernateException, rolls
 * back its own transaction. The NoTransaction form, which delete also has, only acts on the
 * session, so a caller can group several changes under one commit.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * 広報掲載スケジュールDAO実装クラス<br>
 */
public class SKougiaddDAOImpl extends AbstractHibernateDAO implements SKougiaddDAO {

	/** ログクラス */
	private static final Logger logger = Logger.getLogger(SKougiaddDAOImpl.class);

	/**
	 * 主キーによる取得<br>
	 * 
	 * @param compId SKougiaddPK 主キーBEAN
	 * @return SKougiadd スケジュール情報BEAN
	 */
	public SKougiadd findSKougiaddByPK(SKougiaddPK compId) {

		logger.debug("■SKougiaddDAOImpl.findSKougiaddByPK() # start");

		Assert.notNull(compId,
				"compIdにnullを指定することはできません");

		logger.debug("■SKougiaddDAOImpl.findSKougiaddByPK() # end");
		// Session.get yields null for an unknown key, and no transaction is opened.
		return (SKougiadd) this.getSession().get(SKougiadd.class, compId);
	}

	/**
	 * 主キーによる取得<br>
	 * 
	 * @param bean KougiBean プライマリーキー
	 * @return SKougiadd スケジュール情報BEAN
	 */
	@SuppressWarnings("unchecked")
	public SKougiadd findSKougiadd(KougiBean bean) {

		logger.debug("■SKougiaddDAOImpl.findSKougiadd() # start");

		Assert.notNull(bean,
				"beanにnullを指定することはできません");
		// The null check is made on getRisyunen, but the query below uses getIntRisyunen, so the
		// integer form is what the comp_id.risyunen filter compares.
		Assert.notNull(bean.getRisyunen(),
				"risyunenにnullを指定することはできません");
		Assert.notEmpty(bean.getSemekikn(),
				"semekiknにnullを指定することはできません");
		Assert.notEmpty(bean.getKougicd(),
				"kougicdにnullを指定することはできません");

		Session session = this.getSession();

		Criteria c = session.createCriteria(SKougiadd.class, "kougiadd");
		c.add(Expression.eq("comp_id.risyunen", bean.getIntRisyunen()));
		c.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
		c.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));

		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SKougiadd> result = c.list();
		SKougiadd kougiadd = null;

		// Only the first result is kept. An empty list leaves the null set above, so a missing
		// schedule yields null rather than an exception.
		if (result.size() > 0) {
			kougiadd = result.get(0);
		}

		logger.debug("■SKougiaddDAOImpl.findSKougiadd() # end");
		return kougiadd;
	}

	/**
	 * Kougiadd削除<br>
	 * 
	 * @param kougiadd SKougiadd 
	 * @return void
	 */
	public void deleteSKougiaddNoTransaction(SKougiadd kougiadd) {
	
		Assert.notNull(kougiadd,
				"kougiaddにnullを指定することはできません");
	
		Session session = this.getSession();
		
		// The delete is only scheduled in the session; the caller's transaction must flush or
		// commit for it to reach the database.
		session.delete(kougiadd);
	}

	/**
	 * Kougiadd登録<br>
	 * 
	 * @param kougiadd SKougiadd 
	 * @return void
	 */
	public void insertSKougiadd(SKougiadd kougiadd) {
		
		Assert.notNull(kougiadd,
				"kougiaddにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			session.save(kougiadd);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * Kougiadd登録<br>
	 * 
	 * @param kougiadd SKougiadd 
	 * @return void
	 */
	public void insertSKougiaddNoTransaction(SKougiadd kougiadd) {
		
		Assert.notNull(kougiadd,
				"kougiaddにnullを指定することはできません");
		Session session = this.getSession();

		// Same save as insertSKougiadd but without its own transaction, letting the caller combine
		// it with other changes and commit once.
		session.save(kougiadd);
	}

	/**
	 * Kougiadd更新<br>
	 * 
	 * @param kougiadd SKougiadd 
	 * @return void
	 */
	public void updateSKougiaddNoTransaction(SKougiadd kougiadd) {
		
		Assert.notNull(kougiadd,
				"kougiaddにnullを指定することはできません");

		Session session = this.getSession();
		
		session.update(kougiadd);
	}

	/**
	 * Kougiadd更新<br>
	 * 
	 * @param kougiadd SKougiadd 
	 * @return void
	 */
	public void updateSKougiadd(SKougiadd kougiadd) {
		
		Assert.notNull(kougiadd,
				"kougiaddにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			session.update(kougiadd);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}
}
