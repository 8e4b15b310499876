package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 科目テーブルからの予算科目名称取得（経費用）データ格納用Response
 */
public class FindMoktekYosanResponse implements Serializable {
	/**
	 * Fixed serialVersionUID keeps serialized responses readable. Changing it breaks
	 * deserialization of earlier serialized forms.
	 */
	private static final long serialVersionUID = -5119898151779620001L;

	/** 予算目的コード */
	private String breakMoklvcd;
	/** 予算目的名称 */
	private String breakMoklvnam;
	/** 終支 */
	private String syushikn;
	/** 科目コード */
	private String moklvcd;
	/** 予算レベル番号 */
	private Integer ystlvlno;
	/** 予算科目コード */
	private String moktkicd;
	/** 科目名 */
	private String moknamC;
	/** 予算項目番号 */
	private Integer yskomkno;


	/**
	 * 申請額
	 */
	private BigDecimal sinseyen;

	/**
	 * 査定額
	 */
	private BigDecimal sateiyen;

	/**
	 * 流用額
	 */
	private BigDecimal ryuyoyen;

	/**
	 * 配賦予算額
	 */
	private BigDecimal yosanyen;

	/**
	 * 前回予算額
	 */
	private BigDecimal znkaiyen;

	/**
	 * 前年度予算額
	 */
	private BigDecimal znnenyen;

	/**
	 * @return the breakMoklvcd
	 */
	public String getBreakMoklvcd() {
		return breakMoklvcd;
	}

	/**
	 * @param breakMoklvcd the breakMoklvcd to set
	 */
	public void setBreakMoklvcd(String breakMoklvcd) {
		this.breakMoklvcd = breakMoklvcd;
	}

	/**
	 * @return the breakMoklvnam
	 */
	public String getBreakMoklvnam() {
		return breakMoklvnam;
	}

	/**
	 * @param breakMoklvnam the breakMoklvnam to set
	 */
	public void setBreakMoklvnam(String breakMoklvnam) {
		this.breakMoklvnam = breakMoklvnam;
	}

	/**
	 * @return the syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}

	/**
	 * @param syushikn the syushikn to set
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}

	/**
	 * @return the moklvcd
	 */
	public String getMoklvcd() {
		return moklvcd;
	}

	/**
	 * @param moklvcd the moklvcd to set
	 */
	public void setMoklvcd(String moklvcd) {
		this.moklvcd = moklvcd;
	}

	/**
	 * @return the ystlvlno
	 */
	public Integer getYstlvlno() {
		// Returned as Integer, so the level number is null when never set. Unboxing it to int
		// would then throw NullPointerException.
		return ystlvlno;
	}

	/**
	 * @param ystlvlno the ystlvlno to set
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * @return the moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * @param moktkicd the moktkicd to set
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * @return the moknamC
	 */
	public String getMoknamC() {
		return moknamC;
	}

	/**
	 * @param moknamC the moknamC to set
	 */
	public void setMoknamC(String moknamC) {
		this.moknamC = moknamC;
	}

/**
 * @return yskomkno
 */
public Integer getYskomkno() {
	return yskomkno;
}

/**
 * @param yskomkno セットする yskomkno
 */
public void setYskomkno(Integer yskomkno) {
	this.yskomkno = yskomkno;
}

	/**
	 * @return the sinseyen
	 */
	public BigDecimal getSinseyen() {
		// The amounts are BigDecimal and stay null when unset. Compare them with compareTo, not
		// equals: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo
		// returns 0.
		return sinseyen;
	}

	/**
	 * @param sinseyen the sinseyen to set
	 */
	public void setSinseyen(BigDecimal sinseyen) {
		this.sinseyen = sinseyen;
	}

	/**
	 * @return the sateiyen
	 */
	public BigDecimal getSateiyen() {
		return sateiyen;
	}

	/**
	 * @param sateiyen the sateiyen to set
	 */
	public void setSateiyen(BigDecimal sateiyen) {
		this.sateiyen = sateiyen;
	}

	/**
	 * @return the ryuyoyen
	 */
	public BigDecimal getRyuyoyen() {
		return ryuyoyen;
	}

	/**
	 * @param ryuyoyen the ryuyoyen to set
	 */
	public void setRyuyoyen(BigDecimal ryuyoyen) {
		this.ryuyoyen = ryuyoyen;
	}

	/**
	 * @return the yosanyen
	 */
	public BigDecimal getYosanyen() {
		return yosanyen;
	}

	/**
	 * @param yosanyen the yosanyen to set
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	/**
	 * @return the znkaiyen
	 */
	public BigDecimal getZnkaiyen() {
		return znkaiyen;
	}

	/**
	 * @param znkaiyen the znkaiyen to set
	 */
	public void setZnkaiyen(BigDecimal znkaiyen) {
		this.znkaiyen = znkaiyen;
	}

	/**
	 * @return the znnenyen
	 */
	public BigDecimal getZnnenyen() {
		return znnenyen;
	}

	/**
	 * @param znnenyen the znnenyen to set
	 */
	public void setZnnenyen(BigDecimal znnenyen) {
		this.znnenyen = znnenyen;
	}



}
