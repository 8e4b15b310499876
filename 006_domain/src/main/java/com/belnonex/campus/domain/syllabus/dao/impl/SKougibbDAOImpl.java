/*
 * Serves a thread-based board of SKougibb posts through the Hibernate session from
 * AbstractHibernateDAO. The two finders filter by thread number, or by thread and post number.
 * They drop rows whose delFl equals KubunCommon.TAISYOU_YES via notValue and initialize each
 * result's SKougi before returning. New thread and post numbers come from two database sequences,
 * queried with Oracle syntax or a NEXTVAL function call depending on the connection. margeSKougibb
 * stores a post by merge inside its own transaction.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.KougibbTokoBean;
import com.belnonex.campus.domain.syllabus.bean.KougibbsThreadBean;
import com.belnonex.campus.domain.syllabus.dao.SKougibbDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.Order;

/**
 * 講義IDに紐づく掲示板DAO実装<br>
 */
public class SKougibbDAOImpl extends AbstractHibernateDAO implements SKougibbDAO {
	/**
	 * 掲示板BEANの検索（同一スレッド）
	 * 
	 * @param bean KougibbsThreadBean
	 * @return List<SKougibb> 掲示板BEANのリスト
	 */
	@SuppressWarnings("unchecked")
	public List<SKougibb> findSKougibbsThread(KougibbsThreadBean bean) {

		Assert.notNull(bean);
		Assert.notEmpty(bean.getThreadno());

		
		Criteria c = getSession().createCriteria(SKougibb.class,"kougibb");
		c.add(Expression.eq("comp_id.threadno", bean.getThreadno()));
		// notValue keeps rows whose delFl is null as well as those with any other value, so only
		// posts explicitly flagged with TAISYOU_YES are hidden.
		c.add(notValue("delFl", KubunCommon.TAISYOU_YES.getValue()));
		
		c.addOrder(Order.asc("sbmtdate"));
		
		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		
		List<SKougibb>  kougibbs=c.list();
		
		if(kougibbs.size() > 0){
			for (SKougibb kougibb:kougibbs){
				
				//SKougi BEANを初期化する
				HibernateUtil.initialize(kougibb, new String[] { "SKougi"});
			}
		}
		
		return kougibbs;
	}

	/**
	 * 掲示板BEANの検索（元記事）
	 * 
	 * @param bean KougibbTokoBean
	 * @return SKougibb 掲示板BEAN
	 */
	@SuppressWarnings("unchecked")
	public SKougibb findSKougibb(KougibbTokoBean bean) {
		
		Assert.notNull(bean);
		Assert.notEmpty(bean.getThreadno());
		Assert.notEmpty(bean.getTokoNo());

		Criteria c = getSession().createCriteria(SKougibb.class, "kougibb");
		c.add(Expression.eq("comp_id.threadno", bean.getThreadno()));
		c.add(Expression.eq("comp_id.tikoNo", bean.getTokoNo()));
		c.add(notValue("delFl", KubunCommon.TAISYOU_YES.getValue()));
		
		// Results are sorted newest first, so if several rows share thread and post number, get(0)
		// below picks the latest submitted one.
		c.addOrder(Order.desc("sbmtdate"));
		
		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		SKougibb kougibb = null;
		List<SKougibb> kougibbs = c.list();
		
		if(kougibbs.size() > 0){
			
			kougibb = kougibbs.get(0);
			//SKougi BEANを初期化する
			HibernateUtil.initialize(kougibb, new String[] { "SKougi"});
		}
		return kougibb;
	}

	/**
	 * Notにするフィルタ
	 * @param column  対象カラム
	 * @param value 対象値
	 * @return LogicalExpression
	 */
	protected LogicalExpression notValue(String column,String value){
		// In SQL a not-equal test on a null column is unknown and drops the row, so the isNull
		// branch is needed to keep rows with no delFl.
		return Expression.or(
				Expression.isNull(column),
				Expression.ne(column,value));
	}

	/**
	 *   講義IDに紐づく掲示板TBLのInsert/Update
	 * 
	 * @param kougibb
	 * @return void
	 */
	public void margeSKougibb(SKougibb kougibb) {
		Assert.notNull(kougibb,
				"kougibbにnullを指定することはできません");
		Session session = this.getSession();

		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			// Merge copies the given object's state onto the session's persistent instance,
			// inserting when no row has its key and updating otherwise; the passed object itself
			// stays detached.
			session.merge(kougibb);		
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}

	}


	/**
	 * スレッド番号シーケンス番号の取得
	 * @return long
	 */
	public long getThreadSequenceNo() {
		Session session = getSession();
		
		Query query = null;
		// The syllabus-package HibernateUtil is written out in full because the imported framework
		// HibernateUtil has the same simple name.
		if (com.belnonex.campus.domain.syllabus.util.HibernateUtil.isOracle(getConnection())) {

			query = session.createSQLQuery("SELECT s_kougibbs_threadno_seq.nextval FROM dual");
		
		} else {
			// Non-Oracle databases use the NEXTVAL function form on the same sequence name. Either
			// way each call consumes one value, so numbers are unique but may have gaps.
			query = session.createSQLQuery("SELECT NEXTVAL('s_kougibbs_threadno_seq')");
		}
		
		
		// The driver may return the sequence value as any Number subtype, so it is read through
		// Number and converted with longValue.
		Number results = (Number) query.uniqueResult();
	    return results.longValue();
	}

	/**
	 * 投稿番号の取得
	 * @return long
	 */
	public long getTikoNoSequenceNo() {
		Session session = getSession();
		
		Query query = null;
		if (com.belnonex.campus.domain.syllabus.util.HibernateUtil.isOracle(getConnection())) {

			query = session.createSQLQuery("SELECT s_kougibbs_tiko_no_seq.nextval FROM dual");
		
		} else {
			query = session.createSQLQuery("SELECT NEXTVAL('s_kougibbs_tiko_no_seq')");
		}
		
		Number results = (Number) query.uniqueResult();
	
	    return results.longValue();
	}
	
	/**
	 * 講義掲示板メッセージ情報削除<br>
	 * 
	 * @param kougibb SKougibb 
	 * @return void
	 */
	public void deleteSKougibbNoTransaction(SKougibb kougibb) {
	
		Assert.notNull(kougibb,
				"kougibbにnullを指定することはできません");
	
		Session session = this.getSession();
		
		// There is no transaction here; the removal is committed only by the caller's surrounding
		// transaction.
		session.delete(kougibb);
	}
	
	
	
}
