package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.NSyruiPK;
import com.belnonex.campus.domain.sgnjy.dao.SyruiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * SyruiDAOの実装クラスである。
 * </p>
 * 
 */
public class SyruiDAOImpl extends GenericExtendedHibernateDAOImpl<NSyrui, NSyruiPK> 
	implements SyruiDAO {

	/**
	 * コンストラクタ.<br/>
	 * 
	 */
	public SyruiDAOImpl () {
		// Entryクラスを指定する
		super(NSyrui.class);
	}
}
