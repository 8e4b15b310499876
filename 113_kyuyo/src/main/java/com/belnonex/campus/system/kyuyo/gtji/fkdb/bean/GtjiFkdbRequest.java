/*
 * Request bean for transfer-data output that extends the shared payroll print request with the
 * transfer company code, payment date, bank count and the payroll schedule record in progress. The
 * fiscal year, processing date, pay category and reference date are not stored here but read
 * through that schedule record. setJSyrdy must therefore be called before those getters, or they
 * throw NullPointerException. The panel fills the code and date by name mapping, then sets the
 * schedule.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

public class GtjiFkdbRequest extends PrintKyuyoRequest {
	private static final long serialVersionUID = 1650737185448948025L;

	/**
	 * 振込企業コード：デフォルトnull
	 */
	private String frkmgpcd;

	/**
	 * 支給日
	 */
	private Date shikyudy;

	/**
	 * 処理中の給与日程グラフ
	 */
	private JSyrdy jsyrdy;

	public String getFrkmgpcd() {
		return frkmgpcd;
	}

	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	/**
	 * 処理年度を取得する
	 */
	public String getSyorinen() {
		return getJSyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 処理通番を取得する
	 */
	public Date getSyoritdy() {
		return getJSyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * 処理給与区分を取得する
	 */
	public String getShikyukn() {
		return getJSyrdy().getComp_id().getShikyukn();
	}

	/**
	 * 処理中の給与日程グラフを取得する
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * 処理中の給与日程グラフを設定する
	 * @param jsyrdy 処理中の給与日程グラフ
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 基準日を取得する
	 */
	public Date getKijunDy() {
		return getJSyrdy().getKijunDy();
	}

	public Date getShikyudy() {
		return shikyudy;
	}

	public void setShikyudy(Date shikyudy) {
		this.shikyudy = shikyudy;
	}

	/** 口座の換算数 */
	private int bankCount;
	public int getBankCount() {
		return bankCount;
	}
	public void setBankCount(int bankCount) {
		this.bankCount = bankCount;
	}

}
