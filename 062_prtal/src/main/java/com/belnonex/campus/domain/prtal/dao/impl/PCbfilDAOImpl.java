/*
 * Implements PCbfilDAO with HQL. Each public method asserts its arguments, gets a Query from a
 * protected create method, and then either lists the fileId column or runs a bulk delete. The
 * create methods build the HQL in one StringBuilder by calling append helpers in a fixed order
 * (select or delete, then from, where and order by), and then bind cabnetcd and, where used, the
 * cbfldIds list by name. Reads and deletes share the from and where helpers, so changing the
 * pcbfil alias or a condition affects both.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PCbfil;
import com.belnonex.campus.domain.PCbfilPK;
import com.belnonex.campus.domain.prtal.dao.PCbfilDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class PCbfilDAOImpl extends GenericExtendedHibernateDAOImpl<PCbfil, PCbfilPK> implements PCbfilDAO  {

	public PCbfilDAOImpl() {
		super(PCbfil.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<String> findFileIdListByCabnetcd(String cabnetcd) throws IllegalArgumentException {
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");

		// The list holds one fileId String per matching row, in the order set by
		// appendFindFileIdListOrderByQuery; when nothing matches, the list is empty.
		Query query = this.createFindFileIdListByCabnetcdQuery(cabnetcd);
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePCbfilByCabnetcd(String cabnetcd)
			throws IllegalArgumentException {
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");

		Query query = this.createDeletePCbfilByCabnetcd(cabnetcd);
		// This is a bulk HQL delete: rows are removed in the database without loading entities,
		// and the affected-row count returned by executeUpdate is discarded.
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<String> findFileIdListByCabnetcdAndCbfldIds(String cabnetcd,
			Integer... cbfldIds) throws IllegalArgumentException {
		
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");
		// Rejects a call with no cbfldIds before any query is built, because the where clause
		// always adds an in list over them.
		Assert.isTrue(cbfldIds.length > 0,
				"cbfldIdsを一つ以上指定する必要があります");

		Query query = this.createfindFileIdListByCabnetcdAndCbfldIds(cabnetcd, cbfldIds);
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deletePCbfildByCabnetcdAndCbfldIds(String cabnetcd, Integer... cbfldIds)
			throws IllegalArgumentException {
		
		// パラメータチェック
		Assert.notNull(cabnetcd,
				"cabnetcdにnullを指定することはできません");
		Assert.isTrue(cbfldIds.length > 0,
				"cbfldIdsを一つ以上指定する必要があります");

		Query query = this.createDeletePCbfildByCabnetcdAndCbfldIds(cabnetcd, cbfldIds);
		query.executeUpdate();
	}
	// ----------------------------------------------------------
	// クエリー作成関連
	// ----------------------------------------------------------
	/**
	 * 記事Idに基づいて、フィールドに対するファイルの一覧を取得するためのクエリーを生成します。
	 * @param cabnetcd 記事Id
	 * @return クエリー
	 */
	protected Query createFindFileIdListByCabnetcdQuery(String cabnetcd) {
		StringBuilder strQuery = new StringBuilder();
		this.appendFindFileIdListSelectQuery(strQuery);
		this.appendFromQuery(strQuery);
		this.appendWhereQueryByCabnetcd(strQuery);
		this.appendFindFileIdListOrderByQuery(strQuery);

		// The :cabnetcd placeholder written by appendWhereQueryByCabnetcd must match the key given
		// to setString here, or Hibernate rejects the binding.
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		return query;
	}
	
	/**
	 * 記事Idに基づいて、フィールドに対するファイルを削除するためのクエリーを生成します。
	 * 
	 * @param cabnetcd 記事Id
	 * @return クエリー
	 */
	protected Query createDeletePCbfilByCabnetcd(String cabnetcd) {
		StringBuilder strQuery = new StringBuilder();
		// Delete queries start with appendDelete instead of a select and then reuse the same from
		// and where helpers, so no order by is added.
		HQLUtil.appendDelete(strQuery);
		this.appendFromQuery(strQuery);
		this.appendWhereQueryByCabnetcd(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		return query;
	}
	
	/**
	 * 記事Id、フィールドIdに基づき、ファイルの一覧を取得するためのクエリーを生成します。
	 * 
	 * @param cabnetcd 記事Id
	 * @param cbfldIds フィールドId
	 * @return クエリー
	 */
	protected Query createfindFileIdListByCabnetcdAndCbfldIds(String cabnetcd, Integer... cbfldIds) {
		StringBuilder strQuery = new StringBuilder();
		this.appendFindFileIdListSelectQuery(strQuery);
		this.appendFromQuery(strQuery);
		this.appendFindCabnetcdAndCbfldIdsWhereQuery(strQuery);
		this.appendFindFileIdListOrderByQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		// setParameterList fills the in (:cbfldIds) list from the array; for example, cbfldIds {1,
		// 3} matches rows whose cbfldId is 1 or 3.
		query.setParameterList("cbfldIds", cbfldIds);
		return query;
	}
	
	/**
	 * 記事Id、フィールドIdに基づき、ファイルを削除するためのクエリを生成します。
	 * 
	 * @param cabnetcd 記事Id
	 * @param cbfldIds フィールドId
	 * @return クエリー
	 */
	protected Query createDeletePCbfildByCabnetcdAndCbfldIds(String cabnetcd, Integer... cbfldIds) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		this.appendFromQuery(strQuery);
		this.appendFindCabnetcdAndCbfldIdsWhereQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("cabnetcd", cabnetcd);
		query.setParameterList("cbfldIds", cbfldIds);
		return query;
	}
	
	/**
	 * ファイル一覧取得用のselect文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFindFileIdListSelectQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		
		// With a single scalar select item, Query.list returns the fileId values themselves rather
		// than PCbfil entities, which is what the unchecked List<String> return relies on.
		HQLUtil.appendSelectItem(strQuery, "pcbfil.fileId");
	}

	/**
	 * PCbfilに関するfrom文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		
		HQLUtil.appendFromItem(strQuery, "PCbfil", "pcbfil");
	}
	
	/**
	 * 記事Idの条件に対するwhere文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendWhereQueryByCabnetcd(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		
		HQLUtil.andAppend(strQuery, "pcbfil.id.cabnetcd = :cabnetcd");
	}
	
	/**
	 * ファイル一覧取得時のソートキーを生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFindFileIdListOrderByQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Sorts by cbfldId first, then by cbfilId within each field: rows (2,1), (1,2) and (1,1)
		// come back as (1,1), (1,2), (2,1).
		HQLUtil.appendOrderByItems(strQuery, new String[] { "pcbfil.id.cbfldId ASC", "pcbfil.id.cbfilId ASC"});
	}
	
	/**
	 * 記事Id、フィールドIdの条件に対するwhere文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFindCabnetcdAndCbfldIdsWhereQuery(StringBuilder strQuery) {
		// Reuses the cabnetcd where clause so appendWhere runs only once, then ANDs the cbfldId in
		// condition onto it.
		this.appendWhereQueryByCabnetcd(strQuery);
		
		HQLUtil.andAppend(strQuery, "pcbfil.id.cbfldId in (:cbfldIds)");
	}

}
