/*
 * Implements PCbfldDAO with HQL built as a string. It offers a bulk delete of all PCbfld rows for
 * one cabnetcd and a lookup of the largest cbfldId under that cabnetcd. Both queries share
 * appendFromQuery and appendWhereQueryByCabnetcd, so the pcbfld alias and the single :cabnetcd
 * parameter are common to them.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PCbfld;
import com.belnonex.campus.domain.PCbfldPK;
import com.belnonex.campus.domain.prtal.dao.PCbfldDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValueUtil;

import org.hibernate.Query;

public class PCbfldDAOImpl extends GenericExtendedHibernateDAOImpl<PCbfld, PCbfldPK> implements PCbfldDAO {

	public PCbfldDAOImpl() {
		super(PCbfld.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePCbfldByCabnetcd(String cabnetcd) throws IllegalArgumentException {
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");

		Query query = this.createDeletePCbfldByCabnetcd(cabnetcd);
		// The bulk delete runs directly in the database; entities already loaded in the session
		// are not updated by it, and the row count is discarded.
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer findMaxCbfldIdByCabnetcd(String cabnetcd) throws IllegalArgumentException {
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");

		Query query = this.createMaxCbfldIdByCabnetcdQuery(cabnetcd);
		// max over no rows yields null, which is passed to ValueUtil.convertWhenNull with 0 as the
		// fallback; with cbfldIds 1, 2 and 5 under the cabnetcd, the result is 5.
		Integer result = (Integer)query.uniqueResult();
		return (Integer) ValueUtil.convertWhenNull(result, 0);
	}
	
	// ----------------------------------------------------------
	// クエリー作成関連
	// ----------------------------------------------------------
	/**
	 * 記事Idに基づいて、フィールドを削除するためのクエリー作成を行います。
	 * 
	 * @param cabnetcd　記事ID
	 * @return クエリー
	 */
	protected Query createDeletePCbfldByCabnetcd(String cabnetcd) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		this.appendFromQuery(strQuery);
		this.appendWhereQueryByCabnetcd(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		return query;
	}
	
	/**
	 * 掲示板記事Idに基づいて、最大フィールドId取得のクエリーを生成します
	 * 
	 * @param cabnetcd　記事Id
	 * @return　クエリー
	 */
	protected Query createMaxCbfldIdByCabnetcdQuery(String cabnetcd) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Aggregating over pcbfld.id.cbfldId makes uniqueResult return one Integer, or null when
		// the where clause matches nothing.
		HQLUtil.append(strQuery, "max(pcbfld.id.cbfldId)");
		this.appendFromQuery(strQuery);
		this.appendWhereQueryByCabnetcd(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		return query;
	}
	
	/**
	 * PCbfldに関するfrom文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		
		HQLUtil.appendFromItem(strQuery, "PCbfld", "pcbfld");
	}

	/**
	 * 記事Idに対するwhere文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendWhereQueryByCabnetcd(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		
		HQLUtil.andAppend(strQuery, "pcbfld.id.cabnetcd = :cabnetcd");
	}

}
