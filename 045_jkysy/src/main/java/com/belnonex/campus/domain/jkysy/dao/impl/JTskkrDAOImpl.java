/*
 * Hibernate DAO for JTskkr rows keyed by JTskkrPK; it declares no queries of its own and only
 * passes JTskkr.class to GenericHibernateDAOImpl, which carries the inherited data access.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTskkrPK;
import com.belnonex.campus.domain.jkysy.dao.JTskkrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * JTskkr DAO 実装.
 */
public class JTskkrDAOImpl extends GenericHibernateDAOImpl<JTskkr, JTskkrPK> implements JTskkrDAO {

	
	/**
	 * Instantiates a new jTskkr dao impl.
	 */
    public JTskkrDAOImpl() {
		super(JTskkr.class);
	}
}
