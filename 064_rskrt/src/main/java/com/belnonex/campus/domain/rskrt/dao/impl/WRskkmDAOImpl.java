/*
 * Clears out WRskkm rows for a single rsykrtcd with one bulk HQL delete. deleteWRskkms starts the
 * statement with the delete keyword, adds the entity and alias through appendFromQuery, and adds
 * the filter through appendWhereQuery. It then binds the request's properties and executes the
 * statement.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkmPK;
import com.belnonex.campus.domain.rskrt.bean.WRskkmRequest;
import com.belnonex.campus.domain.rskrt.dao.WRskkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRskkmDAOImpl extends GenericExtendedHibernateDAOImpl<WRskkm, WRskkmPK> implements WRskkmDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRskkmDAOImpl() {
		super(WRskkm.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteWRskkms(WRskkmRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		// The where condition refers to the alias rskkm, which appendFromQuery sets up, so the
		// from part has to come first.
		appendFromQuery(strQuery);
		appendWhereQuery(strQuery, request);
		Query query = super.getSession().createQuery(strQuery.toString());
		// :rsykrtcd is filled from the request's rsykrtcd property, matched by name.
		query.setProperties(request);

		// The statement runs directly in the database without touching session state, so loaded
		// WRskkm objects remain in the session; the affected-row count is ignored.
		query.executeUpdate();
	}

	/**
	 *  FROM句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 */
	protected void appendFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRskkm", "rskkm");
	}
	/**
	 *  WHERE句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendWhereQuery(StringBuilder strQuery, WRskkmRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "rskkm.id.rsykrtcd = :rsykrtcd");
	}
}
