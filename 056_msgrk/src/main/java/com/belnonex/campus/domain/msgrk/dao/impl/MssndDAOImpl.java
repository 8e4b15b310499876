/*
 * Hibernate DAO for Mssnd rows with Long IDs; every operation comes from the generic base class,
 * which is bound to Mssnd.class.
 */
package com.belnonex.campus.domain.msgrk.dao.impl;

import com.belnonex.campus.domain.Mssnd;
import com.belnonex.campus.domain.msgrk.dao.MssndDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 送受信個別ファイル情報ＤＡＯクラス。
 */
public class MssndDAOImpl extends GenericExtendedHibernateDAOImpl<Mssnd, Long> implements MssndDAO {

	/**
	 * コンストラクタ。
	 */
	public MssndDAOImpl() {
		super(Mssnd.class);
	}

}
