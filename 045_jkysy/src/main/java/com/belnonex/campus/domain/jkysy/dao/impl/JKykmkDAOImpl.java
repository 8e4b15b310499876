/*
 * Gives JKykmk entities, keyed by JKykmkPK, the generic Hibernate operations inherited from
 * GenericHibernateDAOImpl, and adds no queries of its own.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.domain.jkysy.dao.JKykmkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

public class JKykmkDAOImpl extends GenericHibernateDAOImpl<JKykmk, JKykmkPK>
		implements JKykmkDAO {

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykmkDAOImpl() {
		super(JKykmk.class);
	}
}
