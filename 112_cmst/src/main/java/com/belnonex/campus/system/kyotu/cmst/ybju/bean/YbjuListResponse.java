/*
 * Serializable holder for one postal code row: the code, a prefecture code, an address and its
 * kana reading. Each is a plain String with an accessor pair and no checks, so any field is null
 * until its setter is called.
 */
package com.belnonex.campus.system.kyotu.cmst.ybju.bean;

import java.io.Serializable;

public class YbjuListResponse implements Serializable {
	
	/**
	 * シリアル番号
	 */
	private static final long serialVersionUID = 5718229813144975652L;
	
	/**
	 * 郵便番号
	 */
	private String zipcd;
	
	/**
	 * 都道府県コード
	 */
	private String tdfkncd;
	
	/**
	 * 住所
	 */
	private String jyusyo;
	
	/**
	 * 住所カナ
	 */
	private String jyusyok;

	public String getJyusyo() {
		return jyusyo;
	}

	public void setJyusyo(String jyusyo) {
		this.jyusyo = jyusyo;
	}

	public String getJyusyok() {
		return jyusyok;
	}

	public void setJyusyok(String jyusyok) {
		this.jyusyok = jyusyok;
	}

	public String getTdfkncd() {
		return tdfkncd;
	}

	public void setTdfkncd(String tdfkncd) {
		this.tdfkncd = tdfkncd;
	}

	public String getZipcd() {
		return zipcd;
	}

	public void setZipcd(String zipcd) {
		this.zipcd = zipcd;
	}
}
