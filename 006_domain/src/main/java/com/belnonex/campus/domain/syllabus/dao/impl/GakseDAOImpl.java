/*
 * Deletes and looks up student records through Hibernate, and removes the linked personal record
 * once no student record refers to it. deleteGakse runs in its own transaction. It loads the
 * student to capture its personal ID and deletes the student row with an HQL bulk delete. It then
 * asks isDelete whether any student still references that ID, and only then deletes the password
 * period rows and the personal record. Those deletes use the injected DAOs' non-transactional
 * methods, so everything commits or rolls back together. deleteGakseNoTransaction performs only
 * the student delete and leaves transaction control to the caller.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.GakseDAO;
import com.belnonex.campus.domain.syllabus.dao.KojinDAO;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdKikanDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * 学生個人情報操作用の<code>GakseDAO</code>のデフォルト実装クラスです。
 *
 */
public class GakseDAOImpl extends AbstractHibernateDAO implements GakseDAO {

	private static final Logger logger = Logger
			.getLogger(GakseDAOImpl.class);

	private SylPaswdKikanDAO sylPaswdKikanDAO;

	private KojinDAO kojinDAO;


	@Override
	public void deleteGakse(final GakseBean bean) {

		logger.debug("GakseDAOImpl.deleteGakse #start");

		Assert.notNull(bean, "beanにnullを指定することはできません");

		final Session session = getSession();
		final Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {

			// The student is loaded before the delete so its personal ID is still readable
			// afterwards.
			final Gakse gakse = findGakse(bean);
			final Kojin kojin = gakse.getKojin();

			final Integer kojinId = kojin.getKojinId();


			final StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM Gakse gakse WHERE ");
			sb.append("gakse.gakseId = :gakseId ");
			final Query query = session.createQuery(sb.toString());
			// setProperties binds the :gakseId parameter from the bean's gakseId property.
			query.setProperties(bean);
			query.executeUpdate();

			// This runs after the bulk delete, so the removed row is not counted. Take a personal
			// record shared by two students: the first deletion finds one remaining student and
			// keeps the record, while the second finds none and deletes it.
			if (isDelete(kojinId)) {
				// パスワード期間情報削除
				final PaswdBean paswdBean = new PaswdBean();
				paswdBean.setKojinId(kojinId);
				final List<Paswd> paswdList = this.sylPaswdKikanDAO.findPaswdList(paswdBean);

				for (final Paswd paswd : paswdList) {
					// The NoTransaction variants are used so these deletes join the transaction
					// begun above instead of committing separately.
					this.sylPaswdKikanDAO.deletePaswdNoTransaction(paswd);
				}

				// 個人削除
				this.kojinDAO.deleteKojinNoTransaction(kojinId);
			}

			transaction.commit();

		} catch (final HibernateException e) {
			// Only HibernateException triggers a rollback, and it is rethrown unchanged.
			transaction.rollback();
			throw e;
		}

		logger.debug("GakseDAOImpl.deleteGakse #end");

	}

	@Override
	public Gakse findGakse(final GakseBean bean) {

		Assert.notNull(bean);
		Assert.notNull(bean.getGakseId());

		final Session session = getSession();
		final Criteria criteria = session.createCriteria(Gakse.class, "gakse");

		criteria.add(Expression.eq("gakseId", bean.getGakseId()));

		final List<Gakse> list = criteria.list();
		Gakse gakse = null;
		// Only the first match is returned, with its kojin association initialized; null is
		// returned when nothing matches.
		if (!list.isEmpty()) {
			gakse = list.get(0);

			initialize(gakse);
		}

		return gakse;
	}
	/**
	 * 学生個人IDより学生情報リストを取得します。
	 * @param kojinId 個人ID
	 * @return 学生情報リスト
	 */
	protected List<Gakse> findGakseListByKojinId(final Integer kojinId) {

		Assert.notNull(kojinId);

		final Session session = getSession();
		final Criteria criteria = session.createCriteria(Gakse.class, "gakse");

		// The filter follows the kojin association's ID through the "gakse" alias.
		criteria.add(Expression.eq("gakse.kojin.kojinId", kojinId));

		final List<Gakse> list = criteria.list();

		for (final Gakse gakse : list) {
			initialize(gakse);
		}

		return list;
	}

	/**
	 * 個人IDを参照する学生情報が残っていなければ個人情報の削除を許可します。
	 * @param kojinId 個人ID
	 * @return true :許可、false：不許可
	 */
	protected boolean isDelete(final Integer kojinId) {

		boolean ret = true;


		final List<Gakse> list = findGakseListByKojinId(kojinId);

		// Any remaining student for the personal ID blocks deletion of the personal record.
		if (list != null && list.size() > 0) {
			ret = false;
		}
		return ret;

	}

	/**
	 * 渡された<code>Gakse</code>オブジェクトの中からデフォルトで初期化が必要なフィールドを初期化します。
	 *
	 * @param gakse <code>Gakse</code>
	 */
	protected void initialize(final Gakse gakse) {
		// Forces the lazy kojin association to load, so deleteGakse can read
		// getKojin().getKojinId() from the returned entity.
		HibernateUtil.initialize(gakse, new String[] { "kojin" });
	}

	@Override
	public void deleteGakseNoTransaction(final GakseBean req) {
		Assert.notNull(req, "reqにnullを指定することはできません");

		final StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM Gakse gakse WHERE ");
		sb.append("gakse.gakseId = :gakseId ");
		final Query query = getSession().createQuery(sb.toString());
		// This is the same bulk delete as in deleteGakse, but it relies on the caller's
		// transaction and does not remove the personal record.
		query.setProperties(req);
		query.executeUpdate();
	}

	/**
	 * <code>SylPaswdKikanDAO</code> を設定します。
	 *
	 * @param sylPaswdKikanDAO
	 *            <code>SylPaswdKikanDAO</code>
	 */
    @DAO
	public void setSylPaswdKikanDAO(final SylPaswdKikanDAO sylPaswdKikanDAO) {
		this.sylPaswdKikanDAO = sylPaswdKikanDAO;
	}


	/**
	 * <code>KojinDAO</code> を設定します。
	 *
	 * @param kojinDAO
	 *            <code>KojinDAO</code>
	 */
    @DAO
	public void setKojinDAO(final KojinDAO kojinDAO) {
		this.kojinDAO = kojinDAO;
	}

}
