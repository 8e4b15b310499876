/*
 * Builds the HQL for the award and penalty list print. appendFromWhereQuery joins each student to
 * its affiliation, personal record and award and penalty rows, and outer-joins curriculum and
 * student groups. It then adds the common student filter plus the optional award and penalty
 * filters. findGkseSybpList selects the printed columns with DISTINCT and orders them by the
 * chosen page-break keys. countGkseSybpList counts distinct student and award-number pairs over
 * the same FROM/WHERE. Any change to an optional condition must be made in both
 * appendFromWhereQuery and createQuery, because createQuery binds its parameters.
 */
package com.belnonex.campus.system.gakse.gkse.sybp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpResponse;
import com.belnonex.campus.system.gakse.gkse.sybp.dao.GkseSybpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 賞罰一覧表印刷のDAO実装クラス。
 * 学生の賞罰(SYOBTTBL)を、画面の学生条件と賞罰条件で絞り込みます。
 */
public class GkseSybpDAOImpl extends AbstractHibernateDAO implements GkseSybpDAO {

	private static final Logger logger = Logger.getLogger(GkseSybpDAOImpl.class);

	/**
	 * 印刷対象の賞罰の一覧を取得します。
	 * @param condition 出力条件
	 * @return 賞罰一覧(改ページ項目、学籍番号、賞罰番号の順)
	 * @throws IllegalArgumentException conditionがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<GkseSybpResponse> findGkseSybpList(GkseSybpRequest condition) throws IllegalArgumentException {
		Assert.notNull(condition, "conditionにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// DISTINCT drops the copies produced when a student belongs to several student groups
		// through the outer joins.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
		HQLUtil.appendSelectItem(strQuery, "syobt.id.syobatno");
		HQLUtil.appendSelectItem(strQuery, "syobt.syobatcd");
		HQLUtil.appendSelectItem(strQuery, "syobt.syobatdy");
		HQLUtil.appendSelectItem(strQuery, "syobt.syobatry");
		appendFromWhereQuery(condition, strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// Break keys are ordered first so that rows sharing a page-break value come together; a
		// missing break list adds no leading keys.
		BreakKeyItemList breakPage = condition.getPrintInfo().getBreakPage();
		// Each break key adds its columns in list order. For example, a single BK_SYOZK key gives
		// ORDER BY settiCd, syozkcd1 to syozkcd5, then student number and award number.
		for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
			if (PrintGakseListRequest.BK_SYOBAT.equals(item.getItem())) {
				HQLUtil.appendOrderByItems(strQuery, "syobt.syobatcd");
			} else if (PrintGakseListRequest.BK_SYOZK.equals(item.getItem())) {
				HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
						"syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5");
			} else if (PrintGakseListRequest.BK_GRADE.equals(item.getItem())) {
				HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
						"syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "gakse.gradeCd");
			}
		}
		// Student number and award number always end the ordering, so rows inside a break group
		// come out in a fixed order.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "syobt.id.syobatno");

		logger.debug("HQL in findGkseSybpList[%s]", strQuery.toString());

		Query query = createQuery(condition, strQuery);
		HibernateUtil.setPagingCount(query, condition);
		// aliasToBean fills GkseSybpResponse by property name, so the CSV column order is set by
		// the print batch, not by the order of the select items.
		query.setResultTransformer(Transformers.aliasToBean(GkseSybpResponse.class));
		return query.list();
	}

	/**
	 * 印刷対象の賞罰の件数を取得します。
	 * @param condition 出力条件
	 * @return 件数
	 * @throws IllegalArgumentException conditionがnullの場合
	 */
	@Override
	public Integer countGkseSybpList(GkseSybpRequest condition) throws IllegalArgumentException {
		Assert.notNull(condition, "conditionにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		// 学生グループとの外部結合で重複する行を除くため、学生と賞罰番号の組を数える
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		HQLUtil.appendSelectItem(strQuery, "syobt.id.syobatno");
		appendFromWhereQuery(condition, strQuery);

		logger.debug("HQL in countGkseSybpList[%s]", strQuery.toString());

		// The result is the number of distinct pairs returned, one list row per pair; the pairs
		// are fetched rather than counted in HQL.
		return createQuery(condition, strQuery).list().size();
	}

	/**
	 * 学生・所属・個人・学生グループと賞罰を結合し、学生共通の条件と賞罰の条件を追記します。
	 * @param condition 出力条件
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(GkseSybpRequest condition, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		// Inner joins keep only students that have an affiliation, a personal record and at least
		// one award or penalty row. Students without any award or penalty never appear.
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syobts", "syobt");
		// Outer joins keep students who have no curriculum or group rows, at the cost of one row
		// per group membership.
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
		HQLUtil.appendWhere(strQuery);
		GakseGenericHQLAppender.andAppend(strQuery, condition);
		HQLUtil.andAppend(strQuery, "syobt.syobatcd = :syobatcd", StringUtil.notEmpty(condition.getSyobatcd()));
		// 賞・罰の別は賞罰コード(コード区分 賞罰)の関連区分1に持つ
		HQLUtil.andAppend(strQuery, "syobt.syobatcd in (select code.id.codeNo from Code code"
				+ " where code.id.codeKn = :syobatCodeKn and code.cdkan01 in (:syobatkn))",
				condition.getSyobatkn() != null && condition.getSyobatkn().length > 0);
	}

	/**
	 * クエリーを作成し、条件の値を設定します。
	 * @param condition 出力条件
	 * @param strQuery HQL
	 * @return クエリー
	 */
	protected Query createQuery(GkseSybpRequest condition, StringBuilder strQuery) {
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds named parameters such as :syobatcd and :syobatkn from the request
		// getters of the same name.
		query.setProperties(condition);
		GakseGenericHQLAppender.setPropertyGakseknos(query, condition);
		// Hibernate rejects a value for a named parameter that the query does not contain, so
		// :syobatCodeKn is bound only when the kind subquery was appended.
		if (condition.getSyobatkn() != null && condition.getSyobatkn().length > 0) {
			query.setString("syobatCodeKn", KubunCommon.CODE_SYOUBATSU.getValue());
		}
		return query;
	}

}
