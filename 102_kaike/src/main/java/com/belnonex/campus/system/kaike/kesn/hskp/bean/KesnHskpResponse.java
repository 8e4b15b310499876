package com.belnonex.campus.system.kaike.kesn.hskp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One account row of the Hskp result. The code fields run from 部系 down to 内訳3, and the sub-code
 * balances are held in detailDataList.
 */
public class KesnHskpResponse implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 9088908707106027692L;

	private String syzritcd;

	/** 部系コード.*/
	private String bukeiCd;

	/** 勘定系コード. */
	private String syokeicd;

	/** 大科目コード. */
	private String daikmkcd;

	/** 中科目コード. */
	private String cyukmkcd;

	/** 小科目コード. */
	private String syokmkcd;

	/** 内訳1コード. */
	private String utiwk1cd;

	/** 内訳2コード. */
	private String utiwk2cd;

	/** 内訳3コード. */
	private String utiwk3cd;

	/** 科目名称. */
	private String ksinamC;

	/** 科目レベル区分. */
	private Integer kmklvlkn;

	private String strksgkn;

	/** 詳細データ. */
	private List<KesnHskpDetailResponse> detailDataList;

	/**
	 * @return syzritcd
	 */
	public String getSyzritcd() {
		return syzritcd;
	}

	/**
	 * @param syzritcd セットする syzritcd
	 */
	public void setSyzritcd(String syzritcd) {
		this.syzritcd = syzritcd;
	}

	/**
	 * @return bukeiCd
	 */
	public String getBukeiCd() {
		return bukeiCd;
	}

	/**
	 * @param bukeiCd セットする bukeiCd
	 */
	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * @return syokeicd
	 */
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
	 * @return ksinamC
	 */
	public String getKsinamC() {
		return ksinamC;
	}

	/**
	 * @param ksinamc セットする ksinamC
	 */
	public void setKsinamC(String ksinamc) {
		// The parameter name differs from the field only in case, so the assignment needs no this
		// prefix.
		ksinamC = ksinamc;
	}

	/**
	 * @return kmklvlkn
	 */
	public Integer getKmklvlkn() {
		return kmklvlkn;
	}

	/**
	 * @param kmklvlkn セットする kmklvlkn
	 */
	public void setKmklvlkn(Integer kmklvlkn) {
		// This is an Integer here, while KesnHskpRequest holds kmklvlkn as a String; convert one
		// to the other before comparing.
		this.kmklvlkn = kmklvlkn;
	}

	/**
	 * @return strksgkn
	 */
	public String getStrksgkn() {
		return strksgkn;
	}

	/**
	 * @param strksgkn セットする strksgkn
	 */
	public void setStrksgkn(String strksgkn) {
		this.strksgkn = strksgkn;
	}

	/**
	 * @return detailDataList
	 */
	public List<KesnHskpDetailResponse> getDetailDataList() {
		// Null until it is set; no empty list is created by default.
		return detailDataList;
	}

	/**
	 * @param detailDataList セットする detailDataList
	 */
	public void setDetailDataList(List<KesnHskpDetailResponse> detailDataList) {
		// Stores the given list reference itself, not a copy.
		this.detailDataList = detailDataList;
	}
}
