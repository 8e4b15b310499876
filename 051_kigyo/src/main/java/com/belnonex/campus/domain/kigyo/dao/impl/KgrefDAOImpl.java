/*
 * Gives SKgref records the generic Hibernate data access of the base class, keyed by a Long id,
 * with no extra queries.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SKgref;
import com.belnonex.campus.domain.kigyo.dao.KgrefDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 
 * SKgref Dao
 * 
 * 
 */
public class KgrefDAOImpl extends GenericExtendedHibernateDAOImpl<SKgref, Long>
        implements KgrefDAO {

	public KgrefDAOImpl(){
		super(SKgref.class);
	}
}
