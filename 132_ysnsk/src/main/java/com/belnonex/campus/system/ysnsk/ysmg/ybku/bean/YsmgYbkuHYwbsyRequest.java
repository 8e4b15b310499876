package com.belnonex.campus.system.ysnsk.ysmg.ybku.bean;

import java.io.Serializable;

/**
 * 予算サイクルマスタ情報取得要求Beanクラスです。
 */
public class YsmgYbkuHYwbsyRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4682997284968786871L;

	/** 役割コード */
	private String yakuwacd;

	/** 予算措置年度 */
	private String ysfindkn;

	/** コード区分 **/
	private String codeKn;

	/**
	 * 予算サイクルマスタ情報取得要求を生成します。
	 */
	public YsmgYbkuHYwbsyRequest() {

	}

	/**
	 * 役割コード取得します。
	 * 
	 * @return 役割コード
	 */
	public String getYakuwacd() {
		// All three keys are null until set, and the bean does no checking of them.
		return yakuwacd;
	}

	/**
	 * 役割コード設定します。
	 * 
	 * @param yakuwacd
	 *            役割コード
	 */
	public void setYakuwacd(String yakuwacd) {
		this.yakuwacd = yakuwacd;
	}

	/**
	 * 予算措置年度取得します。
	 * 
	 * @return 予算措置年度
	 */
	public String getYsfindkn() {
		// The year is held as a String, so it is passed on as given without numeric parsing.
		return ysfindkn;
	}

	/**
	 * 予算措置年度設定します。
	 * 
	 * @param ysfindkn
	 *            予算措置年度
	 */
	public void setYsfindkn(String ysfindkn) {
		this.ysfindkn = ysfindkn;
	}

	/**
	 * コード区分取得します。
	 * 
	 * @return コード区分
	 */
	public String getCodeKn() {
		return codeKn;
	}

	/**
	 * コード区分設定します。
	 * 
	 * @param codeKn
	 *            コード区分
	 */
	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}
}
