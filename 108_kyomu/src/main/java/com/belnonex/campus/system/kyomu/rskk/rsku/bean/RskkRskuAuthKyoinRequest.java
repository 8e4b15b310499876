/*
 * A serializable request bean that carries one curriculum-course code, rsykrtcd, for the
 * authorized-teacher list lookup.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;

/**
 * Bean：認可教員リスト取得(成績情報(担任登録))<br>
 * 
 */

public class RskkRskuAuthKyoinRequest implements Serializable {

	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -385739803839382291L;

	/**
	 * 履修課程コード<br>
	 */
	private String rsykrtcd;
	
	/**
	 * 履修課程コード<br>
	 * 
	 * @return 履修課程コード<br>
	 */	
	public String getRsykrtcd() {
		return rsykrtcd;
	}

	/**
	 * 履修課程コード<br>
	 * 
	 * @param rsykrtcd 履修課程コード<br>
	 */	
	public void setRsykrtcd(String rsykrtcd) {
		// Stores the value as given, with no check, so null is kept.
		this.rsykrtcd = rsykrtcd;
	}
}
