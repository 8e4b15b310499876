/*
 * Loads and saves SYofukshu records selected by the course fields risyunen, semekikn and kougicd.
 * The list query asks HibernateUtil to initialize each record's SReposets and STextatches and the
 * SAtchfile of every text attachment. The save path looks the record up by primary key, copies
 * complete content and date pairs onto a stored record or uses the new one as it is, and merges
 * the result inside a transaction it opens itself. The delete method, by contrast, relies on a
 * transaction held by the caller.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SYofukshuPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.YofukshuBean;
import com.belnonex.campus.domain.syllabus.dao.SYofukshuDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

public class SYofukshuDAOImpl extends AbstractHibernateDAO implements
		SYofukshuDAO {
	
	private static final Logger logger = Logger
	.getLogger(SYofukshuDAOImpl.class);


	@Override
	public List<SYofukshu> findSYofukshuList(YofukshuBean yofukshuBean) {
		logger.debug("■SYofukshuDAOImpl.findSYofukshuList() # start");
		Assert.notNull(yofukshuBean, "yofukshuBeanはNullを設定できません");
		Assert.notNull(yofukshuBean.getKougiBean(),
		"KougiBeanはNullを設定できません");
		KougiBean kougiBean = yofukshuBean.getKougiBean();
		Assert.notNull(kougiBean.getRisyunen(), "RisyunenはNullを設定できません");
		Assert.notNull(kougiBean.getSemekikn(), "SemekiknはNullを設定できません");
		Assert.notNull(kougiBean.getKougicd(), "KougicdはNullを設定できません");
		Criteria criteria = this.getSession().createCriteria(SYofukshu.class, "yofukshu");
		criteria
				.add(Expression.eq("comp_id.risyunen", kougiBean.getIntRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", kougiBean.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd", kougiBean.getKougicd()));
		// kaiseqno is optional: when it is null, every kaiseqno of the course is returned, and
		// when it is set, only that one is.
		if (yofukshuBean.getKaiseqno() != null) {
			criteria.add(Expression.eq("comp_id.kaiseqno", yofukshuBean
					.getKaiseqno()));
		}
		criteria.addOrder(Order.asc("comp_id.kaiseqno"));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		@SuppressWarnings("unchecked")
		List<SYofukshu> list = criteria.list();
		// Results are copied into a new ArrayList in query order, after their associations are
		// initialized.
		List<SYofukshu> yofukshuList = new ArrayList<SYofukshu>();
		for (SYofukshu yofukshu : list) {
			// Calling size() on SReposets touches that collection even before the explicit
			// initialize on the next line.
			logger.debug("■SYofukshuDAOImpl[%s]",yofukshu.getSReposets().size());
			HibernateUtil.initialize(yofukshu, "SReposets", "STextatches");
			Set<STextatch> textatchs = yofukshu.getSTextatches();
			if (textatchs!=null && textatchs.size() > 0) {
				for(STextatch textatch:textatchs){
					// This goes one level below the two collections above, so each text
					// attachment's SAtchfile is initialized as well.
					HibernateUtil.initialize(textatch, "SAtchfile");
				}
			}
			
			yofukshuList.add(yofukshu);
		}
		
		logger.debug("■SYofukshuDAOImpl.findSYofukshuList() # end");
		return yofukshuList;
	}

	@Override
	public SYofukshu findSYofukshuByPK(SYofukshuPK compId) {
		Assert.notNull(compId, "compIdにnullを指定することはできません");
		// Session.get returns null when no row has this key, and margeSYofukshu uses that null to
		// choose between updating a stored record and saving the new one.
		return (SYofukshu) this.getSession().get(SYofukshu.class, compId);
	}

	@Override
	public void margeSYofukshu(SYofukshu newYofukshu) {
		logger.debug("■SYofukshuDAOImpl.margeSYofukshu() # start");
		Assert.notNull(newYofukshu,"yofukshuにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			SYofukshu yofukshu = null;
			// The lookup runs inside the transaction just begun, so a record that is found is the
			// session's persistent instance and takes the copied fields directly.
			SYofukshu oldYofukshu = this.findSYofukshuByPK(newYofukshu.getComp_id());
			if (oldYofukshu != null) {
				yofukshu = this.mappingToSYofukshu(oldYofukshu, newYofukshu);
			} else {
				yofukshu = newYofukshu;
			}
			// merge applies the changes to a persistent record, or copies a record that was not
			// found into the session so it is saved.
			session.merge(yofukshu);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
		logger.debug("■SYofukshuDAOImpl.margeSYofukshu() # end");
	}

	/**
	 * 既存の予復習情報に新しい予復習情報を反映する
	 */
	protected SYofukshu mappingToSYofukshu(SYofukshu oldYofukshu,
			SYofukshu newYofukshu) {
		// 予習・復習それぞれ内容と更新日が揃っていれば更新
		if (newYofukshu.getYosnaiyo() != null
				&& newYofukshu.getYosupddy() != null) {
			// Example: a new record with preview content and a preview date but a null review date
			// copies only these two preview fields, and the stored review values stay.
			oldYofukshu.setYosnaiyo(newYofukshu.getYosnaiyo());
			oldYofukshu.setYosupddy(newYofukshu.getYosupddy());
		}
		if (newYofukshu.getFuknaiyo() != null
				&& newYofukshu.getFukupddy() != null) {
			oldYofukshu.setFuknaiyo(newYofukshu.getFuknaiyo());
			oldYofukshu.setFukupddy(newYofukshu.getFukupddy());
		}
		// The stored object itself is changed and returned, so any field other than these four
		// keeps its stored value.
		return oldYofukshu;
	}


	@Override
	public void deleteSYofukshuNoTransaction(SYofukshu yofukshu) {
		Assert.notNull(yofukshu,"yofukshuにnullを指定することはできません");
		
		Session session = this.getSession();
		// No transaction is begun here, so the removal takes effect only when the caller's
		// transaction on this session is committed.
		session.delete(yofukshu);
		
	}

}
