/*
 * Adds two conditions to the inherited list-request fields: the string kensyujoken and the Integer
 * count sihsinse. Each is read and written only through plain accessors.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;

/**
 * 研究ランクダイアログ用THコード（請求年度から取得したTH）、所属年度、商品件数取得用クラス。
 *
 */
public class ShriSinuKnyRnkDialogRequest extends FindHBpnmeListRequest {

	private static final long serialVersionUID = 2993786184791016865L;

	/**
	 * 受給資格状況。(TH)
	 */
	private String kensyujoken;

	/**
	 * 支給申請料。（件数）
	 */
	private Integer sihsinse;

	/**
	 * @return kensyujoken
	 */
	public String getKensyujoken() {
		return kensyujoken;
	}

	/**
	 * @param kensyujoken
	 *            セットする kensyujoken
	 */
	public void setKensyujoken(String kensyujoken) {
		this.kensyujoken = kensyujoken;
	}

	/**
	 * @return sihsinse
	 */
	public Integer getSihsinse() {
		// This is a boxed Integer that stays null until it is set, so a caller that unboxes it
		// must check for null first.
		return sihsinse;
	}

	/**
	 * @param sihsinse
	 *            セットする sihsinse
	 */
	public void setSihsinse(Integer sihsinse) {
		this.sihsinse = sihsinse;
	}
}
