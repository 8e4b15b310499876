package com.belnonex.campus.system.kyuyo.tskz.kkhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 定時　金額改定反映　対象者リスト格納クラス
 *
 */
public class TskzKkhuResponse extends JKysykBaseResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8266791841522905001L;

	/** 当給 */
	private String toukyu;

	/**
	 * 当給を取得する。<br>
	 *
	 * @return 当給
	 */
	public String getToukyu() {
		// toukyu is held as a String rather than a number, and it is null until set.
		return toukyu;
	}

	/**
	 * 当給を設定する。<br>
	 *
	 * @param toukyu 当給
	 */
	public void setToukyu(String toukyu) {
		this.toukyu = toukyu;
	}
}
