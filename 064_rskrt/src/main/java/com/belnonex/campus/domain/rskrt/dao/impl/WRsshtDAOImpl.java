/*
 * Ties the generic extended Hibernate DAO to WRssht entities keyed by the composite WRsshtPK,
 * relying entirely on the base class for reads and writes.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WRssht;
import com.belnonex.campus.domain.WRsshtPK;
import com.belnonex.campus.domain.rskrt.dao.WRsshtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * WRsshtテーブルへアクセスするデータアクセスオブジェクトの実装クラスです。<br>
 * 
 */
public class WRsshtDAOImpl extends GenericExtendedHibernateDAOImpl<WRssht, WRsshtPK> implements WRsshtDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WRsshtDAOImpl() {
		super(WRssht.class);
	}
}
