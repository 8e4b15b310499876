/*
 * Drops every WRskkn row that has a given rsykrtcd in its embedded id, in one bulk HQL delete. The
 * statement is assembled in a fixed order, delete, then appendFromQuery, then appendWhereQuery.
 * Its single named parameter is then bound from the request bean and the statement is executed.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRskkn;
import com.belnonex.campus.domain.WRskknPK;
import com.belnonex.campus.domain.rskrt.bean.WRskknRequest;
import com.belnonex.campus.domain.rskrt.dao.WRskknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRskknDAOImpl extends GenericExtendedHibernateDAOImpl<WRskkn, WRskknPK> implements WRskknDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRskknDAOImpl() {
		super(WRskkn.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteWRskkns(WRskknRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		// appendFromQuery supplies the alias rskkn, which the later where condition uses, so this
		// order must be kept.
		appendFromQuery(strQuery);
		appendWhereQuery(strQuery, request);
		Query query = super.getSession().createQuery(strQuery.toString());
		// Hibernate reads rsykrtcd from the request bean to fill the parameter of the same name.
		query.setProperties(request);

		// Rows are deleted in the database itself, while WRskkn entities already held in the
		// session stay there; the number of deleted rows is not returned.
		query.executeUpdate();
	}

	/**
	 *  FROM句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 */
	protected void appendFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRskkn", "rskkn");
	}
	/**
	 *  WHERE句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendWhereQuery(StringBuilder strQuery, WRskknRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "rskkn.id.rsykrtcd = :rsykrtcd");
	}
}
