/*
 * Supplies the WHERE clause for TSnsyj lookups that match on both key parts, sinseino and
 * syoninno.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnsyj;
import com.belnonex.campus.domain.TSnsyjPK;
import com.belnonex.campus.domain.suprt.dao.TSnsyjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

public class TSnsyjDAOImpl extends GenericExtendedHibernateDAOImpl<TSnsyj, TSnsyjPK> implements TSnsyjDAO {

	public TSnsyjDAOImpl() {
		super(TSnsyj.class);
	}

	/**
	 * Appends both conditions under the alias snsyj with named parameters :sinseino and :syoninno.
	 * The query this is added to must declare that alias and bind both values.
	 */
	protected void createWhereQuery(final StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "snsyj.id.sinseino = :sinseino");
		HQLUtil.andAppend(strQuery, "snsyj.id.syoninno = :syoninno");

	}

}
