package com.belnonex.campus.system.kyuyo.snte.zjip.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one detail row: staff ID, processing date, flag and amount. Every field is null until its
 * setter is called.
 */
public class SnteMeisaiResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6818415422489207577L;

	private Integer kyosyoid; // 共通職員ID

	private Date syoritdy; // 処理日

	private String santeflg; // 算定フラグ

	/**
	 * Compare amounts with compareTo, because BigDecimal equals treats 1.0 and 1.00 as different.
	 */
	private BigDecimal value; // 金額

	/**
	 * 共通職員ID を取得する。
	 * 
	 * @return 共通職員ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 共通職員ID を設定する。
	 * 
	 * @param kyosyoid
	 *            共通職員ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 処理日 を取得する。
	 * 
	 * @return 処理日
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * 処理日 を設定する。
	 * 
	 * @param syoritdy
	 *            処理日
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	 * 算定フラグ を取得する。
	 * 
	 * @return 算定フラグ
	 */
	public String getSanteflg() {
		return santeflg;
	}

	/**
	 * 算定フラグ を設定する。
	 * 
	 * @param santeflg
	 *            算定フラグ
	 */
	public void setSanteflg(String santeflg) {
		this.santeflg = santeflg;
	}

	/**
	 * 金額を取得する。
	 * 
	 * @return 金額
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 金額を設定する。
	 * 
	 * @param value
	 *            金額
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

}
