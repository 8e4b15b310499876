/*
 * Finds students classed as non-regular and currently enrolled whose expected completion day is on
 * or before the request's day. The result is either a page of Gakse entities in student-number
 * order or a plain count. Both public methods build their HQL with the same appendFromWhereQuery
 * text and bind its three parameters in createQuery. A condition added to one of these two helpers
 * must therefore get its value bound in the other.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.nrfb.dao.GkseNrfbDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 年度終了処理のDAO実装クラス。
 * 次年度不参加の学生は、在籍中の非正規生で、修了見込日がリクエストの日付以前の学生です。
 */
public class GkseNrfbDAOImpl extends AbstractHibernateDAO implements GkseNrfbDAO {

	private static final Logger logger = Logger.getLogger(GkseNrfbDAOImpl.class);

	/**
	 * 次年度不参加の学生の一覧を取得します。
	 * @param param リクエスト(日付、取得件数)
	 * @return 学生一覧(学籍番号順)
	 * @throws IllegalArgumentException paramまたは日付がnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Gakse> findNextNoregFinishList(GkseNrfbRequest param) throws IllegalArgumentException {
		// Rejecting a null request or date here means createQuery can always read getDate() when
		// it derives the completion bound.
		Assert.notNull(param, "paramにnullを指定することはできません");
		Assert.notNull(param.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse");
		appendFromWhereQuery(strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// Student number as the only sort key gives a stable order, so pages fetched with the
		// paging below do not overlap or skip rows.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findNextNoregFinishList[%s]", strQuery.toString());

		Query query = createQuery(param, strQuery);
		// Paging comes from the request's inherited paging settings; the count method applies
		// none, so it reports the full total.
		HibernateUtil.setPagingCount(query, param);
		return query.list();
	}

	/**
	 * 次年度不参加の学生数を取得します。
	 * @param param リクエスト(日付)
	 * @return 件数
	 * @throws IllegalArgumentException paramまたは日付がnullの場合
	 */
	@Override
	public Integer countNextNoregFinishList(GkseNrfbRequest param) throws IllegalArgumentException {
		Assert.notNull(param, "paramにnullを指定することはできません");
		Assert.notNull(param.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "gakse.gakseId");
		appendFromWhereQuery(strQuery);

		logger.debug("HQL in countNextNoregFinishList[%s]", strQuery.toString());

		// A COUNT query yields one numeric row; reading it through Number avoids depending on
		// which numeric type Hibernate returns.
		return ((Number) createQuery(param, strQuery).uniqueResult()).intValue();
	}

	/**
	 * 次年度不参加の条件を追記します。
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendWhere(strQuery);
		// The parameter names used here must match those bound in createQuery. The completion
		// comparison is strict, and createQuery passes a bound derived from the request date so
		// that the whole request day is still included.
		HQLUtil.andAppend(strQuery, "gakse.gakseikn = :gakseikn");
		HQLUtil.andAppend(strQuery, "gakse.zaikn = :zaikn");
		HQLUtil.andAppend(strQuery, "gakse.syumkmdy < :syumkmdyTo");
	}

	/**
	 * クエリーを作成し、条件の値を設定します。
	 * @param param リクエスト
	 * @param strQuery HQL
	 * @return クエリー
	 */
	protected Query createQuery(GkseNrfbRequest param, StringBuilder strQuery) {
		Query query = super.getSession().createQuery(strQuery.toString());
		// Both codes come from KubunGakse constants rather than from the request, so every run
		// selects the same student classification and enrollment status.
		query.setString("gakseikn", KubunGakse.GAKUSEI_HISEIKI.getValue());
		query.setString("zaikn", KubunGakse.ZAISEKI_YES.getValue());
		// 修了見込日は日付単位でリクエストの日付以前
		query.setTimestamp("syumkmdyTo", DateUtil.addDate(DateUtil.adjustDate(param.getDate()), 0, 0, 1));
		return query;
	}

}
