/*
 * Holds one fixed-asset movement record as a serializable bean: an ID, the movement and
 * acquisition dates, several category codes, useful life, residual rate and amount, memo amount,
 * disposal year, storage-location codes and an asset-type code. Every field is private and reached
 * only through a plain getter and setter pair. No validation, defaults or conversion are applied,
 * so any field stays null until it is set. The fields are String, Date, Integer and BigDecimal,
 * each of which is Serializable, so the whole object can be serialized.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 固定資産移動情報_リクエストデータです。
 * 
 * 
 */
public class KanzSkkbUpdateSsnidRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 5831917743880320707L;

	/** 所有固定資産ID */
	private String ssnidocd;

	/** 所有固定資産異動日 */
	private Date ssnidody;

	/** 所有固定資産異動対価区分 */
	private String syotaikn;

	/** 所有固定資産異動処分方法区分 */
	private String syohohkn;

	/** 所有固定資産異動取得日 */
	private Date syokaidy;

	/** 所有固定資産異動耐用年数 */
	private Integer taiyonen;

	/** 所有固定資産異動償却区分 */
	private String zznstikn;

	/** 所有固定資産異動残存率 */
	private Integer zanzonrt;

	/** 所有固定資産異動残存額 */
	private BigDecimal zanznyen;

	/** 所有固定資産異動備忘額 */
	private BigDecimal bibouyen;

	/** 所有固定資産異動経過区分 */
	private String sykkeikn;

	/** 所有固定資産異動処分年度 */
	private Integer syurynen;

	/** 所有固定資産異動保管場所（部門）コード */
	private String bmnabncd;

	/** 所有固定資産異動保管場所（課）コード */
	private String kykabncd;

	/** 所有固定資産異動資産種類コード */
	private String sidryucd;

	public String getSsnidocd() {
		return ssnidocd;
	}

	public void setSsnidocd(String ssnidocd) {
		this.ssnidocd = ssnidocd;
	}

	/**
	 * Returns the stored Date reference as is; java.util.Date is mutable, so changes made to the
	 * returned object also show up in this request.
	 */
	public Date getSsnidody() {
		return ssnidody;
	}

	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	public String getSyotaikn() {
		return syotaikn;
	}

	public void setSyotaikn(String syotaikn) {
		this.syotaikn = syotaikn;
	}

	public String getSyohohkn() {
		return syohohkn;
	}

	public void setSyohohkn(String syohohkn) {
		this.syohohkn = syohohkn;
	}

	public Date getSyokaidy() {
		return syokaidy;
	}

	public void setSyokaidy(Date syokaidy) {
		this.syokaidy = syokaidy;
	}

	/**
	 * The value is a boxed Integer and is null until set, so a caller that unboxes it to int must
	 * check for null first.
	 */
	public Integer getTaiyonen() {
		return taiyonen;
	}

	public void setTaiyonen(Integer taiyonen) {
		this.taiyonen = taiyonen;
	}

	public String getZznstikn() {
		return zznstikn;
	}

	public void setZznstikn(String zznstikn) {
		this.zznstikn = zznstikn;
	}

	public Integer getZanzonrt() {
		return zanzonrt;
	}

	public void setZanzonrt(Integer zanzonrt) {
		this.zanzonrt = zanzonrt;
	}

	/**
	 * Returns the stored BigDecimal unchanged; BigDecimal is immutable, so sharing the instance
	 * lets neither side alter the other's value.
	 */
	public BigDecimal getZanznyen() {
		return zanznyen;
	}

	public void setZanznyen(BigDecimal zanznyen) {
		this.zanznyen = zanznyen;
	}

	public BigDecimal getBibouyen() {
		return bibouyen;
	}

	public void setBibouyen(BigDecimal bibouyen) {
		this.bibouyen = bibouyen;
	}

	public String getSykkeikn() {
		return sykkeikn;
	}

	public void setSykkeikn(String sykkeikn) {
		this.sykkeikn = sykkeikn;
	}

	public Integer getSyurynen() {
		return syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	public String getBmnabncd() {
		return bmnabncd;
	}

	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	public String getKykabncd() {
		return kykabncd;
	}

	public void setKykabncd(String kykabncd) {
		this.kykabncd = kykabncd;
	}

	public String getSidryucd() {
		return sidryucd;
	}

	public void setSidryucd(String sidryucd) {
		this.sidryucd = sidryucd;
	}

}
