/*
 * Application service with a single lookup: the JNechoPK goes to the DAO's generic
 * findByPrimaryKey, and the result is cast to JNecho. The DAO is held in the field jncyosDAO and
 * set through the @DAO setter.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.jkysy.app.JNechoAppService;
import com.belnonex.campus.domain.jkysy.dao.JNechoDAO;
import com.belnonex.campus.framework.dao.DAO;

public class JNechoAppServiceImpl implements JNechoAppService {
	
//──────────────────────────────　変数定義　 ──────────────────────
	
	//	JNechoテーブル(DAO)
	private JNechoDAO jncyosDAO;
	
	
//──────────────────────────────　以下インターフェースで定義されたメソッド　─────────────────────

	@Override
	public JNecho findUniqueJNechoByPrimaryKey(JNechoPK jnechoPK)throws IllegalArgumentException {
		
		// A null result passes the cast and is returned as null. The key reaches the DAO
		// unchecked.
		return (JNecho)getJNechoDAO().findByPrimaryKey(jnechoPK);
	}
	
	
//──────────────────────────────　ここまでにインターフェースで定義されたメソッド　─────────────────────
	
	public JNechoDAO getJNechoDAO() {
		return jncyosDAO;
	}
	
	@DAO
	public void setJNechoDAO(JNechoDAO jncyosDAO) {
		this.jncyosDAO=jncyosDAO;
	}
	
	
}
