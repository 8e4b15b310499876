/*
 * Deletes all registration form information rows (A_TRKDT) for one torikmcd with a bulk HQL
 * DELETE. The delete keyword, a FROM block and a WHERE block are appended in that order to one
 * StringBuilder. The FROM and WHERE steps are protected, so a subclass can replace either.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkdtPK;
import com.belnonex.campus.domain.sseki.bean.FindATrkdtRequest;
import com.belnonex.campus.domain.sseki.dao.ATrkdtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 登録帳票情報ｴﾝﾃｨﾃｨクラスのDAO（A_TRKDT）
 * 
 * 
 */
public class ATrkdtDAOImpl extends GenericExtendedHibernateDAOImpl<ATrkdt, ATrkdtPK> implements ATrkdtDAO {

	public ATrkdtDAOImpl() {
		super(ATrkdt.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteATrkdtByTorikmcd(FindATrkdtRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// torikmcd is mandatory because the WHERE clause always binds :torikmcd and has no other
		// filter.
		Assert.notNull(request.getTorikmcd(), "torikmcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendDelete(strQuery);
		appendFromQueryDeleteATrkdt(strQuery, request);
		appendWhereQueryDeleteATrkdt(strQuery, request);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// executeUpdate sends the delete straight to the database, so entities already loaded in
		// the session are not updated by it.
		query.executeUpdate();
	}

	/**
	 * 「登録帳票情報」テーブルのFROM句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録帳票情報検索リクエスト
	 */
	protected void appendFromQueryDeleteATrkdt(StringBuilder strQuery, FindATrkdtRequest request) {
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ATrkdt", "atrkdt");
		
	}

	/**
	 * 「登録帳票情報」テーブルのWHERE句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 登録帳票情報検索リクエスト
	 */
	protected void appendWhereQueryDeleteATrkdt(StringBuilder strQuery, FindATrkdtRequest request) {
		HQLUtil.appendWhere(strQuery);
		// This single equality is the whole filter, so every row with that torikmcd is removed,
		// whatever its other key parts.
		HQLUtil.andAppend(strQuery, "atrkdt.id.torikmcd = :torikmcd");
	}


}
