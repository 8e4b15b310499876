/*
 * Deletes WRskjk rows by rsykrtcd and also checks whether any such row exists; both operations
 * share appendFromQuery and appendWhereQuery. Because these shared helpers define the alias rskjk
 * and the only filter, changing or overriding appendWhereQuery changes the deleted rows and the
 * counted rows alike. The existence check reads its count through an iterator rather than a unique
 * result.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRskjk;
import com.belnonex.campus.domain.WRskjkPK;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.domain.rskrt.dao.WRskjkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRskjkDAOImpl extends GenericExtendedHibernateDAOImpl<WRskjk, WRskjkPK> implements WRskjkDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRskjkDAOImpl() {
		super(WRskjk.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteWRskjks(WRskjkRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		appendFromQuery(strQuery);
		appendWhereQuery(strQuery, request);
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);

		// The bulk delete bypasses the session, so WRskjk instances already loaded stay in memory
		// unchanged.
		query.executeUpdate();

	}

	/**
	 *  FROM句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 */
	protected void appendFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRskjk", "rskjk");
	}
	/**
	 *  WHERE句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendWhereQuery(StringBuilder strQuery, WRskjkRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "rskjk.id.rsykrtcd = :rsykrtcd");
	}
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean existsWRskjk(WRskjkRequest request) {
		// 引数nullチェック
		Assert.notNull(request, "requestにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// The count names the alias rskjk before appendFromQuery declares it; this works because
		// the string is parsed only once it is complete.
		HQLUtil.appendCount(strQuery, "rskjk.id.rsykrtcd");
		this.appendFromQuery(strQuery);
		this.appendWhereQuery(strQuery, request);

		Query query = this.getSession().createQuery(strQuery.toString());
		query.setProperties(request);

		// iterate yields the count as a Long taken from the single row of the count query.
		final Iterator<Long> results = query.iterate();

		try {
			// A count without grouping returns exactly one row, so next() has a value: 2 gives
			// true, and 0 gives false.
			if (results.next().intValue() != 0) {
				return true;
			} else {
				return false;
			}
		} finally {
			// Closing in finally releases the iterator's underlying cursor on both return paths
			// and when an exception is thrown.
			Hibernate.close(results);
		}
	}
}
