package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.domain.jkysy.dao.JYaklvDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * JYaklv DAO 実装.
 */
public class JYaklvDAOImpl extends GenericExtendedHibernateDAOImpl<JYaklv, String> implements JYaklvDAO {

	
	/**
	 * Instantiates a new jYaklv dao impl.
	 */
	public JYaklvDAOImpl() {
		// Binds this DAO to JYaklv, keyed by String, on the extended generic base class.
		super(JYaklv.class);
	}
}
