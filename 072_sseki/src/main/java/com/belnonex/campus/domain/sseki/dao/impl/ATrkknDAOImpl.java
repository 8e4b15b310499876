/*
 * Lists registration authority entries (A_TRKKN) as FindATrkknResponse beans that carry only
 * torikmcd and torikmnm, not full entities. findATrkknList runs four protected builders, SELECT,
 * FROM, WHERE and ORDER BY, against one StringBuilder in that order. It then applies paging when
 * asked, attaches a result transformer and binds the request's properties before listing.
 * Subclasses can override any clause builder.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.domain.sseki.dao.ATrkknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 登録権限ｴﾝﾃｨﾃｨクラスのDAO（A_TRKKN）
 * 
 * 
 */
public class ATrkknDAOImpl extends GenericExtendedHibernateDAOImpl<ATrkkn, String> implements ATrkknDAO {

	public ATrkknDAOImpl() {
		super(ATrkkn.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<FindATrkknResponse> findATrkknList(FindATrkknRequest request) throws IllegalArgumentException {
		
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		appendFindATrkknListSelectQuery(strQuery, request);
		appendFindATrkknListFromQuery(strQuery, request);
		appendFindATrkknListWhereQuery(strQuery, request);
		appendFindATrkknListOrderbyQuery(strQuery, request);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// Paging is skipped when the request asks to ignore it, so a caller can fetch all matching
		// rows in one call.
		if (!request.isIgnorePaging()) {
			HibernateUtil.setPagingCount(query, request);
		}
		// aliasToBean turns each projected row into a new FindATrkknResponse by setting the
		// properties whose names match the column aliases, instead of returning Object[] rows.
		query.setResultTransformer(Transformers.aliasToBean(FindATrkknResponse.class));
		// Binds named parameters from request properties with matching names; this must come
		// before list() so every placeholder has a value.
		query.setProperties(request);
		return query.list();
	}

	/**
	 * 「登録権限」テーブルのSELECT句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録権限検索リクエスト
	 */
	protected void appendFindATrkknListSelectQuery(StringBuilder strQuery, FindATrkknRequest request) {
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "atrkkn.id.torikmcd");
		HQLUtil.appendSelectItem(strQuery, "atrkkn.torikmnm");
	}

	/**
	 * 「登録権限」テーブルのFROM句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録権限検索リクエスト
	 */
	protected void appendFindATrkknListFromQuery(StringBuilder strQuery, FindATrkknRequest request) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ATrkkn", "atrkkn");
		
	}

	/**
	 * 「登録権限」テーブルのWHERE句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録権限検索リクエスト
	 */
	protected void appendFindATrkknListWhereQuery(StringBuilder strQuery, FindATrkknRequest request) {

		HQLUtil.appendWhere(strQuery);
		// Each LIKE predicate's flag is true only when its request value is non-empty. Any
		// wildcard characters must already be in the bound value.
		HQLUtil.andAppend(strQuery, "atrkkn.id.torikmcd like :torikmcdLike", StringUtil.notEmpty(request.getTorikmcd()));
		HQLUtil.andAppend(strQuery, "atrkkn.torikmnm like :torikmnm", StringUtil.notEmpty(request.getTorikmnm()));
		
	}

	/**
	 * 「登録権限」テーブルのORDER BY句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録権限検索リクエスト
	 */
	protected void appendFindATrkknListOrderbyQuery(StringBuilder strQuery, FindATrkknRequest request) {
		
		HQLUtil.appendOrderBy(strQuery);
		// The order is always by torikmcd; this list takes no sort from the request.
		HQLUtil.appendOrderByItems(strQuery, "atrkkn.id.torikmcd");
		
	}

}
