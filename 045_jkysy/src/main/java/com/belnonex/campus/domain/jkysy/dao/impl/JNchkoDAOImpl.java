/*
 * Provides data access for JNchko entities keyed by JNchkoPK, adding nothing to what
 * GenericHibernateDAOImpl supplies for the entity class passed in the constructor.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.jkysy.dao.JNchkoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * ＤＡＯ（年調計算保存マスタ(JNCHKO)アクセスオブジェクト）実装クラスである。
 */
public class JNchkoDAOImpl extends
		GenericHibernateDAOImpl<JNchko, JNchkoPK> implements JNchkoDAO {

	/**
	 * コンストラクタ.
	 */
	public JNchkoDAOImpl() {
		super(JNchko.class);
	}

}
