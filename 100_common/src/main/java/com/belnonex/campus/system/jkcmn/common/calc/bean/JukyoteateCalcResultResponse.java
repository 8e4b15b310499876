/*
 * Carries the result of a 住居手当 calculation: the success flag from the parent class, and the
 * allowance held as a String rather than a number.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

public class JukyoteateCalcResultResponse extends AbstractCalcResultResponse {
	private static final long serialVersionUID = 8634602577794808678L;

	/** 住居手当 */
	private String jukyoteate;

	public JukyoteateCalcResultResponse(boolean result, String jukyoteate) {
		super.setResult(result);
		this.setJukyoteate(jukyoteate);
	}

	public String getJukyoteate() {
		return jukyoteate;
	}

	public void setJukyoteate(String jukyoteate) {
		this.jukyoteate = jukyoteate;
	}
}
