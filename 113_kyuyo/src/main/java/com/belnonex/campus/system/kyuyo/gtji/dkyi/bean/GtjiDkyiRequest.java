package com.belnonex.campus.system.kyuyo.gtji.dkyi.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（選択）
 * ファイル名：GtjiDkyiRequest
 * 概要：給与共通雇用情報リクエストBeanクラス

 */
public class GtjiDkyiRequest extends FindJKysykListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 6822214087923838092L;

	//デフォルト
	/** 共通社員番号でのソート */
	public static final String SORT_KYSYK_NO = "jagmti.kysykNo";
	/** 共通氏名でのソート */
	public static final String SORT_SHIMEI_K = "jagmti.shimeiK";

	/** 処理年 */
	private String syorinen;
	/** 処理通番 */
	private Date syoritdy;
	/** 支給区分 */
	private String jksptnShikyukn;
	/** 賞与区分 */
	private String jksptnSyouyokn;
	/** 基準日 */
	private Date kijunDy;

	/** 処理日マスタ */
	private JSyrdy jsyrdy;
	/** 処理日マスタ：1か月前 */
	private JSyrdy zengetsuJsyrdy;
	/** 処理日マスタ：2か月前 */
	private JSyrdy zenzengetsuJsyrdy;

	/**
     * セット項目
     *
     * @param jsyrdy
     */
	public void setFindJSyrdyInfo(JSyrdy jsyrdy) {
		//処理年
		this.setSyorinen(jsyrdy.getComp_id().getSyorinen());
		// 処理通番
		this.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		// 支給区分
		this.setJksptnShikyukn(jsyrdy.getComp_id().getShikyukn());
		// 賞与区分
		this.setJksptnSyouyokn(jsyrdy.getSyouyokn());
		// 基準日
		this.setKijunDy(jsyrdy.getKijunDy());
	}

	/**
	 * @return syorinen
	 */
	public String getSyorinen() {
		// Stays null until setSyorinen or setFindJSyrdyInfo runs. setFindJSyrdyInfo takes it from
		// the composite key of the given JSyrdy.
		return syorinen;
	}

	/**
	 * @param syorinen セットする syorinen
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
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
		// The caller's Date instance is stored as is, so later changes to that Date show through
		// this request.
		this.syoritdy = syoritdy;
	}

	/**
	 * @return jksptnShikyukn
	 */
	public String getJksptnShikyukn() {
		return jksptnShikyukn;
	}

	/**
	 * @param shikyukn セットする jksptnShikyukn
	 */
	public void setJksptnShikyukn(String shikyukn) {
		this.jksptnShikyukn = shikyukn;
	}

	/**
	 * @return jksptnSyouyokn
	 */
	public String getJksptnSyouyokn() {
		return jksptnSyouyokn;
	}

	/**
	 * @param syouyokn セットする jksptnSyouyokn
	 */
	public void setJksptnSyouyokn(String syouyokn) {
		// setFindJSyrdyInfo fills this from jsyrdy.getSyouyokn() and kijunDy from getKijunDy().
		// Both come from outside the composite key, unlike the first three fields.
		this.jksptnSyouyokn = syouyokn;
	}

	/**
	 * @return kijunDy
	 */
	public Date getKijunDy() {
		return kijunDy;
	}

	/**
	 * @param kijunDy セットする kijunDy
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * @return jsyrdy
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * @param jsyrdy セットする jsyrdy
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		// Setting jsyrdy does not refresh syorinen, syoritdy or the other copied fields. Only
		// setFindJSyrdyInfo copies them, so the two can disagree.
		this.jsyrdy = jsyrdy;
	}

	/**
	 * @return zengetsuJsyrdy
	 */
	public JSyrdy getZengetsuJsyrdy() {
		return zengetsuJsyrdy;
	}

	/**
	 * @param zengetsuJsyrdy セットする zengetsuJsyrdy
	 */
	public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
		// Held apart from jsyrdy. Nothing here checks that it is really one month earlier.
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * @return zenzengetsuJsyrdy
	 */
	public JSyrdy getZenzengetsuJsyrdy() {
		return zenzengetsuJsyrdy;
	}

	/**
	 * @param zenzengetsuJsyrdy セットする zenzengetsuJsyrdy
	 */
	public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}

}
