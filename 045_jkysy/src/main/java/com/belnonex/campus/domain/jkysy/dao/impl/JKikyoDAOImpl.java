/*
 * Gives data access to JKikyo rows through the generic Hibernate DAO base. Its one added operation
 * removes, in a single bulk HQL statement, every row whose key holds the given kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKikyo;
import com.belnonex.campus.domain.JKikyoPK;
import com.belnonex.campus.domain.jkysy.dao.JKikyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 機能概要:事故データ契約状態DAO実装クラス<br>
 * 
 * モジュール名：JKikyoDAOImpl<br>
 * 
 */

public class JKikyoDAOImpl extends GenericHibernateDAOImpl<JKikyo, JKikyoPK>
implements JKikyoDAO {

	/**
	 * コンストラクタ
	 */
	public JKikyoDAOImpl() {
		super(JKikyo.class);
	}

	/**
	 * 指定された個人IDの事故データをすべて削除する。
	 * 
	 * @param kojinId
	 *            個人ID
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		// パラメータにnullが設定された場合は、例外を送出する。
		Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

		// HQL文字構築。
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKikyo");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jkikyo.comp_id.kojinId = :kojinId");

		// Query構築。
		Query query = super.getSession().createQuery(strQuery.toString());
		// The kojinId is unboxed for setInteger here, which the notNull check above allows.
		query.setInteger("kojinId", kojinId);
		// Runs as one bulk statement, so loaded JKikyo instances are not updated, and the returned
		// deleted-row count is discarded.
		query.executeUpdate();
		
	}
}
