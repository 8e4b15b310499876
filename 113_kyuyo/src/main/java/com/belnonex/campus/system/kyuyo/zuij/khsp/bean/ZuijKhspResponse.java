package com.belnonex.campus.system.kyuyo.zuij.khsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 扶養状況調査票結果データ一覧
 *
 */
public class ZuijKhspResponse implements Serializable {

	/** サンバリアル */
	private static final long serialVersionUID = -6156201709559952080L;


	/** 労災人数 */
	private BigDecimal rosainin;

	/** 雇用人数 */
	private BigDecimal koyonin;

	/** 高齢人数 */
	private BigDecimal koreinin;

	/** 労災合計 */
	private BigDecimal rosaitotal;

	/** 雇用合計 */
	private BigDecimal koyototal;

	/** 高齢合計 */
	private BigDecimal koreitotal;

	/**
	 * @return 労災人数
	 */
	public BigDecimal getRosainin() {
		// Null until set; no field here has a default, so callers must handle null before any
		// arithmetic.
		return rosainin;
	}

	/**
	 * @param rosainin 労災人数
	 */
	public void setRosainin(BigDecimal rosainin) {
		// BigDecimal is immutable, so keeping the caller's instance cannot let it change behind
		// this object.
		this.rosainin = rosainin;
	}

	/**
	 * @return 雇用人数
	 */
	public BigDecimal getKoyonin() {
		return koyonin;
	}

	/**
	 * @param koyonin 雇用人数
	 */
	public void setKoyonin(BigDecimal koyonin) {
		this.koyonin = koyonin;
	}

	/**
	 * @return 高齢人数
	 */
	public BigDecimal getKoreinin() {
		return koreinin;
	}

	/**
	 * @param koreinin 高齢人数
	 */
	public void setKoreinin(BigDecimal koreinin) {
		this.koreinin = koreinin;
	}

	/**
	 * @return 労災合計
	 */
	public BigDecimal getRosaitotal() {
		// Totals are stored independently of the counts; nothing here derives one from the other.
		return rosaitotal;
	}

	/**
	 * @param rosaitotal 労災合計
	 */
	public void setRosaitotal(BigDecimal rosaitotal) {
		this.rosaitotal = rosaitotal;
	}

	/**
	 * @return 雇用合計
	 */
	public BigDecimal getKoyototal() {
		return koyototal;
	}

	/**
	 * @param koyototal 雇用合計
	 */
	public void setKoyototal(BigDecimal koyototal) {
		this.koyototal = koyototal;
	}

	/**
	 * @return 高齢合計
	 */
	public BigDecimal getKoreitotal() {
		return koreitotal;
	}

	/**
	 * @param koreitotal 高齢合計
	 */
	public void setKoreitotal(BigDecimal koreitotal) {
		this.koreitotal = koreitotal;
	}
}
