package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;

/**
 * 通知書_給料明細書(基本給、手当等)SQL住所ResponseDataModelです。<br>
 */
public class GtjiKmspJyusyResponse implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6124405551932580843L;

	/** 郵便番号 */
	private String zipCd;
	/** 都道府県コード */
	private String tdfknCd;
	/** 住所1 */
	private String jyusyo1;
	/** 住所2 */
	private String jyusyo2;
	/** 住所3 */
	private String jyusyo3;
	/** 住所4 */
	private String jyusyo4;

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspJyusyResponse() {
	}

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspJyusyResponse(String zipCd, String tdfknCd, String jyusyo1, String jyusyo2, String jyusyo3,
			String jyusyo4) {
		// All six parameters are String, in the order zipCd, tdfknCd, then jyusyo1 to jyusyo4. A
		// swapped argument compiles silently. The no-argument constructor leaves every field null.
		super();
		this.zipCd = zipCd;
		this.tdfknCd = tdfknCd;
		this.jyusyo1 = jyusyo1;
		this.jyusyo2 = jyusyo2;
		this.jyusyo3 = jyusyo3;
		this.jyusyo4 = jyusyo4;
	}

	/**
	 * @return jyusyo1
	 */
	public String getJyusyo1() {
		return jyusyo1;
	}

	/**
	 * @param jyusyo1 セットする jyusyo1
	 */
	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	/**
	 * @return jyusyo2
	 */
	public String getJyusyo2() {
		return jyusyo2;
	}

	/**
	 * @param jyusyo2 セットする jyusyo2
	 */
	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	/**
	 * @return jyusyo3
	 */
	public String getJyusyo3() {
		return jyusyo3;
	}

	/**
	 * @param jyusyo3 セットする jyusyo3
	 */
	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	/**
	 * @return jyusyo4
	 */
	public String getJyusyo4() {
		return jyusyo4;
	}

	/**
	 * @param jyusyo4 セットする jyusyo4
	 */
	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	/**
	 * @return zipCd
	 */
	public String getZipCd() {
		return zipCd;
	}

	/**
	 * @param zipCd セットする zipCd
	 */
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	/**
	 * @return tdfknCd
	 */
	public String getTdfknCd() {
		return tdfknCd;
	}

	/**
	 * @param tdfknCd セットする tdfknCd
	 */
	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}
}
