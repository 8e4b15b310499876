/*
 * Removes all WRskgk rows sharing one rsykrtcd through a single bulk HQL delete. deleteWRskgks
 * writes the delete keyword, then the from part through appendFromQuery, then the where part
 * through appendWhereQuery. It then binds :rsykrtcd from the request bean and executes the
 * statement.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskgkPK;
import com.belnonex.campus.domain.rskrt.bean.WRskgkRequest;
import com.belnonex.campus.domain.rskrt.dao.WRskgkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WRskgkDAOImpl extends GenericExtendedHibernateDAOImpl<WRskgk, WRskgkPK> implements WRskgkDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRskgkDAOImpl() {
		super(WRskgk.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteWRskgks(WRskgkRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendDelete(strQuery);

		// appendFromQuery introduces the alias rskgk, which the where condition needs, so the two
		// calls cannot swap places.
		appendFromQuery(strQuery);
		appendWhereQuery(strQuery, request);
		Query query = super.getSession().createQuery(strQuery.toString());
		// The request bean must offer a rsykrtcd getter, since setProperties matches parameters to
		// properties by name.
		query.setProperties(request);

		// The update goes straight to the database; WRskgk instances already held by the session
		// are left as they are, and the deleted-row count is not used.
		query.executeUpdate();

	}

	/**
	 *  FROM句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 */
	protected void appendFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WRskgk", "rskgk");
	}
	/**
	 *  WHERE句を実行用クエリに追加します。
	 *  @param strQuery StringBuilder
	 *  @param request リクエストクラス
	 */
	protected void appendWhereQuery(StringBuilder strQuery, WRskgkRequest request) {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "rskgk.id.rsykrtcd = :rsykrtcd");
	}
}
