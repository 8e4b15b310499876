/*
 * Reads and writes attachment file rows through Hibernate: lookup by file number, lookup by
 * lecture and function type, drawing the next file number from a database sequence, and delete or
 * merge of a single row. Only mergeSAtchfile opens its own transaction; the others use the session
 * from getSession as it is, so a caller's transaction covers their changes.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.AtchfileKougiBean;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.util.HibernateUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * 授業添付ファイルのDAOの実装クラスです。
 */
public class SAtchfileDAOImpl extends AbstractHibernateDAO implements SAtchfileDAO {

	/**
	 * @see SAtchfileDAO#findSAtchfile(AtchfileBean)
	 */
	public SAtchfile findSAtchfile(AtchfileBean bean) {
		Assert.notNull(bean, "beanにnullを指定することはできません");
		Assert.notEmpty(bean.getAtfileno(), "atfileno" + "にnullを指定することはできません");

		Session session = this.getSession();

		Criteria criteria = session.createCriteria(SAtchfile.class, "atchfile");
		criteria.add(Expression.eq("atfileno", bean.getAtfileno()));
		// DISTINCT_ROOT_ENTITY drops repeated root objects from the result; the first match is
		// returned, or null when none exists.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SAtchfile> list = criteria.list();
		SAtchfile atchfile = null;
		if(list.size() > 0) {
			atchfile = list.get(0);
		}

		return atchfile;
	}

	/**
	 * @see SAtchfileDAO#findSAtchfiles(AtchfileKougiBean)
	 */
	public List<SAtchfile> findSAtchfiles(AtchfileKougiBean bean) {
		Assert.notNull(bean, "beanにnullを指定することはできません");
		Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
		Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");
		// All four filters are required, and the result may be an empty list.
		Assert.notEmpty(bean.getFunctype(), "functypeにnullを指定することはできません");

		Session session = this.getSession();

		Criteria criteria = session.createCriteria(SAtchfile.class, "atchfile");
		criteria.add(Expression.eq("risyunen", bean.getRisyunen()));
		criteria.add(Expression.eq("semekikn", bean.getSemekikn()));
		criteria.add(Expression.eq("kougicd", bean.getKougicd()));
		criteria.add(Expression.eq("functype", bean.getFunctype()));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SAtchfile> list = criteria.list();

		return list;
	}

	/**
	 * 添付ファイル用のシーケンス番号を返します。
	 * 
	 * @return 添付ファイル用のシーケンス番号
	 */
	public long getSequenceNo() {

		Session session = this.getSession();
		Query query = null;
		// The sequence query depends on the database: Oracle's form selecting from dual, otherwise
		// the NEXTVAL function form.
		if(HibernateUtil.isOracle(getConnection())) {	// Oracleの場合。
			query = session.createSQLQuery("SELECT s_atchfile_atfileno_seq.nextval FROM dual");
		}
		else {												// PostgreSQLと想定。
			query = session.createSQLQuery("SELECT NEXTVAL('s_atchfile_atfileno_seq')");
		}
		// The result is read as Number because the numeric type the driver returns differs between
		// databases.
		Number results = (Number) query.uniqueResult();
		return results.longValue();
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteSAtchfileNoTransaction(SAtchfile atchfile) {
		Assert.notNull(atchfile, "atchfileにnullを指定することはできません");
		Session session = this.getSession();
		// No transaction is opened here, so the delete takes effect only when the caller's
		// transaction is flushed and committed.
		session.delete(atchfile);
	}

	/**
	 * 添付ファイル情報をトランザクション内でマージします。
	 */
	public void mergeSAtchfile(SAtchfile atchfile) {
		Assert.notNull(atchfile);

		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {

			session.merge(atchfile);
			transaction.commit();

		} catch (HibernateException e) {
			// A failed merge is rolled back and rethrown to the caller.
			transaction.rollback();

			throw e;
		}
	}
}
