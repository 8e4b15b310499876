package com.belnonex.campus.system.nyusi.sign.sgnt.bean;

import java.io.Serializable;

/**
 * 入試経りレスポンス。<br/>
 */
public class SignSgntNykeiResponse implements Serializable {

	/**
	 * 省略化
	 */
	private static final long serialVersionUID = 8613062396529161040L;

	/** 試験場番号 */
	private Integer sbgaknum;

	/** 仮面無枠 */
	private String kamumukn;

	/**
	 * 試験場番号を取得します。
	 * @return the sbgaknum
	 */
	public Integer getSbgaknum() {
		// The number is a boxed Integer, so an unset exam site number stays null instead of
		// becoming zero.
		return sbgaknum;
	}

	/**
	 * 試験場番号を設定します。
	 * @param sbgaknum the sbgaknum to set
	 */
	public void setSbgaknum(Integer sbgaknum) {
		this.sbgaknum = sbgaknum;
	}

	/**
	 * 仮面無枠を取得します。
	 * @return the kamumukn
	 */
	public String getKamumukn() {
		return kamumukn;
	}

	/**
	 * 仮面無枠を設定します。
	 * @param kamumukn the kamumukn to set
	 */
	public void setKamumukn(String kamumukn) {
		// Any string is kept without a check, including null or empty.
		this.kamumukn = kamumukn;
	}
}
