/*
 * Extends the shared WRisyRequest criteria with a cancellation flag string and is the only
 * argument of WRtrksDAO.deleteWRtrkses.
 */
package com.belnonex.campus.domain.wrisy.bean;

public class WRtrksRequest extends WRisyRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -4604996450119660661L;

	/** 履修取消フラグ */
	private String rtrksflg;

	public String getRtrksflg() {
		return this.rtrksflg;
	}

	public void setRtrksflg(String rtrksflg) {
		this.rtrksflg = rtrksflg;
	}
}
