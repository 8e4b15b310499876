package com.belnonex.campus.system.nyusi.dncn.sytp.bean;

import java.io.Serializable;

/**
 * サーバサイド側の在籍情報確認用のリクエストクラスです。
 * 
 * 
 */
public class DncnSytpExistRequest implements Serializable {
	
	/**
	 * Keep this value fixed so serialized requests stay compatible with this class.
	 */
	private static final long serialVersionUID = 3630633738893994199L;
	/**
	 * All fields start null, and the setters store values without checks.
	 */
	private String dncjknno;
	private String dncsknkj;
	private String jyukenno;
	/**
	 * Null until set; kept as Integer so an absent year is not read as 0.
	 */
	private Integer nyusinen;

	/**
	 * .
	 * @return 認証個人番号
	 */
	public String getDncjknno() {
		return dncjknno;
	}

	/**
	 * .
	 * @param dncjknno セットする 認証個人番号
	 */
	public void setDncjknno(String dncjknno) {
		this.dncjknno = dncjknno;
	}

	/**
	 * .
	 * @return 認証（漢字）
	 */
	public String getDncsknkj() {
		return dncsknkj;
	}

	/**
	 * .
	 * @param dncsknkj セットする 認証（漢字）
	 */
	public void setDncsknkj(String dncsknkj) {
		this.dncsknkj = dncsknkj;
	}

	/**
	 * .
	 * @return 受験番号
	 */
	public String getJyukenno() {
		return jyukenno;
	}

	/**
	 * .
	 * @param jyukenno セットする 受験番号
	 */
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	/**
	 * .
	 * @return 入試年度
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * .
	 * @param nyusinen セットする 入試年度
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

}
