/*
 * Read-only application service over JNmsaiDAO for JNmsai records, with two list queries: one by
 * JNmsaiPK and one by JNmsaiRequest. Both go through the public getter and pass their argument
 * unchecked. The DAO must be set through the @DAO setter before either query is called.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkysy.app.JNmsaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JNmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * マイナンバー情報AppService
 * 
 */
public class JNmsaiAppServiceImpl implements JNmsaiAppService {

	//　定義変数　――――――――――――――――――――――――――――――――
	
	// マイナンバー情報テーブル（MynaNo）
	private JNmsaiDAO jnmsaiDAO;
	
	/**
	 * マイナンバー情報DAOのGettter
	 * @return JNmsaiDAO
	 */
	public JNmsaiDAO getJNmsaiDAO() {
		return jnmsaiDAO;
	}

	/**
	 * マイナンバー情報DAOのSetter
	 * @param jnmsaiDAO
	 */
	@DAO
	public void setJNmsaiDAO(JNmsaiDAO jnmsaiDAO) {
		this.jnmsaiDAO = jnmsaiDAO;
	}
	
	//──────────────────────────────　ここまでに定義変数　──────────────────────
	
	////////////////////////////////////////////////////////////////////////
	///////////////////</DEFINE>インターフェースで定義されたメソッド///////////
	////////////////////////////////////////////////////////////////////////

	@Override
	public List<JNmsai> findJNmsaiListByPrimaryKey(JNmsaiPK mainyaPK)throws IllegalArgumentException {
		// Although it takes a key, this returns a list, just as the DAO's key query does. Callers
		// who want one record must pick it from that list.
		return getJNmsaiDAO().findJNmsaiListByPrimaryKey(mainyaPK);
	}

	/**
	 * リクエストの条件に従ってマイナンバー情報リストを取得する
	 * 
	 * @param mynaRequest request
	 * @return 
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<JNmsai> findJNmsaiList(JNmsaiRequest mynaRequest)throws IllegalArgumentException {
		
		// The request's contents are not inspected here; all filtering is left to the DAO.
		return getJNmsaiDAO().findJNmsaiList(mynaRequest);
	}

	////////////////////////////////////////////////////////////////////////
	///////////////////</END>インターフェースで定義されたメソッド////////////
	////////////////////////////////////////////////////////////////////////

}
