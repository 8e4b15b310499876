package com.belnonex.campus.system.kyuyo.tskz.ksdb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 *  退職金標準俸給基礎届データ出力　リクエスト
 * 
 */
public class TskzKsdbRequest extends FindJKysykListRequest {
	private static final long serialVersionUID = -4438785907771160651L;

	/** 支給日 */
	private Date tejtekdy;

	/** 対象年度 */
	private String taisyonen;

	/** 財団学校番号 */
	private String tzaidangakkono;

	/**
	 * @return 支給日tejtekdy
	 */
	public Date getTejtekdy() {
		return tejtekdy;
	}

	/**
	 * @param tejtekdy セットする 支給日tejtekdy
	 */
	public void setTejtekdy(Date tejtekdy) {
		// Stays null when the stored payment date is not numeric, because the panel then skips
		// setting it.
		this.tejtekdy = tejtekdy;
	}

	/**
	 * @return taisyonen
	 */
	public String getTaisyonen() {
		return taisyonen;
	}

	/**
	 * @param taisyonen セットする taisyonen
	 */
	public void setTaisyonen(String taisyonen) {
		// Fiscal year as a decimal string, taken from NendoTextField's Integer value.
		this.taisyonen = taisyonen;
	}

	/**
	 * @return 財団学校番号tzaidangakkono
	 */
	public String getTzaidangakkono() {
		return tzaidangakkono;
	}

	/**
	 * @param tzaidangakkono セットする 財団学校番号tzaidangakkono
	 */
	public void setTzaidangakkono(String tzaidangakkono) {
		// The panel's verify only accepts this value when it is at most 6 ASCII characters.
		this.tzaidangakkono = tzaidangakkono;
	}
}
