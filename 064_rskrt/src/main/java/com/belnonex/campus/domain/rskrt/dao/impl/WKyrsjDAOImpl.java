/*
 * Binds the generic extended Hibernate DAO to WKyrsj entities keyed by WKyrsjPK and adds no
 * queries, so all data access comes from the base class.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WKyrsj;
import com.belnonex.campus.domain.WKyrsjPK;
import com.belnonex.campus.domain.rskrt.dao.WKyrsjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * データアクセスオブジェクトの具象クラスです。
 * 
 */
public class WKyrsjDAOImpl extends
		GenericExtendedHibernateDAOImpl<WKyrsj, WKyrsjPK> implements WKyrsjDAO {

	/**
	 * デフォルトコンストラクタです。
	 */
	public WKyrsjDAOImpl() {
		super(WKyrsj.class);
	}
}
