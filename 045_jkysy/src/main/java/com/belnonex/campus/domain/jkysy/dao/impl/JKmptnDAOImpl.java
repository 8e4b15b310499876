/*
 * Binds the generic Hibernate DAO base class to the JKmptn entity and its JKmptnPK key, adding no
 * queries of its own and relying on inherited operations.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.jkysy.dao.JKmptnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/** 
 * JKmptnDao実装クラスです。<br>
 */
public class JKmptnDAOImpl extends GenericHibernateDAOImpl<JKmptn, JKmptnPK> implements JKmptnDAO {
	
	/** 
	 * コンストラクター。<br>
	 */
	public JKmptnDAOImpl() {
		super(JKmptn.class);
	}
}
