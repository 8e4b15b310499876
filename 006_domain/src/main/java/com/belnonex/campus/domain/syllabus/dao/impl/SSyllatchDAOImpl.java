/*
 * Reads SSyllatch rows through the Hibernate session by one of three criteria: syllnen plus
 * syllCd, the attached file number, or syllCd alone. Before any result is returned, each row whose
 * SAtchfile is non-null has that association passed to HibernateUtil.initialize. The single delete
 * method issues the delete without a transaction of its own.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SSyllatchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * SSyllatchDAO の実装クラスです。
 * 
 */
public class SSyllatchDAOImpl extends AbstractHibernateDAO implements SSyllatchDAO {

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SSyllatch> findSSyllatchsBySyllabusBean(SyllabusBean bean) {

		Assert.notNull(bean, "beanにnullを指定することはできません");

		Assert.notNull(bean.getSyllnen(), "syllnenにnullを指定することはできません");
		Assert.notEmpty(bean.getSyllCd(), "syllCdにnullを指定することはできません");

		// 条件作成
		Session session = this.getSession();
		Criteria criteria = session.createCriteria(SSyllatch.class, "syllatch");

		// Matches on both syllnen and syllCd; the rows come back in ascending comp_id.seqno order.
		criteria.add(Expression.eq("comp_id.syllnen", bean.getSyllnen()));
		criteria.add(Expression.eq("comp_id.syllCd", bean.getSyllCd()));

		// order by
		criteria.addOrder(Order.asc("comp_id.seqno"));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		// 検索条件にてSyllatch取得
		List<SSyllatch> syllatchs = criteria.list();

		// 遅延フェッチ実行
		for (SSyllatch syllatch : syllatchs) {
			// Rows with no SAtchfile are returned as they are; only an existing association is
			// initialized.
			if (syllatch.getSAtchfile() != null) {
				HibernateUtil.initialize(syllatch, new String[] { "SAtchfile" });
			}

		}

		return syllatchs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public SSyllatch findSSyllatchByAtchfileBean(AtchfileBean bean) {

		Assert.notNull(bean, "beanにnullを指定することはできません");

		Assert.notNull(bean.getAtfileno(), "atfilenoにnullを指定することはできません");

		// 条件作成
		Session session = this.getSession();
		Criteria criteria = session.createCriteria(SSyllatch.class, "syllatch");

		// The filter goes through the SAtchfile association's atfileno property, not through a key
		// field of SSyllatch.
		criteria.add(Expression.eq("SAtchfile.atfileno", bean.getAtfileno()));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		// 検索条件にてSyllatch取得
		List<SSyllatch> syllatchs = criteria.list();

		SSyllatch syllatch = null;

		// When several rows match, the first in list order is returned; when none match, the
		// result is null and nothing is initialized.
		if (syllatchs.size() > 0) {

			syllatch = syllatchs.get(0);

			// 遅延フェッチ実行
			if (syllatch.getSAtchfile() != null) {
				HibernateUtil.initialize(syllatch, new String[] { "SAtchfile" });
			}
		}

		return syllatch;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SSyllatch> findSSyllatchsBySyllcd(String syllcd) {

		Assert.notEmpty(syllcd, "syllcdにnullを指定することはできません");

		// 条件作成
		Session session = this.getSession();
		Criteria criteria = session.createCriteria(SSyllatch.class, "syllatch");

		// Only syllCd is compared, so rows from every syllnen are returned, with no ordering
		// applied.
		criteria.add(Expression.eq("comp_id.syllCd", syllcd));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		// 検索条件にてSyllatch取得
		List<SSyllatch> syllatchs = criteria.list();

		// 遅延フェッチ実行
		for (SSyllatch syllatch : syllatchs) {
			if (syllatch.getSAtchfile() != null) {
				HibernateUtil.initialize(syllatch, new String[] { "SAtchfile" });
			}

		}
		return syllatchs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteSSyllatchNoTransaction(SSyllatch syllatch) {
		Assert.notNull(syllatch, "syllatchにnullを指定することはできません");
		Session session = this.getSession();
		// Relies on the caller's transaction on the same session to make the delete take effect.
		session.delete(syllatch);
	}
}
