/*
 * Deletes the account update target rows (A_KSMTJ) whose composite-key kskmsgcd equals the
 * request's value. It uses one bulk HQL DELETE, built from the delete keyword, a FROM block and a
 * WHERE block. The two protected builders append to the same StringBuilder and must run after
 * appendDelete, in that order.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.AKsmtjPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmtjRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmtjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * アカウント更新対象ｴﾝﾃｨﾃｨクラスのDAO（A_KSMTJ）
 * 
 * 
 */
public class AKsmtjDAOImpl extends GenericExtendedHibernateDAOImpl<AKsmtj, AKsmtjPK> implements AKsmtjDAO {

	public AKsmtjDAOImpl() {
		super(AKsmtj.class);
	}

	/**
	 * {@inheritDoc}
	 */
	 @Override
	public void deleteAKsmtj(FindAKsmtjRequest request) throws IllegalArgumentException {
		
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// kskmsgcd is required because it is the only filter, and the WHERE clause always binds
		// :kskmsgcd.
		Assert.notNull(request.getKskmsgcd(), "kskmsgcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendDelete(strQuery);
		createDeleteAKsmtjQueryFromBlock(strQuery, request);
		createDeleteAKsmtjQueryWhereBlock(strQuery, request);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// executeUpdate runs the delete as one statement in the database, so entities already
		// loaded in the current session are not changed by it.
		query.executeUpdate();
	}

	/**
	 * アカウント更新対象抽出SQLのFROM句を作成します.
	 * @param strQuery クエリ文字列
	 * @param request リクエスト
	 */
	protected void createDeleteAKsmtjQueryFromBlock(StringBuilder strQuery, FindAKsmtjRequest request) {
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AKsmtj", "aksmtj");
		
	}

	/**
	 * アカウント更新対象抽出SQLのWHERE句を作成します.
	 * @param strQuery クエリ文字列
	 * @param request リクエスト
	 */
	protected void createDeleteAKsmtjQueryWhereBlock(StringBuilder strQuery, FindAKsmtjRequest request) {
		
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "aksmtj.id.kskmsgcd = :kskmsgcd");
	}

}
