package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;

/**
 * Bean：学生情報リスト取得(成績情報(担任登録))<br>
 * 
 */

public class RskkRskuGakseRequest implements Serializable {

	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -693128375906773211L;

	/**
	 * 履修課程コード<br>
	 */
	private String rsykrtcd;

	/**
	 * 班コード<br>
	 */
	private String hansyucd;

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
		// There is no validation, so null or blank codes reach the service unchanged.
		this.rsykrtcd = rsykrtcd;
	}

	/**
	 * 班コード<br>
	 * 
	 * @return 班コード<br>
	 */
	public String getHansyucd() {
		return hansyucd;
	}
	
	/**
	 * 班コード<br>
	 * 
	 * @param hansyucd 班コード<br>
	 */
	
	public void setHansyucd(String hansyucd) {
		// The same applies to the group code, which may be null.
		this.hansyucd = hansyucd;
	}
}
