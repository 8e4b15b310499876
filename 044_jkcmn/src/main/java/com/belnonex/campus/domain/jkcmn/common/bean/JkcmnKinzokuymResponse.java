package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;

/**
 * 年月日算出 (基準日から欠勤時間までの勤続年月)のレスポンス
 *
 */
public class JkcmnKinzokuymResponse implements Serializable {

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = 6677369417914147715L;

	/**
	 * A primitive int defaults to 0, so an unset year and zero years look the same.
	 */
	private int kinzkNen;

	/**
	 * Read together with kinzkNen: 3 years 5 months is kinzkNen 3, kinzkMonth 5.
	 */
	private int kinzkMonth;

	/**
	 * 勤続年を取得します。
	 * @return kinzkNen
	 */
	public int getKinzkNen() {
		return kinzkNen;
	}

	/**
	 * 勤続年を設定します。
	 * @param kinzkNen 勤続年
	 */
	public void setKinzkNen(int kinzkNen) {
		this.kinzkNen = kinzkNen;
	}

	/**
	 * 勤続ケ月を取得します。
	 * @return kinzkMonth
	 */
	public int getKinzkMonth() {
		return kinzkMonth;
	}

	/**
	 * 勤続ケ月を設定します。
	 * @param kinzkMonth 勤続ケ月
	 */
	public void setKinzkMonth(int kinzkMonth) {
		this.kinzkMonth = kinzkMonth;
	}
}
