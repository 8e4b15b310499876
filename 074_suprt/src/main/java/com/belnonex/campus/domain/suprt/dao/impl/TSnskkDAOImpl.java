/*
 * Gives TSnskk entities, keyed by a plain String, the generic DAO operations of its base class,
 * with no queries of its own.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnskk;
import com.belnonex.campus.domain.suprt.dao.TSnskkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class TSnskkDAOImpl extends GenericExtendedHibernateDAOImpl<TSnskk, String> implements TSnskkDAO {

	public TSnskkDAOImpl() {
		super(TSnskk.class);
	}

}
