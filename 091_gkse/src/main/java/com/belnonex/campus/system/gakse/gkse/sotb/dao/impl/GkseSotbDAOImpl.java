/*
 * Finds and counts the students the graduation batch handles. The list and count queries share
 * appendFromWhereQuery, so both use the same filter. createQuery then binds every named parameter
 * that the filter uses. findNewSotgyoGouhiByGakseId stands apart: it looks up one student's latest
 * graduation judgment. A null request or null date is rejected before any HQL is built, since
 * createQuery derives its date bound from the date.
 */
package com.belnonex.campus.system.gakse.gkse.sotb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;
import com.belnonex.campus.system.gakse.gkse.sotb.dao.GkseSotbDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 卒業者バッチのDAO実装クラス。
 * 卒業対象は、在籍中の正規生で、卒業の判定が合格、その判定日が卒業予定日(リクエストの日付)以前の学生です。
 */
public class GkseSotbDAOImpl extends AbstractHibernateDAO implements GkseSotbDAO {

	private static final Logger logger = Logger.getLogger(GkseSotbDAOImpl.class);

	/**
	 * 卒業対象の学生の一覧を取得します。
	 * @param request リクエスト(日付、取得件数)
	 * @return 学生一覧(学籍番号順)
	 * @throws IllegalArgumentException requestまたは日付がnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Gakse> findGouhiSotgyoGakseList(GkseSotbRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse");
		// appendFromWhereQuery appends the FROM and WHERE clauses in place, so it must come after
		// the select item and before ORDER BY.
		appendFromWhereQuery(strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// Ordering by student number gives a fixed row order, so pages cut by setPagingCount do
		// not overlap or skip students between calls.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findGouhiSotgyoGakseList[%s]", strQuery.toString());

		Query query = createQuery(request, strQuery);
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}

	/**
	 * 学生の最新(履修年度・学期区分の最も新しい)の卒業の合否を取得します。
	 * @param gakseId 学籍ID
	 * @return 合否(ない場合はnull)
	 * @throws IllegalArgumentException gakseIdがnullの場合
	 */
	@Override
	public Gouhi findNewSotgyoGouhiByGakseId(Integer gakseId) throws IllegalArgumentException {
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gouhi");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gouhi.id.gakseId = :gakseId");
		// Only graduation judgments (HANTEI_SOTSUGYO) are considered; other judgment kinds for the
		// same student are ignored.
		HQLUtil.andAppend(strQuery, "gouhi.id.hntjknkn = :hntjknkn");
		HQLUtil.appendOrderBy(strQuery);
		// Newest term comes first: year descending, then term code descending, so the first row is
		// the latest judgment.
		HQLUtil.appendOrderByItems(strQuery, "gouhi.id.risyunen desc", "gouhi.id.semekikn desc");

		logger.debug("HQL in findNewSotgyoGouhiByGakseId[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.setString("hntjknkn", KubunGakse.HANTEI_SOTSUGYO.getValue());
		// Limiting to one row lets uniqueResult return that row, or null when there is none,
		// instead of failing when a student has judgments in several terms.
		query.setMaxResults(1);
		return (Gouhi) query.uniqueResult();
	}

	/**
	 * 卒業対象の学生数を取得します。
	 * @param request リクエスト(日付)
	 * @return 件数
	 * @throws IllegalArgumentException requestまたは日付がnullの場合
	 */
	@Override
	public Integer countGouhiSotgyoGakseList(GkseSotbRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "gakse.gakseId");
		appendFromWhereQuery(strQuery);

		logger.debug("HQL in countGouhiSotgyoGakseList[%s]", strQuery.toString());

		// The count comes back as a Number whose concrete type is chosen by Hibernate, so it is
		// cast to Number and narrowed to int.
		return ((Number) createQuery(request, strQuery).uniqueResult()).intValue();
	}

	/**
	 * 卒業対象の条件を追記します。
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakse.gakseikn = :gakseikn");
		HQLUtil.andAppend(strQuery, "gakse.zaikn = :zaikn");
		// An exists test, rather than a join, means a student with several passing graduation
		// judgments still yields one row and is counted once.
		HQLUtil.andAppend(strQuery, "exists (from Gouhi gouhi where gouhi.id.gakseId = gakse.gakseId"
				+ " and gouhi.id.hntjknkn = :hntjknkn and gouhi.hntkekkn = :hntkekkn and gouhi.hanteidy < :hanteidyTo)");
	}

	/**
	 * クエリーを作成し、条件の値を設定します。
	 * @param request リクエスト
	 * @param strQuery HQL
	 * @return クエリー
	 */
	protected Query createQuery(GkseSotbRequest request, StringBuilder strQuery) {
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gakseikn", KubunGakse.GAKUSEI_SEIKI.getValue());
		query.setString("zaikn", KubunGakse.ZAISEKI_YES.getValue());
		query.setString("hntjknkn", KubunGakse.HANTEI_SOTSUGYO.getValue());
		query.setString("hntkekkn", KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
		// 判定日は日付単位で卒業予定日以前
		query.setTimestamp("hanteidyTo", DateUtil.addDate(DateUtil.adjustDate(request.getDate()), 0, 0, 1));
		return query;
	}

}
