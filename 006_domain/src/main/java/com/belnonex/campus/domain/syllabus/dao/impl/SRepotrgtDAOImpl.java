/*
 * Reads and writes SRepotrgt rows through the Hibernate session from AbstractHibernateDAO, keyed
 * by a six-field SRepotrgtPK that createSRepotrgtPK builds from a ReposetBean and its KougiBean.
 * The finders either load one row by that key or run Criteria queries on a subset of the key
 * fields. The list delete and merge methods open one transaction for the whole list and look up
 * each bean's key before acting. On HibernateException they roll back and rethrow. A merge that
 * creates new rows also calls the SGakseDAO injected through setSGakseDAO to fill in the username,
 * so that setter has to run before such a merge.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SGakseDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepotrgtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * SRepotrgtのDAO実装クラスです。
 * 
 */
@SuppressWarnings("unchecked")
public class SRepotrgtDAOImpl extends AbstractHibernateDAO implements SRepotrgtDAO {
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SRepotrgtDAOImpl.class);
	
	/** 学生DAO */
	private SGakseDAO gakseDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SRepotrgt findSRepotrgtByPK(SRepotrgtPK compId) {
		// The key object itself is required; Session.get returns null when no row has this key, so
		// callers get null rather than an exception for a missing row.
		Assert.notNull(compId, "compIdにnullを指定することはできません");
		SRepotrgt syllaply = (SRepotrgt) this.getSession().get(SRepotrgt.class, compId);
		return syllaply;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SRepotrgt findSRepotrgtByPK(ReposetBean reposetBean) {

		// Builds the same six-field key as the other overload and loads it the same way, returning
		// null when nothing matches.
		SRepotrgtPK compId = createSRepotrgtPK(reposetBean);

		Assert.notNull(compId, "compIdにnullを指定することはできません");
		SRepotrgt syllaply = (SRepotrgt) this.getSession().get(SRepotrgt.class, compId);
		return syllaply;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<SRepotrgt> findSRepotrgtList(ReposetBean reposetBean) {
		logger.debug("■SReposetDAOImpl.findSRepotrgtList() # start");
		Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");

		// Filters on five of the six key fields and leaves gakseId open, so the result holds one
		// row per gakseId recorded for that kaiseqno and repno of the course.
		Criteria criteria = this.getSession().createCriteria(SRepotrgt.class, "repotrgt");
		criteria.add(Expression.eq("comp_id.risyunen", reposetBean.getKougiBean().getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", reposetBean.getKougiBean().getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", reposetBean.getKougiBean().getKougicd()));
		criteria.add(Expression.eq("comp_id.kaiseqno", reposetBean.getKaiseqno()));
		criteria.add(Expression.eq("comp_id.repno", reposetBean.getRepno()));
		// DISTINCT_ROOT_ENTITY keeps each SRepotrgt instance only once in the returned list.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SRepotrgt> repotrgtList = criteria.list();
		logger.debug("■SReposetDAOImpl.findSRepotrgtList() # end");
		return repotrgtList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<SRepotrgt> findSRepotrgtListByFavarite(ReposetBean reposetBean) {
		logger.debug("■SReposetDAOImpl.findSRepotrgtListByFavarite() # start");
		Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");

		Criteria criteria = this.getSession().createCriteria(SRepotrgt.class, "repotrgt");
		criteria.add(Expression.eq("comp_id.risyunen", reposetBean.getKougiBean().getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", reposetBean.getKougiBean().getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", reposetBean.getKougiBean().getKougicd()));
		// Filters on the three course fields plus gakseId and ignores kaiseqno and repno, so one
		// gakseId's rows come back across every kaiseqno and repno of the course.
		criteria.add(Expression.eq("comp_id.gakseId", reposetBean.getGakseId()));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<SRepotrgt> repotrgtList = criteria.list();
		logger.debug("■SReposetDAOImpl.findSRepotrgtListByFavarite() # end");
		return repotrgtList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSRepotrgtList(List<ReposetBean> beanList) {
		logger.debug("■SRepotrgtDAOImpl.deleteSRepotrgtList() # start");
		Assert.notNull(beanList, "reposetBeanにnullを指定することはできません");

		Session session = this.getSession();
		// All deletes for the whole list run inside this one transaction on the shared session.
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			for (ReposetBean reposetBean : beanList) {
				SRepotrgtPK compId = createSRepotrgtPK(reposetBean);
				// A key with no stored row is skipped silently, so beans that are absent or
				// duplicated in the list do not raise an error.
				SRepotrgt repotrgt = findSRepotrgtByPK(compId);
				if (repotrgt != null) {
					// Each attached SRepoatch is deleted before its parent SRepotrgt, so the
					// children are removed before the row that owns them.
					Set<SRepoatch> repoatchSet = repotrgt.getSRepoatches();
					for (SRepoatch repoatch : repoatchSet) {
						session.delete(repoatch);
					}
					session.delete(repotrgt);
				}
			}
		} catch (org.hibernate.HibernateException e) {
			// Any HibernateException undoes every delete already issued in this call, not only the
			// failing one, and is then passed on to the caller.
			transaction.rollback();
			throw e;
		}
		logger.debug("■SRepotrgtDAOImpl.deleteSRepotrgtList() # end");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void mergeSRepotrgtList(List<ReposetBean> beanList) {
		logger.debug("■SRepotrgtDAOImpl.mergeSRepotrgtList() # start");
		Assert.notNull(beanList, "reposetBeanListにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			for (ReposetBean reposetBean : beanList) {
				// 検索キー作成
				SRepotrgtPK compId = createSRepotrgtPK(reposetBean);
				// 対象報告状況(更新時)検索
				SRepotrgt repotrgt = findSRepotrgtByPK(reposetBean);
				// 情報保存
				SRepotrgt updRepotrgt = new SRepotrgt();
				// When a row exists, the loaded instance is merged unchanged, so its non-key
				// fields such as username are kept. Otherwise a new instance that carries only the
				// key is built.
				if (repotrgt != null) {
					// 更新
					updRepotrgt = repotrgt;
				} else {
					// 新規
					updRepotrgt.setComp_id(compId);
					// 学生情報取得
					GakseBean gakseBean = new GakseBean();
					gakseBean.setGakseId(compId.getGakseId());
					// The username is set only when a matching SGakse is found; if none is found,
					// the new row is merged without a username.
					SGakse gakse = gakseDAO.findSGakseByGakseId(gakseBean);
					if (gakse != null) {
						// 学生氏名をユーザ名として保存
						updRepotrgt.setUsername(gakse.getShimeiC());
					}
				}
				// Merge copies the state onto the persistent instance for this key, or schedules
				// an insert when no row has that key.
				session.merge(updRepotrgt);
			}
		} catch (org.hibernate.HibernateException e) {
			transaction.rollback();
			throw e;
		}
		logger.debug("■SRepotrgtDAOImpl.mergeSRepotrgtList() # end");
	}

	/**
	 * SRepotrgtPKを生成します。
	 * 
	 * @param reposetBean
	 * @return SRepotrgtPK
	 */
	protected SRepotrgtPK createSRepotrgtPK(ReposetBean reposetBean) {
		// Both reposetBean and its KougiBean have to be non-null. risyunen uses the int form
		// getIntRisyunen, the same value the Criteria filters compare against.
		SRepotrgtPK compId = new SRepotrgtPK();
		compId.setRisyunen(reposetBean.getKougiBean().getIntRisyunen());
		compId.setSemekikn(reposetBean.getKougiBean().getSemekikn());
		compId.setKougicd(reposetBean.getKougiBean().getKougicd());
		compId.setKaiseqno(reposetBean.getKaiseqno());
		compId.setRepno(reposetBean.getRepno());
		compId.setGakseId(reposetBean.getGakseId());
		return compId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSRepotrgtNoTransaction(SRepotrgt repotrgt) {
		// No transaction is opened here, so the delete takes effect only within whatever
		// transaction the caller manages on the same session.
		Assert.notNull(repotrgt, "repotrgtにnullを指定することはできません");
		Session session = this.getSession();
		session.delete(repotrgt);
	}

	/**
	 * 学生DAOを設定します。
	 * 
	 * @param gakseDAO
	 */
	@DAO
	public void setSGakseDAO(SGakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}
}
