/*
 * Adds a change flag string to the shared WRisyRequest criteria; WRskkgDAO's find, count and
 * delete methods take this type.
 */
package com.belnonex.campus.domain.wrisy.bean;

public class WRskkgRequest extends WRisyRequest {

	/** シリアル番号 */
	private static final long serialVersionUID = -6027667153044180328L;

	/** 変更フラグ */
	private String chgfkflg;

	public String getChgfkflg() {
		return this.chgfkflg;
	}

	public void setChgfkflg(String chgfkflg) {
		this.chgfkflg = chgfkflg;
	}
}
