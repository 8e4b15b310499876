package com.belnonex.campus.system.nyusi.sign.sgnt.bean;

import java.io.Serializable;

/**
 * レスポンス。<br/>
 */
public class SignSgntSibjnResponse implements Serializable {

	/**
	 * 省略化
	 */
	private static final long serialVersionUID = 5838053984001552671L;

	/** 試験場番号 */
	private String sibgabcd;

	/** 仮面無枠 */
	private String sibgakcd;

	/** 試験寿命 */
	private Integer sibjyuni;

	/**
	 * 試験場番号を取得します。
	 * @return the sibgabcd
	 */
	public String getSibgabcd() {
		// Here the exam site number is a String, unlike the Integer in SignSgntNykeiResponse, so
		// the two need converting before they are compared.
		return sibgabcd;
	}

	/**
	 * 試験場番号を設定します。
	 * @param sibgabcd the sibgabcd to set
	 */
	public void setSibgabcd(String sibgabcd) {
		this.sibgabcd = sibgabcd;
	}

	/**
	 * 仮面無枠を取得します。
	 * @return the sibgakcd
	 */
	public String getSibgakcd() {
		return sibgakcd;
	}

	/**
	 * 仮面無枠を設定します。
	 * @param sibgakcd the sibgakcd to set
	 */
	public void setSibgakcd(String sibgakcd) {
		this.sibgakcd = sibgakcd;
	}

	/**
	 * 試験寿命を取得します。
	 * @return the sibjyuni
	 */
	public Integer getSibjyuni() {
		// The value is a boxed Integer, so null means unset rather than zero.
		return sibjyuni;
	}

	/**
	 * 試験寿命を設定します。
	 * @param sibjyuni the sibjyuni to set
	 */
	public void setSibjyuni(Integer sibjyuni) {
		this.sibjyuni = sibjyuni;
	}
}
