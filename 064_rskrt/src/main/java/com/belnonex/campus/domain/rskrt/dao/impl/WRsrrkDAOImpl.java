/*
 * Ties the generic extended Hibernate DAO to WRsrrk entities keyed by the composite WRsrrkPK;
 * every operation comes from the base class, since none is added here.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRsrrk;
import com.belnonex.campus.domain.WRsrrkPK;
import com.belnonex.campus.domain.rskrt.dao.WRsrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * WRsrrkテーブルへアクセスするデータアクセスオブジェクトの実装クラスです。<br>
 * 
 */
public class WRsrrkDAOImpl extends GenericExtendedHibernateDAOImpl<WRsrrk, WRsrrkPK> implements WRsrrkDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRsrrkDAOImpl() {
		super(WRsrrk.class);
	}
}
