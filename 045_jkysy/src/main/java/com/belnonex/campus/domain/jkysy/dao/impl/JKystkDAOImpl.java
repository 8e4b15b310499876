/*
 * Persists JKystk records keyed by JKystkPK, with every operation inherited from the generic
 * Hibernate DAO the constructor binds.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.jkysy.dao.JKystkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * 通達情報たエンティティのDAOインタフェース（実装）
 */

public class JKystkDAOImpl extends
		GenericHibernateDAOImpl<JKystk, JKystkPK> implements JKystkDAO {
	
    /**
     * コンストラクタ
     */
	public JKystkDAOImpl(){
		super(JKystk.class);
	}
}
