package com.belnonex.campus.system.kaike.kesn.ksup.bean;

import java.io.Serializable;

/**
 * 試算表出力金額応答オブジェクト
 */
public class KesnKsupKingakResponse implements Serializable {

	/** serialVersionUID long */
	private static final long serialVersionUID = 3347049079677262396L;
	
	/** 大部門コード */
	private String key1;
	/** 中部門名 */
	private String key2;
	/** 繰越予算残額 */
	private Long krzanyen;
	/** 元年度予算額 */
	private Long kszanyen;
	/** 残額 */
	private Long zanyen;
	/**
	 * 大部門コード
	 * @return key1 大部門コード
	 */
	public String getKey1() {
		return key1;
	}
	/**
	 * 大部門コード
	 * @param key1 大部門コード
	 */
	public void setKey1(String key1) {
		this.key1 = key1;
	}
	/**
	 * 中部門名
	 * @return key2 中部門名
	 */
	public String getKey2() {
		return key2;
	}
	/**
	 * 中部門名
	 * @param key2 中部門名
	 */
	public void setKey2(String key2) {
		this.key2 = key2;
	}
	/**
	 * 繰越予算残額
	 * @return krzanyen 繰越予算残額
	 */
	public Long getKrzanyen() {
		// The amounts are Long rather than long, so each one is null until set. Check for null
		// before doing arithmetic; for example, krzanyen + kszanyen throws NullPointerException if
		// either value is null.
		return krzanyen;
	}
	/**
	 * 繰越予算残額
	 * @param krzanyen 繰越予算残額
	 */
	public void setKrzanyen(Long krzanyen) {
		this.krzanyen = krzanyen;
	}
	/**
	 * 元年度予算額
	 * @return 元年度予算額
	 */
	public Long getKszanyen() {
		return kszanyen;
	}
	/**
	 * 元年度予算額
	 * @param kszanyen 元年度予算額
	 */
	public void setKszanyen(Long kszanyen) {
		this.kszanyen = kszanyen;
	}
	/**
	 * 残額
	 * @return 残額
	 */
	public Long getZanyen() {
		return zanyen;
	}
	/**
	 * 残額
	 * @param zanyen 残額
	 */
	public void setZanyen(Long zanyen) {
		// Stored as given. Nothing here keeps zanyen consistent with krzanyen or kszanyen.
		this.zanyen = zanyen;
	}
}
