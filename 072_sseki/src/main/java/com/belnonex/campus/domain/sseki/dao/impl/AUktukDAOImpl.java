/*
 * Searches AUktuk rows and returns FindAUktukResponse beans that hold only uketukcd and uktuknam.
 * findAUktukList has protected helpers append SELECT, FROM, WHERE and ORDER BY, in that order, to
 * one shared StringBuilder. It then applies paging unless the request opts out, sets the
 * alias-to-bean transform, binds the request's properties and lists the results.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.domain.sseki.dao.AUktukDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 受付DAO Impl
 */
public class AUktukDAOImpl extends
		GenericExtendedHibernateDAOImpl<AUktuk, String> implements AUktukDAO {

	/**
	 * デフォルトコンストラクタ
	 */
	public AUktukDAOImpl() {
		super(AUktuk.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<FindAUktukResponse> findAUktukList(FindAUktukRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		appendFindAUktukListSelectQuery(strQuery, request);
		appendFindAUktukListFromQuery(strQuery, request);
		appendFindAUktukListWhereQuery(strQuery, request);
		appendFindAUktukListOrderbyQuery(strQuery, request);

		Query query = super.getSession().createQuery(strQuery.toString());

		// When the request asks to ignore paging, no limits are set and every matching row is
		// returned.
		if (!request.isIgnorePaging()) {
			HibernateUtil.setPagingCount(query, request);
		}

		// Each selected item must map to a FindAUktukResponse property. Adding a select item with
		// no matching property breaks the transform.
		query.setResultTransformer(Transformers
				.aliasToBean(FindAUktukResponse.class));
		query.setProperties(request);
		return query.list();
	}

	/**
	 * 検索クエリー(SELECT句)
	 * 
	 * @param strQuery
	 *            クエリ
	 * @param request
	 *            受付情報検索Request
	 */
	protected void appendFindAUktukListSelectQuery(StringBuilder strQuery,
			FindAUktukRequest request) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "auktuk.id.uketukcd");
		HQLUtil.appendSelectItem(strQuery, "auktuk.uktuknam");
	}

	/**
	 * 検索クエリー(FROM句)
	 * 
	 * @param strQuery
	 *            クエリ
	 * @param request
	 *            受付情報検索Request
	 */
	protected void appendFindAUktukListFromQuery(StringBuilder strQuery,
			FindAUktukRequest request) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AUktuk", "auktuk");
	}

	/**
	 * 検索クエリー(WHERE句)
	 * 
	 * @param strQuery
	 *            クエリ
	 * @param request
	 *            受付情報検索Request
	 */
	protected void appendFindAUktukListWhereQuery(StringBuilder strQuery,
			FindAUktukRequest request) {
		HQLUtil.appendWhere(strQuery);
		// The bound value comes from the request's uketukcdLike property. uketukcd only decides
		// whether this condition is added.
		HQLUtil.andAppend(strQuery, "auktuk.id.uketukcd like :uketukcdLike",
				StringUtil.notEmpty(request.getUketukcd()));
		// uktuknam is compared with like using the value as given, so any wildcard characters must
		// already be in it.
		HQLUtil.andAppend(strQuery, "auktuk.uktuknam like :uktuknam", StringUtil
				.notEmpty(request.getUktuknam()));
	}

	/**
	 * 検索クエリー(ORDER by句)
	 * 
	 * @param strQuery
	 *            クエリ
	 * @param request
	 *            受付情報検索Request
	 */
	protected void appendFindAUktukListOrderbyQuery(StringBuilder strQuery,
			FindAUktukRequest request) {
		HQLUtil.appendOrderBy(strQuery);
		// A fixed order by uketukcd gives paging a deterministic row sequence.
		HQLUtil.appendOrderByItems(strQuery, "auktuk.id.uketukcd");
	}

}
