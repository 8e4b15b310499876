/*
 * Lists the KSykka rows for one sstbunkn value: the HQL select is built with HQLUtil, the value is
 * bound, and the query runs on the inherited session.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykka;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSykkaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 施設貸出カレンダーテーブルエンティティのDAO実装クラスです。
 */
public class KSykkaDAOImpl extends GenericExtendedHibernateDAOImpl<KSykka, String> implements KSykkaDAO {

	/**
	 * コンストラクタ。
	 */
	public KSykkaDAOImpl() {
		super(KSykka.class);
	}

	/**
	 * 施設貸出カレンダー条件による施設貸出カレンダー情報を取得します。
	 */
	@Override
	public List<KSykka> find(KSisetFindRequest request) {
		StringBuilder strQuery = new StringBuilder();
		// 基本SQL文編集
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ksykka");
		HQLUtil.appendFrom(strQuery);
		// request must not be null, as getSstbunkn is called on it without a check, and only its
		// sstbunkn affects the result.
		HQLUtil.appendFromItem(strQuery, "KSykka");
		HQLUtil.appendWhere(strQuery);
		// 条件部分SQL文編集
		HQLUtil.andAppend(strQuery, "ksykka.id.sstbunkn = :sstbunkn");
		// Query
		Query query = this.getSession().createQuery(strQuery.toString());
		// パラメータ設定
		query.setParameter("sstbunkn", request.getSstbunkn());

		// 実行
		return (List<KSykka>) query.list();
	}
}
