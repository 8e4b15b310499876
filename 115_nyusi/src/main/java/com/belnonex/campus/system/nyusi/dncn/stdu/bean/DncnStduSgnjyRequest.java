package com.belnonex.campus.system.nyusi.dncn.stdu.bean;

import java.io.Serializable;

/**
 * サーバサイド側処理でのリクエストクラスです。
 * 
 *
 */
public class DncnStduSgnjyRequest implements Serializable {
	
	/**
	 * Serializable needs this value; keep it fixed so instances serialized earlier can still be
	 * read back.
	 */
	private static final long serialVersionUID = -2477827149207915578L;
	/**
	 * Every field starts null, and no setter checks its argument, so null or empty values pass
	 * through unchanged.
	 */
	private String dncjknno;
	private String dncsknkj;
	private String dnchakou;
	private String jyukenno;
	/**
	 * Integer rather than int, so an unset year stays null instead of turning into 0.
	 */
	private Integer nyusinen;
	private String nyusedcd;
	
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
	 * @return 認証（漢字）
	 */
	public String getDnchakou() {
		return dnchakou;
	}

	/**
	 * .
	 * @param dnchakou セットする 認証（漢字）
	 */
	public void setDnchakou(String dnchakou) {
		this.dnchakou = dnchakou;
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

	/**
	 * .
	 * @return 入試区分
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * .
	 * @param nyusedcd セットする 入試区分
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

}
