/*
 * Deletes every WRkkjk row whose embedded id carries a given rsykrtcd, using one bulk HQL delete.
 * deleteWRkkjks assembles the statement as a delete keyword, then appendFromQuery, then
 * appendWhereQuery, and binds parameters from the request bean before executing it.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRkkjk;
import com.belnonex.campus.domain.WRkkjkPK;
import com.belnonex.campus.domain.rskrt.bean.WRkkjkRequest;
import com.belnonex.campus.domain.rskrt.dao.WRkkjkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRkkjkDAOImpl extends GenericExtendedHibernateDAOImpl<WRkkjk, WRkkjkPK> implements WRkkjkDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRkkjkDAOImpl() {
		super(WRkkjk.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteWRkkjks(WRkkjkRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		// The from part declares the alias rkkjk that the where condition refers to, so it must be
		// appended before appendWhereQuery.
		appendFromQuery(strQuery);
		appendWhereQuery(strQuery, request);
		Query query = super.getSession().createQuery(strQuery.toString());
		// The request must expose a rsykrtcd property, because Hibernate fills :rsykrtcd from it
		// by name.
		query.setProperties(request);

		// The delete runs directly against the database, so WRkkjk objects already loaded in the
		// current session are not removed from it; the returned row count is discarded.
		query.executeUpdate();

	}

	/**
	 *  FROM句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 */
	protected void appendFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRkkjk", "rkkjk");
	}
	/**
	 *  WHERE句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendWhereQuery(StringBuilder strQuery, WRkkjkRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "rkkjk.id.rsykrtcd = :rsykrtcd");
	}
}
