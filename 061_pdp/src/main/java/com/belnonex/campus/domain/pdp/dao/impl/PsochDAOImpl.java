/*
 * Lists general boards (Psoch) as ID and name pairs. findPsochList selects souchiid and sochinam
 * from Psoch with no filter. It orders them by the caller's sort items, or by souchiid when none
 * are given, then applies paging from the request and maps each row into a PsochResponse.
 */
package com.belnonex.campus.domain.pdp.dao.impl;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.domain.pdp.dao.PsochDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 総合掲示板情報提供DAO実装クラス
 */
public class PsochDAOImpl extends GenericExtendedHibernateDAOImpl<Psoch, Integer> implements PsochDAO {

	/**
	 * コンストラクタ
	 */
	public PsochDAOImpl() {
		super(Psoch.class);
	}

	/**
	 * Rejects a null request. No WHERE clause is built, so the request shapes the result only
	 * through its sort and paging.
	 */
	@Override
	public List<PsochResponse> findPsochList(PsochRequest request) throws IllegalArgumentException {
		// チェック
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

		// クエリ作成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "psoch.souchiid");// 総合ID
		HQLUtil.appendSelectItem(strQuery, "psoch.sochinam");// 総合名
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Psoch", "psoch");// 総合情報
		// ORDER BY is appended before the branch in every case, so each branch must add at least
		// one item to avoid leaving a bare ORDER BY.
		HQLUtil.appendOrderBy(strQuery);
		// A sort holding zero items counts as no sort. For example, a request whose sort list has
		// size 0 falls back to ordering by psoch.souchiid.
		if ((request.getSort() != null) && (request.getSort().getSortItemList().size() > 0)) {
			// ソートパラメーターからソート情報を組み立てる
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		} else {
			HQLUtil.appendOrderByItems(strQuery, new String[] { "psoch.souchiid" });// 総合ID
		}

		// Queryを生成
		Query query = this.getSession().createQuery(strQuery.toString());
		// Queryにパラメータをセット
		query.setProperties(request);

		// 戻り値を定義する
		query.setResultTransformer(Transformers.aliasToBean(PsochResponse.class));
		// ページング条件セット
		HibernateUtil.setPagingCount(query, request);

		// Queryを実行
		@SuppressWarnings("unchecked")
		List<PsochResponse> result = query.list();

		return result;
	}

}
