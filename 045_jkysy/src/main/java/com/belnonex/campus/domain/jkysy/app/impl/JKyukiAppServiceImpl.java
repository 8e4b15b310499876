/*
 * Application service that forwards JKyuki operations to JKyukiDAO: a list lookup by key and date,
 * create, update, and two deletes. One delete takes the entity and uses the generic delete; the
 * other takes the key and uses the DAO's deleteJKyuki. No method checks its arguments, and the DAO
 * must be set through the @DAO setter before any call.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.domain.jkysy.app.JKyukiAppService;
import com.belnonex.campus.domain.jkysy.dao.JKyukiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JKyukiAppServiceImpl implements JKyukiAppService {

//──────────────────────────────　変数定義　─────────── 
	
	//	休暇記録情報:JKyuki　テーブル(DAO)
	private JKyukiDAO jkyukiDAO;
	
	
//──────────────────────────────　以下インターフェースで定義されたメソッド　─────────────────────

	/**
	 * 休暇記録情報検索処理
	 * @param jkyukiPk JKyukiPK
	 * @param date Date
	 * @return List
	 */
	@Override
	public List<JKyuki> findJKyukiList(JKyukiPK jkyukiPk,Date date) throws IllegalArgumentException {
		// The key and the date both reach the DAO unchecked.
		return jkyukiDAO.findJKyukiList(jkyukiPk,date);
	}
	
	//	休暇記録情報の新規登録
	@Override
	public void createJKyuki(JKyuki jkyuki) throws IllegalArgumentException {
		jkyukiDAO.create(jkyuki);
	}
	
	//	休暇記録情報の削除
	@Override
	public void deleteJKyuki(JKyuki jkyuki) throws IllegalArgumentException {
		jkyukiDAO.delete(jkyuki);
	}
	
	//	休暇記録情報の削除(PK)
	@Override
	public void deleteJKyuki(JKyukiPK jkyukiPk) throws IllegalArgumentException {
		// This delete is for callers that hold only the key. The compiler chooses between the
		// JKyukiPK and JKyuki overloads by the argument's declared type.
		jkyukiDAO.deleteJKyuki(jkyukiPk);
	}
	
	//	休暇記録情報の更新
	@Override
	public void updateJKyuki(JKyuki jkyuki) throws IllegalArgumentException {
		jkyukiDAO.update(jkyuki);
	}
	
	
//──────────────────────────────　以上インターフェースで定義されたメソッド　─────────────────────

	
	@DAO
	public void setJKyukiDAO(JKyukiDAO jkyukiDAO) {
		this.jkyukiDAO=jkyukiDAO;
	}
}
