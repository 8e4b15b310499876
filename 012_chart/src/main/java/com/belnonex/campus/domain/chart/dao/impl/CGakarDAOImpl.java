/*
 * Tells whether any CGakar row for an extendid has a given property set, by running an HQL count
 * and reading the single result through an iterator.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CGakar;
import com.belnonex.campus.domain.CGakarPK;
import com.belnonex.campus.domain.chart.dao.CGakarDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

public class CGakarDAOImpl extends GenericExtendedHibernateDAOImpl<CGakar, CGakarPK> implements CGakarDAO {

	public CGakarDAOImpl() {
		super(CGakar.class);
	}

	/**
	 * extendIdに紐づき、指定プロパティがnullでないデータが一件以上あるかを調べる
	 * @param extendId
	 * @param gakarPropName
	 * @return true:一件以上存在する
	 * @throws IllegalArgumentException
	 */
	@Override
	public Boolean isExistGakseByExtendId(String extendId,
	    String gakarPropName) throws IllegalArgumentException {
		Assert.notNull(extendId, "extendIdにnullを指定することはできません");
		Assert.notNull(gakarPropName, "gakarPropNameにnullを指定することはできません");
		//プロパティ名はHQLに埋め込むため、識別子の形式であることだけを確認する
		if(!gakarPropName.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
			throw new IllegalArgumentException("gakarPropNameが不正です");
		}
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "gakar.id.gaksekno");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CGakar", "gakar");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakar.id.extendid = :extendId");
		HQLUtil.andAppend(strQuery, String.format("gakar.%s is NOT NULL", gakarPropName));
		Query query = getSession().createQuery(strQuery.toString());
		query.setString("extendId", extendId);
		//件数だけを取得する
		Iterator iterator = query.iterate();
		try {
			if(((Long) iterator.next()).intValue() == 0) {
				return false;
			}
		} finally {
			// Closing in finally releases the underlying result set even when the cast or the next
			// call throws.
			Hibernate.close(iterator);
		}
		return true;
	}

}
