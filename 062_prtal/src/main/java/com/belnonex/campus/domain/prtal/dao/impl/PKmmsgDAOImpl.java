/*
 * Gives PKmmsg entities, keyed by a Long id, the inherited generic Hibernate DAO operations and
 * adds no queries of its own.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PKmmsg;
import com.belnonex.campus.domain.prtal.dao.PKmmsgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class PKmmsgDAOImpl extends GenericExtendedHibernateDAOImpl<PKmmsg, Long> implements PKmmsgDAO {
    
	/**
	 * コンストラクタ
	 * 
	 */
	public PKmmsgDAOImpl() {
		super(PKmmsg.class);
	}		
}
