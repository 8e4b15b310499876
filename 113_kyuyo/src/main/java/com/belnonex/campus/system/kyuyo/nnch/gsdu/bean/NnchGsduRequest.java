/*
 * Request bean for the gsdu list search that adds a year string, a JSyrdy entity and a nenchokn
 * string to the criteria inherited from FindJKysykListRequest, and offers two sort-key constants
 * that name properties under jagmtr.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 団体生命保険控除情報依頼表一覧リクエスト
 *
 */
public class NnchGsduRequest extends FindJKysykListRequest {

	/**
	 * ソートキー
	 */
	public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
	/**
	 * Second sort key: like SORT_KYSYK_NO, it is a property path string under jagmtr.
	 */
	public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 5921945506199652272L;

	/** 年度 */
	private String taisyonen;
	
	/** 団体生命保険控除入力Ｅ */
	private JSyrdy jsyrdy;
	
	/**
	 * Holds nenchokn as a plain string and stays null until setNenchokn is called.
	 */
	private String nenchokn;
	

	/**
	 * 年度を取得する。
	 *
	 * @return 年度
	 */
	public String getTaisyonen() {
		return taisyonen;
	}

	/**
	 * 年度を設定する。
	 *
	 * @param taisyonen 年度
	 */
	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}

	/**
	 * 団体生命保険控除入力Ｅを取得する。
	 *
	 * @return 団体生命保険控除入力Ｅ
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * 団体生命保険控除入力Ｅを設定する。
	 *
	 * @param jsyrdy 団体生命保険控除入力Ｅ
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	public String getNenchokn() {
		return nenchokn;
	}

	public void setNenchokn(String nenchokn) {
		this.nenchokn = nenchokn;
	}
	
	
}
