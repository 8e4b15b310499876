/*
 * Gives data access for JNkygk entities keyed by JNkygkPK, using only the operations inherited
 * from GenericHibernateDAOImpl for that entity class.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.jkysy.dao.JNkygkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * ＤＡＯ（控除証明書徴収手続マスタアクセスオブジェクト）実装クラスである。
 */
public class JNkygkDAOImpl extends
		GenericHibernateDAOImpl<JNkygk, JNkygkPK> implements JNkygkDAO {
	/**
	 * コンストラクタ.
	 */
	public JNkygkDAOImpl() {
		super(JNkygk.class);
	}
}
