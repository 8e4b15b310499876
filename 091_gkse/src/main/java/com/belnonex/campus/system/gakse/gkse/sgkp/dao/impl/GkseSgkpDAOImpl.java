/*
 * Selects students' scholarship records filtered by the shared student conditions and by optional
 * scholarship code, type and receipt status. appendFromWhereQuery builds the joins and WHERE used
 * by both the count and the list, and createQuery binds the request properties and the student
 * number list. Results are deduplicated with DISTINCT, because the outer join to student groups
 * can repeat rows. The count is taken as the number of distinct scholarship keys, and the list is
 * mapped by alias onto GkseSgkpPrintResponse.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.sgkp.dao.GkseSgkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 奨学生一覧印刷のDAO実装クラス。
 * 学生の奨学金(SYOGKTBL)を、画面の学生条件と奨学金条件で絞り込みます。
 */
public class GkseSgkpDAOImpl extends AbstractHibernateDAO implements GkseSgkpDAO {

	private static final Logger logger = Logger.getLogger(GkseSgkpDAOImpl.class);

	/** 所属の並び */
	private static final String[] SYOZK_ORDER = { "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
			"syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5" };

	/**
	 * 印刷対象の件数を取得します。
	 * @param request 出力条件
	 * @return 件数
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@Override
	public Integer countGkseSgkpList(GkseSgkpPrintRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		// 学生グループとの外部結合で重複する行を除くため、奨学金のキーの組を数える
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		HQLUtil.appendSelectItem(strQuery, "syogk.id.saiyonen");
		HQLUtil.appendSelectItem(strQuery, "syogk.id.syogakcd");
		appendFromWhereQuery(request, strQuery);

		logger.debug("HQL in countGkseSgkpList[%s]", strQuery.toString());

		// Counting the loaded list rather than using COUNT means every distinct key tuple is
		// fetched into memory; the number equals the unpaged list length when each scholarship key
		// yields one output row.
		return createQuery(request, strQuery).list().size();
	}

	/**
	 * 印刷対象の奨学生の一覧を取得します。
	 * @param request 出力条件
	 * @return 奨学生一覧(改ページ項目、指定の並び順、学籍番号・採用年度・奨学金コードの順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<GkseSgkpPrintResponse> findGkseSgkpList(GkseSgkpPrintRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "syogk.id.saiyonen");
		HQLUtil.appendSelectItem(strQuery, "syogk.syogakno");
		HQLUtil.appendSelectItem(strQuery, "syogk.id.syogakcd");
		HQLUtil.appendSelectItem(strQuery, "syogk.syosyucd");
		HQLUtil.appendSelectItem(strQuery, "syogk.taiyogak");
		HQLUtil.appendSelectItem(strQuery, "syogk.jyukyucd");
		HQLUtil.appendSelectItem(strQuery, "syogk.jitakukn");
		HQLUtil.appendSelectItem(strQuery, "syogk.jyusyucd");
		HQLUtil.appendSelectItem(strQuery, "syogk.tiystnen");
		HQLUtil.appendSelectItem(strQuery, "syogk.tiystmon");
		HQLUtil.appendSelectItem(strQuery, "syogk.tiyennen");
		HQLUtil.appendSelectItem(strQuery, "syogk.tiyenmon");
		HQLUtil.appendSelectItem(strQuery, "syogk.syurynen");
		// The affiliation columns are added in SYOZK_ORDER so the selected aliases and the break
		// sort use the same six paths.
		for (String item : SYOZK_ORDER) {
			HQLUtil.appendSelectItem(strQuery, item);
		}
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
		HQLUtil.appendSelectItem(strQuery, "syogk.hosyoucd");
		appendFromWhereQuery(request, strQuery);

		HQLUtil.appendOrderBy(strQuery);
		BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
		for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
			// A scholarship-code break groups rows by code; an unknown break key adds nothing.
			if (GkseSgkpPrintRequest.BK_SYOGAKCD.equals(item.getItem())) {
				HQLUtil.appendOrderByItems(strQuery, "syogk.id.syogakcd");
			} else if (PrintGakseListRequest.BK_SYOZK.equals(item.getItem())) {
				// An affiliation break sorts by all six codes; a grade break sorts by them too and
				// then by grade, so grades are grouped inside each affiliation.
				HQLUtil.appendOrderByItems(strQuery, SYOZK_ORDER);
			} else if (PrintGakseListRequest.BK_GRADE.equals(item.getItem())) {
				HQLUtil.appendOrderByItems(strQuery, SYOZK_ORDER);
				HQLUtil.appendOrderByItems(strQuery, "gakse.gradeCd");
			}
		}
		if (request.getSort() != null) {
			// 画面の並び順は学生のプロパティ(gaksekno)または別名付きのパス(kojin.shimeiK、syogk.id.saiyonen)
			for (SortItem sortItem : request.getSort().getSortItemList()) {
				// Example: the item gaksekno has no dot and becomes gakse.gaksekno plus the order
				// value, while kojin.shimeiK already contains a dot and is used as given.
				String item = sortItem.getItem().indexOf('.') < 0 ? "gakse." + sortItem.getItem() : sortItem.getItem();
				HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
			}
		}
		// These three columns form the scholarship key, so ending with them gives a full,
		// repeatable order.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "syogk.id.saiyonen", "syogk.id.syogakcd");

		logger.debug("HQL in findGkseSgkpList[%s]", strQuery.toString());

		Query query = createQuery(request, strQuery);
		// Paging comes from the request; the application service sets none, so the batch receives
		// every row.
		HibernateUtil.setPagingCount(query, request);
		query.setResultTransformer(Transformers.aliasToBean(GkseSgkpPrintResponse.class));
		return query.list();
	}

	/**
	 * 学生・所属・個人・学生グループと奨学金を結合し、学生共通の条件と奨学金の条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(GkseSgkpPrintRequest request, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
		// The inner join to syogks drops students without a scholarship and gives one row per
		// scholarship record.
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syogks", "syogk");
		// Nothing is selected from these outer-joined entities; a student in several groups
		// produces one row per group, which the DISTINCT in both queries collapses.
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
		HQLUtil.appendWhere(strQuery);
		GakseGenericHQLAppender.andAppend(strQuery, request);
		// Each scholarship condition is added only when its request value is non-empty;
		// setProperties then binds only the parameters that appear in the final HQL.
		HQLUtil.andAppend(strQuery, "syogk.id.syogakcd = :syogakcd", StringUtil.notEmpty(request.getSyogakcd()));
		HQLUtil.andAppend(strQuery, "syogk.syosyucd = :syosyucd", StringUtil.notEmpty(request.getSyosyucd()));
		HQLUtil.andAppend(strQuery, "syogk.jyukyucd = :jyukyucd", StringUtil.notEmpty(request.getJyukyucd()));
	}

	/**
	 * クエリーを作成し、条件の値を設定します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 * @return クエリー
	 */
	protected Query createQuery(GkseSgkpPrintRequest request, StringBuilder strQuery) {
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// The student number list is bound apart from setProperties, matching the condition
		// GakseGenericHQLAppender added.
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);
		return query;
	}

}
