/*
 * Reads, checks and deletes KJkndy rows whose composite key matches the four fields of a JikanPK:
 * risyunen, semekikn, kougicd and jikanNo. findByJikanPK builds an HQL select with named
 * parameters, and existsByJikanPK reuses it and checks for a non-empty result. deleteByJikanPK
 * runs a bulk HQL delete with the same four conditions and then clears the session.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJkndyPK;
import com.belnonex.campus.domain.jikan.dao.KJkndyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * KJKNDYＤＡＯ実装クラス
 * </p>
 */
public class KJkndyDAOImpl extends GenericHibernateDAOImpl<KJkndy, KJkndyPK>
		implements KJkndyDAO {

	/**
	 * コンストラクタ
	 */
	public KJkndyDAOImpl() {
		super(KJkndy.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<KJkndy> findByJikanPK(JikanPK jikanPK) throws IllegalArgumentException {
		// A null key is rejected before any HQL is built.
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
	
		// 問い合わせ文の生成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KJkndy", "kjkndy");
		HQLUtil.appendWhere(strQuery);
		// All four key conditions are always joined with AND. The parameter names written here
		// must match the setParameter calls below, or binding fails.
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.kougicd = :kougicd");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.jikanNo = :jikanNo");
		Query query = super.getSession().createQuery(strQuery.toString());
	
		// クエリの実行準備
		query.setParameter("risyunen", jikanPK.getRisyunen());
		query.setParameter("semekikn", jikanPK.getSemekikn());
		query.setParameter("kougicd", jikanPK.getKougicd());
		query.setParameter("jikanNo", jikanPK.getJikanNo());
	
		// Returns every matching entity, or an empty list when no row matches.
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsByJikanPK(JikanPK jikanPK) {
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		// Loads the full matching list only to test its size, so the result is true whenever at
		// least one row shares the four key fields.
		if (this.findByJikanPK(jikanPK).size() != 0) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByJikanPK(JikanPK jikanPK) {
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		
		// 問い合わせ文の生成
		StringBuilder strQuery = new StringBuilder();
		// The delete keyword must be written before appendFrom, so the statement has the form
		// delete from KJkndy kjkndy where ....
		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KJkndy", "kjkndy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.kougicd = :kougicd");
		HQLUtil.andAppend(strQuery, "kjkndy.comp_id.jikanNo = :jikanNo");
		Query query = getSession().createQuery(strQuery.toString());

		// クエリの実行準備
		query.setParameter("risyunen", jikanPK.getRisyunen());
		query.setParameter("semekikn", jikanPK.getSemekikn());
		query.setParameter("kougicd",jikanPK.getKougicd());
		query.setParameter("jikanNo",jikanPK.getJikanNo());
		// The bulk delete runs directly against the database and does not touch entities already
		// loaded in the session.
		query.executeUpdate();

		// The session is cleared because executeUpdate leaves any KJkndy instances cached in the
		// session unchanged.
		HibernateUtil.clearSession();
	}
}
