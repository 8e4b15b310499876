package com.belnonex.campus.system.kaike.kesn.ksup.bean;

import java.io.Serializable;

/**
 * 試算表出力ヘッダー応答オブジェクト
 */
public class KesnKsupHeaderResponse implements Serializable {

	/** serialVersionUID long */
	private static final long serialVersionUID = -5777518896932521285L;

	/** 大部門コード */
	private String key1;
	/** 大部門名 */
	private String key2;
	/** 中部門コード */
	private String key1namU;
	/** 中部門名 */
	private String key2namU;
	/** * 大部門、中部門カウントの件数 **/
	private Integer count;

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
	 * 大部門名
	 * @return key2 大部門名
	 */
	public String getKey2() {
		return key2;
	}
	/**
	 * 大部門名
	 * @param key2 大部門名
	 */
	public void setKey2(String key2) {
		this.key2 = key2;
	}
	/**
	 * 中部門コード
	 * @return key1namU 中部門コード
	 */
	public String getKey1namU() {
		return key1namU;
	}
	/**
	 * 中部門コード
	 * @param key1namU 中部門コード
	 */
	public void setKey1namU(String key1namU) {
		this.key1namU = key1namU;
	}
	/**
	 * 中部門名
	 * @return key2namU 中部門名
	 */
	public String getKey2namU() {
		return key2namU;
	}
	/**
	 * 中部門名
	 * @param key2namU 中部門名
	 */
	public void setKey2namU(String key2namU) {
		this.key2namU = key2namU;
	}
	/**
	 * カウント
	 * @return カウント
	 */
	public Integer getCount() {
		// Integer rather than int, so this is null until set. Unboxing it without a null check
		// throws NullPointerException.
		return count;
	}
	/**
	 * カウント
	 * @param count カウント
	 */
	public void setCount(Integer count) {
		this.count = count;
	}
}
