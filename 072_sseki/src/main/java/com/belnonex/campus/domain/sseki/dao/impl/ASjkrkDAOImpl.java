/*
 * Finds the highest history number (rirekino) in the attendance history (A_SJKRK) for one taisyId
 * and taisyokn. It builds a SELECT max(...) FROM ... WHERE query from three protected blocks that
 * append to one StringBuilder, in that order. The FROM and WHERE blocks hold no max-specific
 * logic, so other queries on the same table can call them.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ASjkrk;
import com.belnonex.campus.domain.ASjkrkPK;
import com.belnonex.campus.domain.sseki.bean.FindASjkrkRequest;
import com.belnonex.campus.domain.sseki.dao.ASjkrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValueUtil;

import org.hibernate.Query;

/**
 * 出欠履歴ｴﾝﾃｨﾃｨクラスのDAO（A_SJKRK）
 * 
 * 
 */
public class ASjkrkDAOImpl extends GenericExtendedHibernateDAOImpl<ASjkrk, ASjkrkPK> implements ASjkrkDAO {

	public ASjkrkDAOImpl() {
		super(ASjkrk.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer findMaxRirekino(FindASjkrkRequest request) throws IllegalArgumentException {
		
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getTaisyId(), "taisyId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// Both key values must be non-null because the WHERE block always binds them without
		// checking.
		Assert.notNull(request.getTaisyokn(), "taisyokn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		createFindMaxRirekinoQuerySelectBlock(strQuery, request);
		createCommonASjkrkQueryFromBlock(strQuery, request);
		createCommonASjkrkQueryWhereBlock(strQuery, request);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// max over no matching rows gives null, which is turned into 0. For example, rirekino
		// values 1, 2 and 5 give 5, and a target with no history gives 0.
		Integer maxRirekino = ValueUtil.convertWhenNull((Integer)query.uniqueResult(), 0);
		
		return maxRirekino;
	}

	/**
	 * 履歴番号最大値取得SQLのSELECT句を作成します.
	 * @param strQuery クエリ文字列
	 * @param request リクエスト
	 */
	protected void createFindMaxRirekinoQuerySelectBlock(StringBuilder strQuery, FindASjkrkRequest request) {
		HQLUtil.appendSelect(strQuery);
		// The select holds a single aggregate column, so uniqueResult returns that one value,
		// which the caller casts to Integer.
		HQLUtil.appendSelectItem(strQuery, "max(asjkrk.id.rirekino)", "maxRirekino");
	}

	/**
	 * 出欠情報操作共通SQLのFROM句を作成します.
	 * @param strQuery クエリ文字列
	 * @param request リクエスト
	 */
	protected void createCommonASjkrkQueryFromBlock(StringBuilder strQuery, FindASjkrkRequest request) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ASjkrk", "asjkrk");
	}

	/**
	 * 出欠情報操作共通SQLのWHERE句を作成します.
	 * @param strQuery クエリ文字列
	 * @param request リクエスト
	 */
	protected void createCommonASjkrkQueryWhereBlock(StringBuilder strQuery, FindASjkrkRequest request) {
		HQLUtil.appendWhere(strQuery);
		// Both predicates are added unconditionally, relying on the asserts in findMaxRirekino
		// having already rejected null values.
		HQLUtil.andAppend(strQuery, "asjkrk.id.taisyId = :taisyId");
		HQLUtil.andAppend(strQuery, "asjkrk.id.taisyokn = :taisyokn");
	}

}
