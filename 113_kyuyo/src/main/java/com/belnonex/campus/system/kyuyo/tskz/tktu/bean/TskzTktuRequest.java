/*
 * Batch request for this process: it inherits the person-list conditions of FindJKysykListRequest
 * and adds a date, a year and a delete flag, which TskzTktuPanel.getExecuteBatchId fills in.
 * delflg is a primitive and defaults to false, while tejtekdy and taisyonen stay null until set.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

public class TskzTktuRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = -3900853547001006455L;

	/**
	 * Derived in TskzTktuPanel from the tzaidantejktiteksttdy MMDD setting and the target year; it
	 * is left unset when that setting does not parse.
	 */
	private Date    tejtekdy; // 手当適用日(対象処理)
	private Integer taisyonen; // 対象年度
	/**
	 * True only when the user answers Yes to the second confirmation dialog in
	 * TskzTktuPanel.executeAction.
	 */
	private boolean delflg; // 登給データ削除フラグ



	public Date getTejtekdy() {
		return tejtekdy;
	}

	public void setTejtekdy(Date tejtekdy) {
		this.tejtekdy = tejtekdy;
	}

	public Integer getTaisyonen() {
		return taisyonen;
	}

	public void setTaisyonen(Integer taisyonen) {
		this.taisyonen = taisyonen;
	}

	public boolean isDelflg() {
		return delflg;
	}

	public void setDelflg(boolean delflg) {
		this.delflg = delflg;
	}

}
