/*
 * Counts and lists print-target staff with HQL that inner-joins each staff member to their
 * personal record. A subclass supplies the WHERE part through appendKyosyWhereQuery, and both
 * queries use it so the count matches the list. Request bean properties are bound as named
 * parameters.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * 印刷対象の教職員を画面の出力条件で取得するDAOの基底クラス
 * (使用権限確認リスト印刷、教職員役割確認リスト印刷)。
 * 対象の教職員に限る条件は {@link #appendKyosyWhereQuery} で追記します。
 * @param <R> 出力条件の型
 */
public abstract class AbstractCmstKyosyPrintDAO<R extends PrintKyosyListRequest> extends AbstractHibernateDAO {

	/** 実装クラス名のロガー */
	protected final Logger logger = Logger.getLogger(getClass());

	/**
	 * 印刷対象の教職員数を取得します。
	 * @param request 出力条件
	 * @param method HQLのログに出すメソッド名
	 * @return 印刷対象教職員数
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	protected Integer countKyosyList(R request, String method) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Uses the same from, join and where as findKyosyList, so staff without a personal record
		// are left out of both.
		HQLUtil.appendCount(strQuery, "kyosy.kyosyoid", true);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
		appendKyosyWhereQuery(request, strQuery);

		logger.debug("HQL in " + method + "[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds named parameters from the request's properties, so each parameter
		// name in the appended conditions must match a request property.
		query.setProperties(request);
		return ((Number) query.uniqueResult()).intValue();
	}

	/**
	 * 印刷対象の教職員一覧を取得します。
	 * @param request 出力条件
	 * @param method HQLのログに出すメソッド名
	 * @return 印刷対象教職員一覧(指定の並び順、既定は職員番号順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	protected List<Kyosy> findKyosyList(R request, String method) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kyosy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		// The fetch join loads the personal record with each staff member, and the alias kojin
		// lets sort paths such as kojin.shimeiK resolve.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin", "kojin");
		appendKyosyWhereQuery(request, strQuery);
		HQLUtil.appendOrderBy(strQuery);
		if (request.getSort() == null) {
			HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
		} else {
			// 画面の並び順は教職員のプロパティ(staffNo)または個人のパス(kojin.shimeiK)で指定される
			for (SortItem sortItem : request.getSort().getSortItemList()) {
				// Example: "staffNo" becomes "kyosy.staffNo", while "kojin.shimeiK" already has a
				// dot and is kept as given.
				String item = sortItem.getItem().indexOf('.') < 0 ? "kyosy." + sortItem.getItem() : sortItem.getItem();
				HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
			}
		}

		logger.debug("HQL in " + method + "[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		HibernateUtil.setPagingCount(query, request);
		// DISTINCT_ROOT_ENTITY collapses repeated Kyosy roots into one entry each.
		query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return query.list();
	}

	/**
	 * 印刷対象の教職員に限る条件と、教職員共通の出力条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	protected abstract void appendKyosyWhereQuery(R request, StringBuilder strQuery);

}
