/*
 * Lists telops (Ptelp) as ID and text pairs. findPtelpList selects telopid and telop from Ptelp
 * with no filter. It orders them by the caller's sort items, or by telopid when none are given,
 * then applies paging from the request and maps each row into a PtelpResponse.
 */
package com.belnonex.campus.domain.pdp.dao.impl;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;
import com.belnonex.campus.domain.pdp.dao.PtelpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * テロップ情報提供DAO実装クラス
 */
public class PtelpDAOImpl extends GenericExtendedHibernateDAOImpl<Ptelp, Integer> implements PtelpDAO {

	/**
	 * コンストラクタ
	 */
	public PtelpDAOImpl() {
		super(Ptelp.class);
	}

	/**
	 * Rejects a null request. No WHERE clause is built, so the request shapes the result only
	 * through its sort and paging.
	 */
	@Override
	public List<PtelpResponse> findPtelpList(PtelpRequest request) throws IllegalArgumentException {
		// チェック
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

		// クエリ作成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ptelp.telopid");// テロップID
		HQLUtil.appendSelectItem(strQuery, "ptelp.telop");// テロップ
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ptelp", "ptelp");// テロップ情報
		// ORDER BY is appended before the branch in every case, so each branch must add at least
		// one item to avoid leaving a bare ORDER BY.
		HQLUtil.appendOrderBy(strQuery);
		// A sort holding zero items counts as no sort. For example, a request whose sort list has
		// size 0 falls back to ordering by ptelp.telopid.
		if ((request.getSort() != null) && (request.getSort().getSortItemList().size() > 0)) {
			// ソートパラメーターからソート情報を組み立てる
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		} else {
			// テロップID
			HQLUtil.appendOrderByItems(strQuery, new String[] { "ptelp.telopid" });
		}

		// Queryを生成
		Query query = this.getSession().createQuery(strQuery.toString());
		// Queryにパラメータをセット
		query.setProperties(request);

		// ページング条件セット
		HibernateUtil.setPagingCount(query, request);
		// 戻り値を定義する
		query.setResultTransformer(Transformers.aliasToBean(PtelpResponse.class));

		// Queryを実行
		@SuppressWarnings("unchecked")
		List<PtelpResponse> result = query.list();

		// aliasToBean fills each PtelpResponse through its setters, so the select aliases must
		// match telopid and telop.
		return result;
	}

}
