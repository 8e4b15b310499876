package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import java.io.Serializable;

/**
 * <p>部門別財務指標結果画面＞該当の部門の対象年度実績情報を取得「SELECT」レスポンス結果バッチ</p>
 *
 */
public class ZbskZmsrFindJisekListResponse implements Serializable, JisekMapKey {

	/**
	 * Kept fixed so instances serialized with this value still deserialize; changing it breaks
	 * reading of earlier ones.
	 */
	private static final long serialVersionUID = 7788107992387205520L;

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
	/** 科目レベル区分 */
	private Integer kmklvlkn;
	/** 残高計算区分 */
	private String zanksnkn;
	/** 予決算実績区分 */
	private String yykksikn;
	/** 開催年 */
	private Integer kaikenen;
	/** 繰越残高(円) */
	private Long krzanyen;
	/** 繰越支出額(円) */
	private Long kszanyen;
	/** 残高(円) */
	private Long zanyen;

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
	 * @return kmklvlkn
	 */
	public Integer getKmklvlkn() {
		// kmklvlkn and kaikenen are Integer, not int, so an unset value is null and unboxing it
		// throws NullPointerException.
		return kmklvlkn;
	}

	/**
	 * @param kmklvlkn セットする kmklvlkn
	 */
	public void setKmklvlkn(Integer kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	/**
	 * @return zanksnkn
	 */
	public String getZanksnkn() {
		return zanksnkn;
	}

	/**
	 * @param zanksnkn セットする zanksnkn
	 */
	public void setZanksnkn(String zanksnkn) {
		this.zanksnkn = zanksnkn;
	}

	/**
	 * @return yykksikn
	 */
	public String getYykksikn() {
		return yykksikn;
	}

	/**
	 * @param yykksikn セットする yykksikn
	 */
	public void setYykksikn(String yykksikn) {
		this.yykksikn = yykksikn;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return krzanyen
	 */
	public Long getKrzanyen() {
		// Amounts are boxed Long; a missing amount is null rather than 0, so arithmetic on
		// krzanyen, kszanyen or zanyen must check for null before unboxing.
		return krzanyen;
	}

	/**
	 * @param krzanyen セットする krzanyen
	 */
	public void setKrzanyen(Long krzanyen) {
		this.krzanyen = krzanyen;
	}

	/**
	 * @return kszanyen
	 */
	public Long getKszanyen() {
		return kszanyen;
	}

	/**
	 * @param kszanyen セットする kszanyen
	 */
	public void setKszanyen(Long kszanyen) {
		this.kszanyen = kszanyen;
	}

	/**
	 * @return zanyen
	 */
	public Long getZanyen() {
		return zanyen;
	}

	/**
	 * @param zanyen セットする zanyen
	 */
	public void setZanyen(Long zanyen) {
		this.zanyen = zanyen;
	}

}
