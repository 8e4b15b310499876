/*
 * Deletes and lists KSykkc rows, keyed by KSykkcPK, with HQL text built by HQLUtil and run on the
 * inherited session. delete always filters on sstbunkn and adds campuscd only when the request
 * carries one, binding each parameter under the same null test that added its condition. find
 * filters on sstbunkn alone, and its request must not be null because its getter is called without
 * a check.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykkc;
import com.belnonex.campus.domain.KSykkcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSykkcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 施設貸出カレンダー日特別パターンテーブルエンティティのDAO実装クラスです。
 */
public class KSykkcDAOImpl extends GenericExtendedHibernateDAOImpl<KSykkc, KSykkcPK> implements KSykkcDAO {

	/**
	 * コンストラクタ。
	 */
	public KSykkcDAOImpl() {
		super(KSykkc.class);
	}

	/**
	 * 施設貸出カレンダー日特別パターンを削除します。
	 */
	@Override
	public void delete(DeleteKengenRequest request) {

		// Stops before any query is built when request is null.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		// 基本SQL文編集
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSykkc", "ksykkc");
		// 条件部分SQL文編集
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ksykkc.id.sstbunkn = :sstbunkn");
		// プライマリキーが設定されている場合は条件に追加
		HQLUtil.andAppend(strQuery, "ksykkc.id.campuscd = :campuscd", request.getCampuscd() != null);

		// Query
		Query query = this.getSession().createQuery(strQuery.toString());
		// request.sstbunknの設定
		query.setParameter("sstbunkn", request.getSstbunkn());
		// プライマリキーが設定されている場合はパラメータ設定
		if (request.getCampuscd() != null) {
			// This binding and the campuscd condition share one null test; since Hibernate fails
			// on a bound name missing from the query or on a name left unbound, change both
			// together.
			query.setParameter("campuscd", request.getCampuscd());
		}

		// For example, with sstbunkn set and campuscd null, every row with that sstbunkn is
		// deleted, whatever its campuscd; the bulk delete bypasses the session and its row count
		// is discarded.
		query.executeUpdate();

	}

	/**
	 * 施設貸出カレンダー条件による施設貸出カレンダー日特別パターン情報を取得します。
	 */
	@Override
	public List<KSykkc> find(KSisetFindRequest request) {

		StringBuilder strQuery = new StringBuilder();
		// 基本SQL文編集
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ksykkc");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSykkc");
		HQLUtil.appendWhere(strQuery);
		// 条件部分SQL文編集
		HQLUtil.andAppend(strQuery, "ksykkc.id.sstbunkn = :sstbunkn");
		// Query
		Query query = this.getSession().createQuery(strQuery.toString());
		// パラメータ設定
		query.setParameter("sstbunkn", request.getSstbunkn());

		// 実行
		return (List<KSykkc>) query.list();
	}
}
