/*
 * Checks whether a WRsjks row exists for five id fields: rsykrtcd, gakseId, risyunen, semekikn and
 * kougicd. existsWRsjks builds a count query from three protected append methods called in select,
 * from and where order. It then binds the request's properties by name and returns true when the
 * count is above zero. Because the append methods are protected, a subclass can override one
 * clause without touching the others.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRsjks;
import com.belnonex.campus.domain.WRsjksPK;
import com.belnonex.campus.domain.rskrt.bean.WRsjksRequest;
import com.belnonex.campus.domain.rskrt.dao.WRsjksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRsjksDAOImpl extends GenericExtendedHibernateDAOImpl<WRsjks, WRsjksPK> implements WRsjksDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRsjksDAOImpl() {
		super(WRsjks.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsWRsjks(WRsjksRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		appendExistsWRsjksSelectQuery(strQuery, request);
		appendExistsWRsjksFromQuery(strQuery, request);
		// The where conditions use the wrsjks alias, which the query declares only once the from
		// clause has been appended.
		appendExistsWRsjksWhereQuery(strQuery, request);

		Query query = super.getSession().createQuery(strQuery.toString());
		// Each of the five named parameters is read from the request's bean property of the same
		// name.
		query.setProperties(request);

		// The count arrives as one Long row: 1 gives true, and 0 gives false.
		return (((Long) query.uniqueResult()).intValue() > 0);

	}
	/**
	 *  存在チェック用SELECT句をクエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendExistsWRsjksSelectQuery(StringBuilder strQuery, WRsjksRequest request) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "wrsjks.id.rsykrtcd");
	}
	/**
	 *  存在チェック用FROM句をクエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendExistsWRsjksFromQuery(StringBuilder strQuery, WRsjksRequest request) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRsjks", "wrsjks");
	}
	/**
	 *  存在チェック用WHERE句をクエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendExistsWRsjksWhereQuery(StringBuilder strQuery, WRsjksRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "wrsjks.id.rsykrtcd = :rsykrtcd");
		HQLUtil.andAppend(strQuery, "wrsjks.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "wrsjks.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "wrsjks.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "wrsjks.id.kougicd = :kougicd");
	}

}
