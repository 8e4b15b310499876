/*
 * Application service with a single query: it forwards a JNcyoPK to JNcyosDAO through the public
 * getter and returns the list of JNcyo it yields. The DAO must be set through the @DAO setter
 * first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.jkysy.app.JNcyosAppService;
import com.belnonex.campus.domain.jkysy.dao.JNcyosDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JNcyosAppServiceImpl implements JNcyosAppService {
	
//──────────────────────────────　変数定義　 ──────────────────────

	//	滞留情報履歴:JNcyos　テーブル(DAO)
	private JNcyosDAO jncyosDAO;
	
//──────────────────────────────　以下インターフェースで定義されたメソッド　─────────────────────
	
	/**
	 * JNcyosPKに基づいて検索する
	 * @param jNcyosPK 滞留情報履歴：PK
	 * @return List　滞留情報履歴
	 */
	@Override
	public List<JNcyo> findJNcyosList(JNcyoPK jNcyosPK)throws IllegalArgumentException {
		// Reading through getJNcyosDAO lets a subclass override where the DAO comes from. The key
		// is not checked for null here.
		return getJNcyosDAO().findJNcyosList(jNcyosPK);
	}
	
	
//──────────────────────────────　ここまでにインターフェースで定義されたメソッド　─────────────────────
	
	public JNcyosDAO getJNcyosDAO() {
		return jncyosDAO;
	}
	
	@DAO
	public void setJNcyosDAO(JNcyosDAO jncyosDAO) {
		// This setter is the only place the field is assigned; leaving it unset makes the query
		// throw NullPointerException.
		this.jncyosDAO=jncyosDAO;
	}
	
	
}
