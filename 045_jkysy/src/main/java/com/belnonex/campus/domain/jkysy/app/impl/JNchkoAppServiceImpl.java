package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.jkysy.app.JNchkoAppService;
import com.belnonex.campus.domain.jkysy.dao.JNchkoDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * (給与賞与)
 * 支払口座DAOApplication Service(Impl)
 * 
 */
public class JNchkoAppServiceImpl implements JNchkoAppService {

	/**
	 * 支払口座DAO
	 */
	private JNchkoDAO jnchkoDAO;
	
	/**
	 * 支払口座DAO Setter
	 * @param jnchkoDAO
	 */
	@DAO
	public void setJNchkoDAO(JNchkoDAO jnchkoDAO) {
		// jnchkoDAO stays null until this runs, so every method below throws NullPointerException
		// before injection.
		this.jnchkoDAO = jnchkoDAO;
	}
	
	/**
	 * 支払口座DAO Getter
	 * @return
	 */
	public JNchkoDAO getJNchkoDAO() {
		// The methods below use the field directly, so overriding this getter does not change the
		// DAO they call.
		return this.jnchkoDAO;
	}

	//――　DEFINE <END> ――――――――――――――――――――――――――――――――――――――――――――――――――
	
	////////////////////////////////////////////////////////////////////////////
	///////////////////</DEFINE>インターフェースで定義されたメソッド////////////
	////////////////////////////////////////////////////////////////////////////
	/**
	 * 支払口座情報検索メソッド
	 * @param jhchkoPK 主PK
	 */
	@Override
	public JNchko findUniqueJNchkoByPrimaryKey(JNchkoPK jhchkoPK) throws IllegalArgumentException {
		// The cast throws ClassCastException for any other returned type; a null result passes
		// through.
		return (JNchko)jnchkoDAO.findByPrimaryKey(jhchkoPK);
	}

	/**
	 * 支払口座情報更新メソッド
	 * 引数の支払口座データで支払口座テーブルを更新する
	 * 
	 * @param jhknsy : JNchko 支払口座DOクラス
	 */
	@Override
	public void updateJNchko(JNchko jhknsy) {
		// None of the write methods declares IllegalArgumentException or checks its argument; the
		// entity goes straight to the DAO.
		jnchkoDAO.update(jhknsy);
	}

	/**
	 * 支払口座情報登録メソッド
	 * 引数の支払口座データを支払口座テーブルに新規登録する
	 * 
	 * @param jhknsy : JNchko 支払口座DOクラス
	 */
	@Override
	public void createJNchko(JNchko jhknsy) {
		jnchkoDAO.create(jhknsy);
	}

	/**
	 * 支払口座情報削除メソッド 
	 * 引数の支払口座データを支払口座テーブルから消す 
	 * 
	 * @param jhknsy : JNchko 支払口座DOクラス
	 */
	@Override
	public void deleteJNchko(JNchko jhknsy){
		jnchkoDAO.delete(jhknsy);	
	}

	//////////////////////////////////////////////////////////////////////////
	///////////////////</DEFINE>インターフェースで定義されたメソッド////////////
	////////////////////////////////////////////////////////////////////////////
	
}
