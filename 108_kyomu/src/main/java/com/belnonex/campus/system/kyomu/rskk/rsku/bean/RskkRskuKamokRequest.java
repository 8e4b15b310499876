package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;

/**
 * Bean：科目リスト取得(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuKamokRequest implements Serializable {	
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -5623584682618502862L;	

	/**
	 * 履修課程コード<br>
	 */
	private String rsykrtcd;	

	/**
	 * 内数時限<br>
	 */
	private String hntjknkn;	

	/**
	 * カリキュラムコード<br>
	 */
	private String crclumcd;	

	/**
	 * 班コード<br>
	 */
	private String hansyucd;	

	/**
	 * 判定学年
	 */
	private String hanteiGradeCd;
	
	/**
	 * 履修課程コード<br>
	 * 
	 * @return 履修課程コード<br>
	 */
	public String getRsykrtcd() {
		// Every field in this request is a plain String with no checks, and unset fields stay
		// null.
		return rsykrtcd;
	}

	/**
	 * 履修課程コード<br>
	 * 
	 * @param rsykrtcd 履修課程コード<br>
	 */
	
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}
	
	/**
	 * 内数時限<br>
	 * 
	 * @return 内数時限<br>
	 */
	public String getHntjknkn() {
		// This is stored as a String, and no numeric parsing is done in the bean.
		return hntjknkn;
	}

	/**
	 * 内数時限<br>
	 * 
	 * @param hntjknkn 内数時限<br>
	 */
	
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	 * カリキュラムコード<br>
	 * 
	 * @return カリキュラムコード<br>
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * カリキュラムコード<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 */
	
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}
	
	/**
	 * 班コード<br>
	 * 
	 * @return  班コード<br>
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
		this.hansyucd = hansyucd;
	}
	
	/**
	 * 判定学年<br>
	 * 
	 * @return  判定学年<br>
	 */
	public String getHanteiGradeCd() {
		// Kept apart from any student grade code, and null when the caller does not set it.
		return hanteiGradeCd;
	}

	/**
	 * 判定学年<br>
	 * 
	 * @param hanteiGradeCd 判定学年<br>
	 */
	
	public void setHanteiGradeCd(String hanteiGradeCd) {
		this.hanteiGradeCd = hanteiGradeCd;
	}
}
