package com.belnonex.campus.system.kyuyo.gtji.filb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbDetailResponse
 * 概要：GtjiFilbDetailResponseレスポンスBeanクラス

 */
public class GtjiFilbDetailResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3872883033492200104L;

	/** 計上番号 */
	private Integer keyakNo;

	/** 共通社員番号 */
	private String kysykNo;

	/** 社員番号 */
	private String shimeiC;

	/** 共通氏名略称 */
	private String kszknamr;

	/** 給与処理年度 */
	private Date syoritdy;

	/** 支給区分 */
	private String shikyukn;

	/** 勘定科目コード */
	private String kesnkmcd;

	/** 勘定科目名称 */
	private String kesnkmnm;

	/** 科目細節コード */
	private String kskmsycd;

	/** 勘定科目細節名称 */
	private String  kskmsnam;

	/** 費目コード */
	private String  himokucd;

	/** 費目略称 */
	private String himokrya;

	/** 値 */
	private BigDecimal value;

	/**
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		// An Integer, so a row without a number gives null rather than 0.
		return keyakNo;
	}

	/**
	 * @param keyakNo セットする keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * @param kysykNo セットする kysykNo
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return kszknamr
	 */
	public String getKszknamr() {
		return kszknamr;
	}

	/**
	 * @param kszknamr セットする kszknamr
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

	/**
	 * @return syoritdy
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @param syoritdy セットする syoritdy
	 */
	public void setSyoritdy(Date syoritdy) {
		// Held as a Date, the same type as syoritdy in GtjiDkyiRequest.
		this.syoritdy = syoritdy;
	}

	/**
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @param shikyukn セットする shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return kesnkmcd
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}

	/**
	 * @param kesnkmcd セットする kesnkmcd
	 */
	public void setKesnkmcd(String kesnkmcd) {
		// kesnkmcd and kesnkmnm, like kskmsycd and kskmsnam, are set independently. Nothing here
		// keeps a code and its name consistent.
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * @return kesnkmnm
	 */
	public String getKesnkmnm() {
		return kesnkmnm;
	}

	/**
	 * @param kesnkmnm セットする kesnkmnm
	 */
	public void setKesnkmnm(String kesnkmnm) {
		this.kesnkmnm = kesnkmnm;
	}

	/**
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @param kskmsycd セットする kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * @return kskmsnam
	 */
	public String getKskmsnam() {
		return kskmsnam;
	}

	/**
	 * @param kskmsnam セットする kskmsnam
	 */
	public void setKskmsnam(String kskmsnam) {
		this.kskmsnam = kskmsnam;
	}

	/**
	 * @return himokucd
	 */
	public String getHimokucd() {
		// himokucd and himokrya are likewise set separately. The code alone does not guarantee the
		// matching abbreviation.
		return himokucd;
	}

	/**
	 * @param himokucd セットする himokucd
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * @return himokrya
	 */
	public String getHimokrya() {
		return himokrya;
	}

	/**
	 * @param himokrya セットする himokrya
	 */
	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}

	/**
	 * @return value
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * @param value セットする value
	 */
	public void setValue(BigDecimal value) {
		// A BigDecimal, so amounts keep their exact decimal scale. It may be null when unset, and
		// code that adds values must allow for that.
		this.value = value;
	}


}
