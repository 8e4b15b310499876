/*
 * Binds the generic extended Hibernate DAO to WRskrt entities whose key is a plain String, and
 * adds no queries beyond those of the base class.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.rskrt.dao.WRskrtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * WRskrtテーブルへアクセスするデータアクセスオブジェクトの実装クラスです。<br>
 * 
 */
public class WRskrtDAOImpl extends GenericExtendedHibernateDAOImpl<WRskrt, String> implements WRskrtDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRskrtDAOImpl() {
		super(WRskrt.class);
	}
}
