/*
 * Gives JSzkmg entities, keyed by JSzkmgPK, only the generic data access inherited from
 * GenericHibernateDAOImpl; it defines no query of its own.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSzkmg;
import com.belnonex.campus.domain.JSzkmgPK;
import com.belnonex.campus.domain.jkysy.dao.JSzkmgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
 * JSzkmgDAOの実装クラスです。<br>
 *
 * JSzkmgDAOはJSzkmgテーブルに対するデータアクセスを担うDAOです。
 */

public class JSzkmgDAOImpl extends
		GenericHibernateDAOImpl<JSzkmg, JSzkmgPK> implements
		JSzkmgDAO {

	/**
	 * クラスのインスタンスを作成します
	 */
	public JSzkmgDAOImpl() {

		// Passes the entity class that the superclass works with.
		super(JSzkmg.class);
	}

	/**
	 * シリアルＩＤです。
	 */
	private static final long serialVersionUID = -1474745175572482691L;
}
