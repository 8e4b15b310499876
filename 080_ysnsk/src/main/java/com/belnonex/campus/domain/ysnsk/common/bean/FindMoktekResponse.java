package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 科目テーブルからの予算科目名称取得（経費テーブル用）データ格納用Response
 */
public class FindMoktekResponse  implements Serializable {
	/**
	 * Fixed serialVersionUID keeps serialized responses compatible. Changing it breaks reading
	 * earlier serialized forms.
	 */
	private static final long serialVersionUID = 1902689304224619894L;

	/** 予算目的コード */
	private String breakMoklvcd;
	/** 予算目的名称 */
	private String breakMoklvnam;
	/** 終支 */
	private String syushikn;

	/**
	 * @return the breakMoklvcd
	 */
	public String getBreakMoklvcd() {
		return breakMoklvcd;
	}
	/**
	 * @param breakMoklvcd the breakMoklvcd to set
	 */
	public void setBreakMoklvcd(String breakMoklvcd) {
		this.breakMoklvcd = breakMoklvcd;
	}
	/**
	 * @return the breakMoklvnam
	 */
	public String getBreakMoklvnam() {
		return breakMoklvnam;
	}
	/**
	 * @param breakMoklvnam the breakMoklvnam to set
	 */
	public void setBreakMoklvnam(String breakMoklvnam) {
		this.breakMoklvnam = breakMoklvnam;
	}
	/**
	 * @return the syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}
	/**
	 * @param syushikn the syushikn to set
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}


}
