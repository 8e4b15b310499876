package com.belnonex.campus.system.nyusi.sign.sgnt.bean;

import java.io.Serializable;

/**
 * シグナルVO。<br/>
 */
public class SignSgntNykamResponse implements Serializable {

	/**
	 * 省略化
	 */
	private static final long serialVersionUID = -1684841578425242818L;

	/** 生徒合否状況フラグ */
	private String sgsenflg;

	/**
	 * 生徒合否状況フラグを取得します。
	 * @return the sgsenflg
	 */
	public String getSgsenflg() {
		// Returns the stored flag as is. It is null until the setter is called, because the field
		// has no default.
		return sgsenflg;
	}

	/**
	 * 生徒合否状況フラグを設定します。
	 * @param sgsenflg the sgsenflg to set
	 */
	public void setSgsenflg(String sgsenflg) {
		this.sgsenflg = sgsenflg;
	}
}
