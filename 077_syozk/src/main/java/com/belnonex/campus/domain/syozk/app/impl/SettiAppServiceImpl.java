package com.belnonex.campus.domain.syozk.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.app.SettiAppService;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * ゼミ・コース情報データアクセスのアプリケーションサービス
 * 
 */
public class SettiAppServiceImpl implements SettiAppService {

	//ゼミ・コース情報マスタDAO
	private SettiDAO settiDAO;

	/**
	 * settiDAO プロパティのゲッタです。<p>
	 * settiDAO プロパティ の値を取得します。<br>
	 * 設定は setSettiDAO を使用します。
	 * @return settiDAO
	 */
	public SettiDAO getSettiDAO() {
		return settiDAO;
	}

	/**
	 * settiDAO プロパティのセッターです。<p>
	 * DAO インターフェースは、
	 * アプリケーションのデータミドルウエアから提供される DAO を使用します。<br>
	 * 
	 * @param settiDAO ゼミ・コース情報DAO インターフェース
	 */
	@DAO
	public void setSettiDAO(SettiDAO settiDAO) {
		this.settiDAO = settiDAO;
	}

	/**
	 * ゼミ・コース情報を一件検索します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @return Setti  ゼミ・コース情報マスタエンティティクラス戻りパラメータ
	 * @exception	IllegalArgumentException
	 */
	public Setti findUniqueSettiByPrimaryKey(String settiCd) throws IllegalArgumentException {
		// settiDAO stays null until setSettiDAO runs, so this throws NullPointerException if
		// called before injection. It goes through the getter, so a subclass overriding
		// getSettiDAO changes which DAO is queried.
		return (Setti) this.getSettiDAO().findByPrimaryKey(settiCd);
	}

}
