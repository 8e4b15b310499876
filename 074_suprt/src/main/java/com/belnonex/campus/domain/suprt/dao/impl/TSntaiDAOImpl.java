/*
 * Removes all TSntai rows for one sinseCd with a single bulk HQL delete on the current Hibernate
 * session.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSntaiPK;
import com.belnonex.campus.domain.suprt.dao.TSntaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class TSntaiDAOImpl extends GenericExtendedHibernateDAOImpl<TSntai, TSntaiPK> implements TSntaiDAO {

	public TSntaiDAOImpl() {
		super(TSntai.class);
	}

	/**
	 * A null sinseCd fails the Assert before any session work. When no row matches, executeUpdate
	 * simply affects nothing and no error follows.
	 */
	public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException{
		Assert.notNull(sinseCd,"sinseCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"TSntai", "sntai");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sntai.id.sinseCd = :sinseCd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseCd", sinseCd);
		query.executeUpdate();
	}

}
