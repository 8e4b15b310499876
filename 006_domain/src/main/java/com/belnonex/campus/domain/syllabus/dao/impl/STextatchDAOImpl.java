/*
 * Reads and deletes STextatch rows through Hibernate Criteria queries on the session from
 * getSession. The list lookup and the single lookup both take their key from a ReposetBean: the
 * course fields in its KougiBean plus kaiseqno and yofukukn, and the single lookup adds seqno. A
 * third lookup matches on an attached file number and then initializes that attachment. No method
 * here opens or commits a transaction, so the delete is applied only within a transaction the
 * caller holds on this session.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.STextatchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class STextatchDAOImpl extends AbstractHibernateDAO implements
		STextatchDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<STextatch> findSTextatchList(ReposetBean reposetBean) {
		// Each key part goes through Assert.notNull before any Criteria is built, so an incomplete
		// bean is rejected up front rather than producing a query with a condition missing.
		Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean(),
				"KougiBeanにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getRisyunen(),
				"Risyunenにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getSemekikn(),
				"Semekiknにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getKougicd(),
				"Kougicdにnullを指定することはできません");
		Assert.notNull(reposetBean.getKaiseqno(),
				"Kaiseqnoにnullを指定することはできません");
		Assert.notNull(reposetBean.getYofukukn(),
				"Yofuknknにnullを指定することはできません".replace("Yofuknkn", "Yofukukn"));

		Session session = this.getSession();
		
		Criteria criteria = session.createCriteria(STextatch.class, "textatch");
		// The check above is on getRisyunen, while the value compared with comp_id.risyunen here
		// comes from getIntRisyunen.
		criteria.add(Expression.eq("comp_id.risyunen",
				reposetBean.getKougiBean().getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", reposetBean
				.getKougiBean().getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", reposetBean
				.getKougiBean().getKougicd()));
		criteria.add(Expression.eq("comp_id.kaiseqno", reposetBean
				.getKaiseqno()));
		criteria.add(Expression.eq("comp_id.yofukukn", reposetBean
				.getYofukukn()));
		// The filters fix every key part except seqno, so sorting on seqno returns the attachments
		// for one kaiseqno and yofukukn pair in their sequence order.
		criteria.addOrder(Order.asc("comp_id.seqno"));
		// DISTINCT_ROOT_ENTITY collapses repeated root entities, so each STextatch appears once in
		// the list even if joined rows repeat it.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<STextatch> list = criteria.list();

		return list;

	}

	@Override
	public STextatch findSTextatch(ReposetBean reposetBean) {
		Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean(),
				"KougiBeanにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getRisyunen(),
				"Risyunenにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getSemekikn(),
				"Semekiknにnullを指定することはできません");
		Assert.notNull(reposetBean.getKougiBean().getKougicd(),
				"Kougicdにnullを指定することはできません");
		Assert.notNull(reposetBean.getKaiseqno(),
				"Kaiseqnoにnullを指定することはできません");
		Assert.notNull(reposetBean.getYofukukn(),
				"Yofukuknにnullを指定することはできません");
		Assert.notNull(reposetBean.getSeqno(),
				"Seqnoにnullを指定することはできません");

		Session session = this.getSession();
		
		Criteria criteria = session.createCriteria(STextatch.class, "textatch");
		criteria.add(Expression.eq("comp_id.risyunen",
				reposetBean.getKougiBean().getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", reposetBean
				.getKougiBean().getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", reposetBean
				.getKougiBean().getKougicd()));
		criteria.add(Expression.eq("comp_id.kaiseqno", reposetBean
				.getKaiseqno()));
		criteria.add(Expression.eq("comp_id.yofukukn", reposetBean
				.getYofukukn()));
		// With seqno added, all six comp_id parts are fixed: the list query's five filters plus
		// one.
		criteria.add(Expression.eq("comp_id.seqno", reposetBean
				.getSeqno()));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		@SuppressWarnings("unchecked")
		List<STextatch> list = criteria.list();

		// No order is set, so when the list is non-empty only its first element is returned, and
		// an empty result gives null rather than an exception.
		STextatch res = null;
		if (list.size() > 0) {
			res = list.get(0);
		}

		return res;

	}

	@Override
	public STextatch findSTextatchByAtchfileBean(AtchfileBean bean) {
		Assert.notNull(bean, "beanにnullを指定することはできません");
		Assert.notNull(bean.getAtfileno(), "atfilenoにnullを指定することはできません");

		Session session = this.getSession();
		
		Criteria criteria = session.createCriteria(STextatch.class, "textatch");
		// Matches on the atfileno of the associated SAtchfile instead of any comp_id part, so this
		// lookup needs only the AtchfileBean.
		criteria.add(Expression.eq("SAtchfile.atfileno", bean.getAtfileno()));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		@SuppressWarnings("unchecked")
		List<STextatch> textatchs = criteria.list();

		STextatch res = null;
		if (textatchs.size() > 0) {
			res = textatchs.get(0);
			// The association is initialized only when present, so a STextatch with no attachment
			// is returned as it was loaded.
			if (res.getSAtchfile() != null) {
				HibernateUtil.initialize(res, "SAtchfile");
			}
		}

		return res;

	}

	@Override
	public void deleteSTextatchNoTransaction(STextatch textatch) {
		Assert.notNull(textatch, "textatchにnullを指定することはできません");

		// session.delete schedules the removal, and with no transaction begun here it reaches the
		// database only when the caller's transaction on this session is flushed and committed.
		Session session = this.getSession();
		session.delete(textatch);
	}

}
