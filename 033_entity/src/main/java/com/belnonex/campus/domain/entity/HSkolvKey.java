package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * アポ回出在履歴キーエンティティ
 */
public class HSkolvKey implements Serializable {
	
	/**
	 * Keep this value fixed for serialized compatibility. kaisyocd and ysntkecd are Strings, so
	 * leading zeros in those codes are kept. kaikenen is an Integer.
	 */
	private static final long serialVersionUID = -754032779650064230L;

	/**
	 * 会社コード
	 */
	private String kaisyocd;
	
	/**
	 * 社員コード
	 */
	private String ysntkecd;
	
	/**
	 * 回顧年
	 */
	private Integer kaikenen;

	/**
	 * 会社コードを取得します
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定します
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 社員コードを取得します
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * 社員コードを設定します
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * 回顧年を取得します
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		// Null until set. Unboxing it into an int throws NullPointerException.
		return kaikenen;
	}

	/**
	 * 回顧年を設定します
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

}
