package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NSgnss;
import com.belnonex.campus.domain.NSgnssPK;
import com.belnonex.campus.domain.sgnjy.dao.SgnssDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * SgnssDAOの実装クラスである。
 * </p>
 * 
 */
public class SgnssDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnss, NSgnssPK> 
	implements SgnssDAO {

	/**
	 * コンストラクタ.<br/>
	 * 
	 */
	public SgnssDAOImpl () {
		// Entryクラスを指定する
		super(NSgnss.class);
	}
}
