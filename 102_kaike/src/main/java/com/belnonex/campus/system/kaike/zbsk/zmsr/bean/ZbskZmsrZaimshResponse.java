package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;

/**
 * <p>部門別財務指標結果画面＞「財務指標」レスポンス結果バッチ</p>
 *
 */
public class ZbskZmsrZaimshResponse implements Serializable, JisekMapKey {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = -6547406773082836209L;

	/** 財務計算式 */
	private String zmkskmkn;
	/** 演算子区分 */
	private String operatkn;
	/** 法人セグメントコード */
	private String ksnsyocd;
	/** 部局コード */
	private String bukeicd;
	/** 組織区分コード */
	private String syokeicd;
	/** 大科目コード */
	private String daikmkcd;
	/** 中科目コード */
	private String cyukmkcd;
	/** 小科目コード */
	private String syokmkcd;
	/** 内訳1コード */
	private String utiwk1cd;
	/** 内訳2コード */
	private String utiwk2cd;
	/** 内訳3コード */
	private String utiwk3cd;
	/** 科目名（略称） */
	private String ksinamR;
	/** 残高情報区分コード */
	private String zaikjycd;
	/** 財務計算式番号 */
	private Long zmkjynum;
	/** 定数値 */
	private Long teisunum;

	/**
	 * @return zmkskmkn
	 */
	public String getZmkskmkn() {
		return zmkskmkn;
	}

	/**
	 * @param zmkskmkn セットする zmkskmkn
	 */
	public void setZmkskmkn(String zmkskmkn) {
		this.zmkskmkn = zmkskmkn;
	}

	/**
	 * @return operatkn
	 */
	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * @param operatkn セットする operatkn
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
	}

	@Override
	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * @param ksnsyocd セットする ksnsyocd
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * @return bukeicd
	 */
	@Override
	public String getBukeicd() {
		return bukeicd;
	}

	/**
	 * @param bukeicd セットする bukeicd
	 */
	public void setBukeicd(String bukeicd) {
		this.bukeicd = bukeicd;
	}

	/**
	 * @return syokeicd
	 */
	@Override
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * @param syokeicd セットする syokeicd
	 */
	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * @return daikmkcd
	 */
	@Override
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * @param daikmkcd セットする daikmkcd
	 */
	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * @return cyukmkcd
	 */
	@Override
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * @param cyukmkcd セットする cyukmkcd
	 */
	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * @return syokmkcd
	 */
	@Override
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * @param syokmkcd セットする syokmkcd
	 */
	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * @return utiwk1cd
	 */
	@Override
	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * @param utiwk1cd セットする utiwk1cd
	 */
	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * @return utiwk2cd
	 */
	@Override
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * @param utiwk2cd セットする utiwk2cd
	 */
	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * @return utiwk3cd
	 */
	@Override
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * @param utiwk3cd セットする utiwk3cd
	 */
	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

	/**
	 * @return ksinamR
	 */
	public String getKsinamR() {
		// ksinamR and zaikjycd are not in JisekMapKey, so they play no part in access through that
		// interface.
		return ksinamR;
	}

	/**
	 * @param ksinamR セットする ksinamR
	 */
	public void setKsinamR(String ksinamR) {
		this.ksinamR = ksinamR;
	}

	/**
	 * @return zaikjycd
	 */
	public String getZaikjycd() {
		return zaikjycd;
	}

	/**
	 * @param zaikjycd セットする zaikjycd
	 */
	public void setZaikjycd(String zaikjycd) {
		this.zaikjycd = zaikjycd;
	}

	/**
	 * @return zmkjynum
	 */
	public Long getZmkjynum() {
		// zmkjynum and teisunum are boxed Long, so they are null when unset and unboxing them
		// throws NullPointerException.
		return zmkjynum;
	}

	/**
	 * @param zmkjynum セットする zmkjynum
	 */
	public void setZmkjynum(Long zmkjynum) {
		this.zmkjynum = zmkjynum;
	}

	/**
	 * @return teisunum
	 */
	public Long getTeisunum() {
		return teisunum;
	}

	/**
	 * @param teisunum セットする teisunum
	 */
	public void setTeisunum(Long teisunum) {
		this.teisunum = teisunum;
	}

}
