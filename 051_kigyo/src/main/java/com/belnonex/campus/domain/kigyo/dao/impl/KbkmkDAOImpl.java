/*
 * Gives SKbkmk records the generic Hibernate data access of the base class, keyed by SKbkmkPK, and
 * adds no queries of its own.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SKbkmk;
import com.belnonex.campus.domain.SKbkmkPK;
import com.belnonex.campus.domain.kigyo.dao.KbkmkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 
 * SKbkmk Dao
 * 
 * 
 */
public class KbkmkDAOImpl extends GenericExtendedHibernateDAOImpl<SKbkmk, SKbkmkPK>
        implements KbkmkDAO {

	public KbkmkDAOImpl() {
		super(SKbkmk.class);
	}
}
