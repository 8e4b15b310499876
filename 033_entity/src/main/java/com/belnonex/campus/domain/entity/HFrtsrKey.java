/*
 * Holds the five-part key of the transfer-fee master row: financial institution code, branch code,
 * transfer method, transfer destination type and a lower amount bound. Each value is read and
 * written through a plain accessor with no checks.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * ＦＢ振替手数料マスタテーブルキー
 */
public class HFrtsrKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 6524200297687685540L;

	/** 金融機関コード */
	private String kinyuucd;

	/** 本支店コード */
	private String honstncd;

	/** 振替方法 */
	private String frihohcd;

	/** 振替先区分 */
	private String frisbtkn;

	/** 以上 */
	private Long minshyen;

	public String getKinyuucd() {
		return kinyuucd;
	}

	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	public String getHonstncd() {
		return honstncd;
	}

	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	public String getFrihohcd() {
		return frihohcd;
	}

	public void setFrihohcd(String frihohcd) {
		this.frihohcd = frihohcd;
	}

	public String getFrisbtkn() {
		return frisbtkn;
	}

	public void setFrisbtkn(String frisbtkn) {
		this.frisbtkn = frisbtkn;
	}

	/**
	 * The lower bound is a Long wrapper, so it may be null. It sits in the key next to the four
	 * codes.
	 */
	public Long getMinshyen() {
		return minshyen;
	}

	public void setMinshyen(Long minshyen) {
		this.minshyen = minshyen;
	}

}
