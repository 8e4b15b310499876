/*
 * Reads and deletes KSydjt rows, keyed by KSydjtPK, with HQL text assembled by HQLUtil rather than
 * by the appender classes. Each method builds the text in a StringBuilder, creates a Query from
 * the inherited session, binds every named parameter the text contains, and then either lists the
 * results or runs the statement. In delete, the optional key conditions and their bindings are
 * decided by the same null tests, which keeps the text and the bindings matched.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSydjt;
import com.belnonex.campus.domain.KSydjtPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSydjtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 施設時間帯テーブルエンティティのDAO実装クラスです。
 */
public class KSydjtDAOImpl extends GenericExtendedHibernateDAOImpl<KSydjt, KSydjtPK> implements KSydjtDAO {

	/**
	 * コンストラクタ。
	 */
	public KSydjtDAOImpl() {
		super(KSydjt.class);
	}

	/**
	 * 施設権限情報を削除します。
	 */
	@Override
	public void delete(DeleteKengenRequest request) {
		// Fails before any query is built when request is null, because every getter call below
		// assumes a non-null request.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSydjt", "ksydjt");
		HQLUtil.appendWhere(strQuery);
		// Both conditions are added whatever their values, so a null sstbunkn or stkgngcd is still
		// compared, and under SQL null rules that comparison matches no row.
		HQLUtil.andAppend(strQuery, "ksydjt.id.sstbunkn = :sstbunkn");
		HQLUtil.andAppend(strQuery, "ksydjt.id.stkgngcd = :stkgngcd");

		// プライマリキーが設定されている場合は条件に追加
		HQLUtil.andAppend(strQuery, "ksydjt.id.campuscd = :campuscd", request.getCampuscd() != null);
		HQLUtil.andAppend(strQuery, "ksydjt.id.tateyacd = :tateyacd", request.getTateyacd() != null);
		HQLUtil.andAppend(strQuery, "ksydjt.id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);

		// The query is created only after every optional condition is in the text, because
		// createQuery reads the string once and later changes to the builder are not seen.
		Query query = this.getSession().createQuery(strQuery.toString());

		// request.sstbunknの設定
		query.setParameter("sstbunkn", request.getSstbunkn());
		// request.stkgngcdの設定
		query.setParameter("stkgngcd", request.getStkgngcd());
		// プライマリキーが設定されている場合はパラメータ設定
		if (request.getCampuscd() != null) {
			// Each if here must test the same getter as the matching flag passed to andAppend
			// above, since Hibernate rejects binding a name absent from the query and fails to run
			// a query with a name left unbound.
			query.setParameter("campuscd", request.getCampuscd());
		}
		if (request.getTateyacd() != null) {
			query.setParameter("tateyacd", request.getTateyacd());
		}
		if (request.getSstyykdy() != null) {
			// setDate binds the value as a date only, so the time part of sstyykdy does not take
			// part in the comparison.
			query.setDate("sstyykdy", request.getSstyykdy());
		}

		// The bulk delete runs in the database without updating KSydjt instances already loaded in
		// the session, and its returned row count is discarded.
		query.executeUpdate();
	}

	/**
	 * 施設時間帯条件1による施設時間帯情報を取得します。
	 */
	@Override
	public List<KSydjt> find(KSisetFindRequest request) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ksydjt");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSydjt");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ksydjt.id.sstbunkn = :sstbunkn");

		// Only sstbunkn filters this search, and request must not be null because getSstbunkn is
		// called on it without a check.
		Query query = this.getSession().createQuery(strQuery.toString());

		// request.sstbunknの設定
		query.setParameter("sstbunkn", request.getSstbunkn());

		// list returns a raw List, so this cast is unchecked and relies on the select item being
		// the KSydjt entity.
		return (List<KSydjt>) query.list();
	}

	/**
	 * 施設時間帯条件2による施設時間帯情報を取得します。
	 */
	@Override
	public List<KSydjt> find(String sstbunkn, String stkgngcd) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ksydjt");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSydjt");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ksydjt.id.sstbunkn = :sstbunkn");
		HQLUtil.andAppend(strQuery, "ksydjt.id.stkgngcd = :stkgngcd");

		Query query = this.getSession().createQuery(strQuery.toString());

		// sstbunknの設定
		query.setParameter("sstbunkn", sstbunkn);
		// stkgngcdの設定
		query.setParameter("stkgngcd", stkgngcd);

		return (List<KSydjt>) query.list();
	}
}
