/*
 * Hibernate DAO for JTsktk rows keyed by JTsktkPK; it adds no queries and only passes JTsktk.class
 * to GenericHibernateDAOImpl, so its data access is inherited.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTsktk;
import com.belnonex.campus.domain.JTsktkPK;
import com.belnonex.campus.domain.jkysy.dao.JTsktkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * JTsktk DAO 実装.
 */
public class JTsktkDAOImpl extends GenericHibernateDAOImpl<JTsktk, JTsktkPK> implements JTsktkDAO {

	
	/**
	 * Instantiates a new jTsktk dao impl.
	 */
    public JTsktkDAOImpl() {
		super(JTsktk.class);
	}
}
