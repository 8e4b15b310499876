/*
 * Deletes all TSygrp rows for one sinseCd with a single bulk HQL delete on the current Hibernate
 * session.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.TSygrpPK;
import com.belnonex.campus.domain.suprt.dao.TSygrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class TSygrpDAOImpl extends GenericExtendedHibernateDAOImpl<TSygrp, TSygrpPK> implements TSygrpDAO {

	public TSygrpDAOImpl() {
		super(TSygrp.class);
	}

	/**
	 * A null sinseCd fails the Assert first. The delete goes straight to the database, so TSygrp
	 * entities already loaded in the session are not updated by it.
	 */
	public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException {
		Assert.notNull(sinseCd,"sinseCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"TSygrp", "sygrp");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sygrp.id.sinseCd = :sinseCd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sinseCd", sinseCd);
		query.executeUpdate();
	}
}
