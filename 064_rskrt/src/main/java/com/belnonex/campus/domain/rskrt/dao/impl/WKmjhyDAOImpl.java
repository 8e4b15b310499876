/*
 * Answers whether any WKmjhy row matches a complete WJkshtPK key. It runs a count query assembled
 * in select, count, from and where order, with four equality conditions on the embedded id. The
 * key's properties are bound by name, and any nonzero count yields true.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WJkshtPK;
import com.belnonex.campus.domain.WKmjhy;
import com.belnonex.campus.domain.WKmjhyPK;
import com.belnonex.campus.domain.rskrt.dao.WKmjhyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WKmjhyDAOImpl extends GenericExtendedHibernateDAOImpl<WKmjhy, WKmjhyPK> implements WKmjhyDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WKmjhyDAOImpl() {
		super(WKmjhy.class);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsByWJkshtPK(WJkshtPK wjkshtPK) throws IllegalArgumentException{
		// A null key fails here, before any query text is built or the session is touched.
		Assert.notNull(wjkshtPK, "wjkshtPKにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kmjhy.id.rsykrtcd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "WKmjhy", "kmjhy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kmjhy.id.rsykrtcd = :rsykrtcd");
		HQLUtil.andAppend(strQuery, "kmjhy.id.setseqno = :setseqno");
		HQLUtil.andAppend(strQuery, "kmjhy.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "kmjhy.id.hyknjikn  = :hyknjikn");
		Query query = getSession().createQuery(strQuery.toString());
		// Hibernate fills each named parameter from the key's bean property of the same name, so
		// WJkshtPK must expose rsykrtcd, setseqno, gakseId and hyknjikn.
		query.setProperties(wjkshtPK);
		// A count query returns a single Long row: a count of 3 gives true, and 0 gives false.
		return ((Long) query.uniqueResult()).intValue() != 0;
	}
}
