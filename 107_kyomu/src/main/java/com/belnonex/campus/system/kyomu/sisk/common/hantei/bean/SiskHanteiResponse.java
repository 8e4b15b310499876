/*
 * Serializable result row holding hntjknkn, hanjynam, gradeCd, hansyucd, the curriculum fields
 * crclumcd, crcnamC, crcnenF and crcnenT, and a sortNo. SiskHanteiAppService.findHanjyList returns
 * a list of these, and SiskHanteiKakuninResponse extends it. Every accessor is a plain get or set
 * with no defaults, so unset fields read null.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import java.io.Serializable;

/**
 * 判定要件のリストレスポンス
 * SiskHanteiResponse
 *
 */
public class SiskHanteiResponse implements Serializable {

    private static final long serialVersionUID = 1875763500741911982L;

	/**
	 * 学科年度
	 */
	private String hntjknkn;
	/**
	 *　判定名
	 */
	private String hanjynam;
	/**
	 * 学年コード
	 */
	private String gradeCd;
	/**
	 * 判定種類コード
	 */
	private String hansyucd;
	/**
	 * カリキュラムコード
	 */
	private String crclumcd;

	private String crcnamC;

	/**
	 * crcnenF and crcnenT are Integer objects, not int, so callers comparing them or doing
	 * arithmetic on them must check for null first.
	 */
	private Integer crcnenF;

	private Integer crcnenT;

	/**
	 * Also an Integer; it stays null when no order was set.
	 */
	private Integer sortNo;

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}


	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	public Integer getCrcnenF() {
		return crcnenF;
	}

	public void setCrcnenF(Integer crcnenF) {
		this.crcnenF = crcnenF;
	}

	public Integer getCrcnenT() {
		return crcnenT;
	}

	public void setCrcnenT(Integer crcnenT) {
		this.crcnenT = crcnenT;
	}


	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public String getHansyucd() {
		return hansyucd;
	}

	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	public String getHanjynam() {
		return hanjynam;
	}

	public void setHanjynam(String hanjynam) {
		this.hanjynam = hanjynam;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

}
