/*
 * Queries and deletes SRepoatch rows, the report attachments, through Hibernate Criteria. One
 * lookup matches the submission key taken from a ReposetBean. Another finds the row linked to a
 * given attached-file number. The delete removes one loaded instance inside the caller's
 * transaction.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SRepoatchDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * @see com.belnonex.campus.domain.syllabus.dao.SRepoatchDAO
 */
@SuppressWarnings("unchecked")
public class SRepoatchDAOImpl extends AbstractHibernateDAO implements
		SRepoatchDAO {

	private static final Logger logger = Logger
			.getLogger(SRepoatchDAOImpl.class);

	/**
	 * Every key column except seqno is compared by equality, so all of those values must come from
	 * the bean and its KougiBean; getKougiBean() must therefore not return null.
	 */
	@Override
	public List<SRepoatch> findSRepoatchList(ReposetBean reposetBean) {

		logger.debug("■SRepoatchDAOImpl.findSRepoatchList() # start");

		// パラメータチェック
		Assert.notNull(reposetBean, "reposetBean"
				+ "\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068"
				+ "\u306F\u3067\u304D\u307E\u305B\u3093");
		Criteria criteria = getSession().createCriteria(SRepoatch.class,
				"repoatch");

		// 条件の構築
		// 年度
		criteria.add(Expression.eq("comp_id.risyunen", reposetBean
				.getKougiBean().getIntRisyunen()));
		// 学期
		criteria.add(Expression.eq("comp_id.semekikn", reposetBean
				.getKougiBean().getSemekikn()));
		// 講義コード
		criteria.add(Expression.eq("comp_id.kougicd", reposetBean
				.getKougiBean().getKougicd()));
		// 回数
		criteria.add(Expression.eq("comp_id.kaiseqno", reposetBean
				.getKaiseqno()));
		// レポート番号
		criteria.add(Expression.eq("comp_id.repno", reposetBean.getRepno()));
		// 提出者
		criteria.add(Expression.eq("comp_id.gakseId", reposetBean.getGakseId()));

		// 提出順序
		if (reposetBean.getSeqno() != null)
		{
			// seqno narrows the match to one submission. When it is null, every seqno for that
			// student and report matches, so three resubmissions with seqno 1 to 3 all come back.
			criteria.add(Expression.eq("comp_id.seqno", reposetBean.getSeqno()));
		}

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SRepoatch> repoatchs = criteria.list();

		logger.debug("■SRepoatchDAOImpl.findSRepoatchList() # end");

		return repoatchs;
	}

	/**
	 * AtchfileBeanに紐づくSRepoatch情報を取得
	 * @param bean
	 */
	@Override
	public SRepoatch findSRepoatchByAtchfileBean(AtchfileBean bean) {

		Assert.notNull(bean, "bean\u306Bnull\u3092\u6307\u5B9A\u3059\u308B"
				+ "\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		Assert.notNull(bean.getAtfileno(), "atfileno\u306Bnull\u3092"
				+ "\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E"
				+ "\u305B\u3093");

		Session session = getSession();
		Criteria criteria = session.createCriteria(SRepoatch.class, "repoatch");

		// The SAtchfile.atfileno path filters through the association to the attached file, using
		// its number.
		criteria.add(Expression.eq("SAtchfile.atfileno", bean.getAtfileno()));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SRepoatch> repoatchs = criteria.list();

		// 該当データを戻り値にセットし、ロード処理
		SRepoatch repoatch = null;
		// With no match, null is returned. With several matches the first is taken, and because no
		// order is set, which row that is can vary.
		if (repoatchs.size() > 0) {
			repoatch = repoatchs.get(0);
			if (repoatch.getSAtchfile() != null) {
				// HibernateUtil.initialize is asked to load the SAtchfile property only when the
				// reference is non-null.
				HibernateUtil.initialize(repoatch, new String[] { "SAtchfile" });
			}
		}

		return repoatch;

	}

	/**
	 * レポート添付の物理削除<br>
	 * トランザクション制御を行わない
	 * 
	 * @param repoatch Hibernateオブジェクト
	 * 
	 */
	@Override
	public void deleteReportAttachNoTransaction(SRepoatch repoatch){

		Assert.notNull(repoatch, "repoatch\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		Session session = getSession();
		// session.delete only schedules the removal, and because no transaction is begun here, it
		// is flushed with the caller's.
		session.delete(repoatch);
		
	}
	
}
