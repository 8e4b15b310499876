/*
 * Holds one result row as a serializable bean of plain fields with matching getters and setters
 * and no logic of its own. Every field is a reference type (String, Integer, Date or BigDecimal),
 * so each reads null until its setter is called, and each getter returns the stored object
 * unchanged.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <pre>
 * - 本類別為Response Bean for GKNO_NOFP相關機能。
 * </pre>
 */
public class GknoNofpResponse implements Serializable {

	/**
	 * Fixed version id checked by Java serialization; changing it makes previously serialized
	 * responses unreadable.
	 */
	private static final long serialVersionUID = 6344988065049384996L;

	private String cytanicd;
	private String cytnamC;
	/**
	 * Numeric values use Integer rather than int, so a value that was never set stays null instead
	 * of reading as 0; callers unboxing these must check for null first.
	 */
	private Integer cyosynen;
	private String cysykicd;
	private Integer taisyId;
	/**
	 * Date is mutable and is stored and returned as the same object, so changing the Date obtained
	 * from getSyukgndy also changes this response.
	 */
	private Date syukgndy;
	private String taisyono;
	private String shimeiC;
	private String shimeiK;
	private String hanteicd;
	private String jyusyucd;
	private String zipCd;
	private String tdfknCd;
	/**
	 * Four separate fields with separate accessors rather than a list, so adding a fifth part
	 * means adding a new field and accessor pair.
	 */
	private String jyusyo1;
	private String jyusyo2;
	private String jyusyo3;
	private String jyusyo4;
	private String phoneNo;
	private String kyonamC;
	private Integer syozkcyosynen;
	private String syozksemekikn;
	private String settiCd;
	/**
	 * Likewise five separate fields, each set and read on its own through its numbered accessor.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String gradeCd;
	private Integer nygkstnd;
	private Integer nyugknen;
	private String ngksemkn;
	private String ngkgrdcd;
	private Integer cyorrkno;
	/**
	 * BigDecimal is immutable, so sharing the stored reference cannot change this value; it is
	 * still null until setCyosyyen is called, so arithmetic on getCyosyyen needs a null check.
	 */
	private BigDecimal cyosyyen;

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public String getCytnamC() {
		return cytnamC;
	}

	public void setCytnamC(String cytnamC) {
		this.cytnamC = cytnamC;
	}

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	public Date getSyukgndy() {
		return syukgndy;
	}

	public void setSyukgndy(Date syukgndy) {
		this.syukgndy = syukgndy;
	}

	public String getTaisyono() {
		return taisyono;
	}

	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getHanteicd() {
		return hanteicd;
	}

	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	public String getJyusyucd() {
		return jyusyucd;
	}

	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	public String getZipCd() {
		return zipCd;
	}

	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getTdfknCd() {
		return tdfknCd;
	}

	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}

	public String getJyusyo1() {
		return jyusyo1;
	}

	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	public String getJyusyo2() {
		return jyusyo2;
	}

	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	public String getJyusyo3() {
		return jyusyo3;
	}

	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	public String getJyusyo4() {
		return jyusyo4;
	}

	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getKyonamC() {
		return kyonamC;
	}

	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	public Integer getSyozkcyosynen() {
		return syozkcyosynen;
	}

	public void setSyozkcyosynen(Integer syozkcyosynen) {
		this.syozkcyosynen = syozkcyosynen;
	}

	public String getSyozksemekikn() {
		return syozksemekikn;
	}

	public void setSyozksemekikn(String syozksemekikn) {
		this.syozksemekikn = syozksemekikn;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public Integer getNygkstnd() {
		return nygkstnd;
	}

	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	public Integer getNyugknen() {
		return nyugknen;
	}

	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	public String getNgksemkn() {
		return ngksemkn;
	}

	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

	public Integer getCyorrkno() {
		return cyorrkno;
	}

	public void setCyorrkno(Integer cyorrkno) {
		this.cyorrkno = cyorrkno;
	}

	public BigDecimal getCyosyyen() {
		return cyosyyen;
	}

	/**
	 * Stores the given BigDecimal as it is, keeping its scale; this setter applies no rounding.
	 */
	public void setCyosyyen(BigDecimal cyosyyen) {
		this.cyosyyen = cyosyyen;
	}
}
