/*
 * Selects students for the promotion batch with one shared WHERE clause. The clause is an EXISTS
 * subquery requiring a movement record within the condition's day that was not rejected in review
 * and whose movement code's cdkan01 equals the promotion value. The count and the ordered, paged
 * list both use appendFromWhereQuery and createQuery, so they always bind the same parameters and
 * match the same students.
 */
package com.belnonex.campus.system.gakse.gkse.zgkb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;
import com.belnonex.campus.system.gakse.gkse.zgkb.dao.GkseZgkbDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 進級バッチのDAO実装クラス。
 * 進級の異動(異動コードの関連区分1が進級)で、異動日が指定日の異動履歴を持つ学生を対象とします。
 */
public class GkseZgkbDAOImpl extends AbstractHibernateDAO implements GkseZgkbDAO {

	private static final Logger logger = Logger.getLogger(GkseZgkbDAOImpl.class);

	/**
	 * 進級対象の学生数を取得します。
	 * @param condition 検索条件(日付)
	 * @return 件数
	 * @throws IllegalArgumentException conditionまたは日付がnullの場合
	 */
	@Override
	public Integer countGkseZgkbList(GkseZgkbRequest condition) throws IllegalArgumentException {
		Assert.notNull(condition, "conditionにnullを指定することはできません");
		Assert.notNull(condition.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Because of the EXISTS test, a student with several matching records is still counted
		// once.
		HQLUtil.appendCount(strQuery, "gakse.gakseId");
		appendFromWhereQuery(strQuery);

		logger.debug("HQL in countGkseZgkbList[%s]", strQuery.toString());

		return ((Number) createQuery(condition, strQuery).uniqueResult()).intValue();
	}

	/**
	 * 進級対象の学生の一覧を取得します。
	 * @param condition 検索条件(日付、取得件数)
	 * @return 学生一覧(学籍番号順)
	 * @throws IllegalArgumentException conditionまたは日付がnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Gakse> findGkseZgkbList(GkseZgkbRequest condition) throws IllegalArgumentException {
		Assert.notNull(condition, "conditionにnullを指定することはできません");
		Assert.notNull(condition.getDate(), "dateにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse");
		appendFromWhereQuery(strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// Ordering by student number keeps page boundaries stable across successive batch
		// executions.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findGkseZgkbList[%s]", strQuery.toString());

		Query query = createQuery(condition, strQuery);
		HibernateUtil.setPagingCount(query, condition);
		return query.list();
	}

	/**
	 * 指定日に進級の異動(審議で不許可のものを除く)がある学生に限る条件を追記します。
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendWhere(strQuery);
		// singiKn is tested for null explicitly because SQL's <> is not true for null, and without
		// that test records never reviewed would be excluded.
		HQLUtil.andAppend(strQuery, "exists (from Idrrk idrrk where idrrk.id.gakseId = gakse.gakseId"
				+ " and idrrk.idody >= :idodyFrom and idrrk.idody < :idodyTo"
				+ " and (idrrk.singiKn is null or idrrk.singiKn <> :fukyoka)"
				+ " and idrrk.idocd in (select code.id.codeNo from Code code where code.id.codeKn = :idoCodeKn"
				+ " and code.cdkan01 = :idoSin))");
	}

	/**
	 * クエリーを作成し、条件の値を設定します。
	 * @param condition 検索条件
	 * @param strQuery HQL
	 * @return クエリー
	 */
	protected Query createQuery(GkseZgkbRequest condition, StringBuilder strQuery) {
		Query query = super.getSession().createQuery(strQuery.toString());
		// 異動日は日付単位で比較する
		query.setTimestamp("idodyFrom", DateUtil.adjustDate(condition.getDate()));
		query.setTimestamp("idodyTo", DateUtil.addDate(DateUtil.adjustDate(condition.getDate()), 0, 0, 1));
		query.setString("idoCodeKn", KubunGakse.CODE_IDO.getValue());
		query.setString("idoSin", KubunGakse.IDO_SIN.getValue());
		query.setString("fukyoka", KubunGakse.SINGI_FUKYOKA.getValue());
		return query;
	}

}
