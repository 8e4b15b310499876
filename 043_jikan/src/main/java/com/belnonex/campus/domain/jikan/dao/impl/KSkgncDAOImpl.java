/*
 * Handles KSkgnc rows the same way the KSkgna DAO handles its rows, with campuscd as one more
 * optional key in deletes. Each method builds its HQL in a fresh StringBuilder with HQLUtil, binds
 * named parameters and runs the query on the inherited session, keeping no state between calls.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkgnc;
import com.belnonex.campus.domain.KSkgncPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSkgncDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 権限DAO実装クラス
 *
 * </p>
 *
 */
public class KSkgncDAOImpl extends GenericExtendedHibernateDAOImpl<KSkgnc, KSkgncPK>
		implements KSkgncDAO {

	/**
	 * コンストラクタ。
	 */
	public KSkgncDAOImpl() {
		// Hands KSkgnc to the generic base so inherited operations target that entity.
		super(KSkgnc.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void delete(DeleteKengenRequest request) {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgnc", "kskgnc");
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "kskgnc.id.sstbunkn = :sstbunkn");
		HQLUtil.andAppend(strQuery, "kskgnc.id.stkgngcd = :stkgngcd");
		// campuscd and sstkgnkn each narrow the delete only when non-null; for example, a request
		// with campuscd set and sstkgnkn null deletes every row for that sstbunkn, stkgngcd and
		// campuscd.
		HQLUtil.andAppend(strQuery, "kskgnc.id.campuscd = :campuscd", request.getCampuscd() != null);
		HQLUtil.andAppend(strQuery, "kskgnc.id.sstkgnkn = :sstkgnkn", request.getSstkgnkn() != null);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("sstbunkn", request.getSstbunkn());
		query.setParameter("stkgngcd", request.getStkgngcd());
		// Each optional parameter is bound under the same null test that added its condition,
		// keeping the HQL text and the bound names in step; a mismatch makes the query fail.
		if (request.getCampuscd() != null) {
			query.setParameter("campuscd", request.getCampuscd());
		}
		if (request.getSstkgnkn() != null) {
			query.setParameter("sstkgnkn", request.getSstkgnkn());
		}
		// The bulk delete runs in the database and bypasses objects already loaded in the session.
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<KSkgnc> find(KSisetFindRequest request) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kskgnc");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgnc");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgnc.id.sstbunkn = :sstbunkn");

		Query query = super.getSession().createQuery(strQuery.toString());
		// Only sstbunkn narrows this search; campuscd and the other keys are not filtered on.
		query.setParameter("sstbunkn", request.getSstbunkn());

		return query.list();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public List<KSkgnc> find(String sstbunkn, String stkgngcd) {

		StringBuilder strQuery = new StringBuilder();

		// SELECT
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kskgnc");

		// FROM
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgnc");

		// WHERE
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgnc.id.sstbunkn = :sstbunkn");
		HQLUtil.andAppend(strQuery, "kskgnc.id.stkgngcd = :stkgngcd");

		// 作成された文字列からクエリオブジェクトを生成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("sstbunkn", sstbunkn);
		// Both values are bound without a null check.
		query.setParameter("stkgngcd", stkgngcd);

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsStkgngcd(String stkgngcd) {

		Assert.notNull(stkgngcd,
				"stkgngcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kskgnc.id.stkgngcd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgnc", "kskgnc");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgnc.id.stkgngcd = :stkgngcd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("stkgngcd", stkgngcd);

		// Any count above zero means at least one row uses the code.
		return ((Long) query.uniqueResult()).intValue() != 0;
	}

}
