/*
 * Deletes, lists and counts KSkgna rows by parts of their composite id: sstbunkn, stkgngcd and,
 * for deletes, an optional sstkgnkn. Each HQL string is built with HQLUtil and its values are
 * bound as named parameters on the inherited session. Every method starts a fresh StringBuilder,
 * so no state is shared between calls.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkgna;
import com.belnonex.campus.domain.KSkgnaPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSkgnaDAO;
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
public class KSkgnaDAOImpl extends GenericExtendedHibernateDAOImpl<KSkgna, KSkgnaPK>
		implements KSkgnaDAO {

	/**
	 * コンストラクタ。
	 */
	public KSkgnaDAOImpl() {
		// Hands KSkgna to the generic base so inherited operations target that entity.
		super(KSkgna.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void delete(DeleteKengenRequest request) {
		// Only the request itself is checked for null; sstbunkn and stkgngcd are bound as given.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgna", "kskgna");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgna.id.sstbunkn = :sstbunkn");
		HQLUtil.andAppend(strQuery, "kskgna.id.stkgngcd = :stkgngcd");
		// The sstkgnkn condition is added only when the request carries one, which narrows the
		// delete; when it is null, every row matching sstbunkn and stkgngcd is removed.
		HQLUtil.andAppend(strQuery, "kskgna.id.sstkgnkn = :sstkgnkn",
				request.getSstkgnkn() != null);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("sstbunkn", request.getSstbunkn());
		query.setParameter("stkgngcd", request.getStkgngcd());
		// Binding uses the same null test as the clause above, so the parameter is set exactly
		// when :sstkgnkn appears in the HQL; changing one test without the other makes the query
		// fail on a missing or unknown parameter.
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
	public List<KSkgna> find(KSisetFindRequest request) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kskgna");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgna");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgna.id.sstbunkn = :sstbunkn");

		Query query = super.getSession().createQuery(strQuery.toString());
		// Only sstbunkn from the request is used as a filter.
		query.setParameter("sstbunkn", request.getSstbunkn());

		return query.list();
	}


    /**
     * {@inheritDoc}
     */
	@Override
	public List<KSkgna> find(String sstbunkn, String stkgngcd) {
 
		StringBuilder strQuery = new StringBuilder();
 
		// SELECT
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kskgna");
 
		// FROM
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgna");
 
		// WHERE
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgna.id.sstbunkn = :sstbunkn");
		// Both conditions are required, giving the rows that share one sstbunkn and one stkgngcd.
		HQLUtil.andAppend(strQuery, "kskgna.id.stkgngcd = :stkgngcd");
 
		// 作成された文字列からクエリオブジェクトを生成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("sstbunkn", sstbunkn);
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
		HQLUtil.appendCount(strQuery, "kskgna.id.stkgngcd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkgna", "kskgna");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kskgna.id.stkgngcd = :stkgngcd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("stkgngcd", stkgngcd);

		// The count comes back as a Long; for example, a count of 2 gives true and a count of 0
		// gives false.
		return ((Long) query.uniqueResult()).intValue() != 0;
	}

}
