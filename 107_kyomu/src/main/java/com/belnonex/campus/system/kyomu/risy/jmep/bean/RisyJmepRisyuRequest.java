/*
 * Carries the filters for one kougi's risyu rows in a print request. It adds risyunen, semekikn,
 * kougicd, tuisaikn and rtrksflg to the inherited print request. Unlike the kougi request, it has
 * only single values, with no arrays, modes or pattern variants. All fields start as null.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

public class RisyJmepRisyuRequest extends PrintGakseListRequest {

	private static final long serialVersionUID = 2715910274013271410L;

	private Integer risyunen;
	private String semekikn;
	/**
	 * A single exact kougi code. There is no prefix-match variant here.
	 */
	private String kougicd;
	private String tuisaikn;
	private String rtrksflg;

	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	public String getKougicd() {
		return kougicd;
	}
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	public String getTuisaikn() {
		return tuisaikn;
	}
	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}
	public String getRtrksflg() {
		return rtrksflg;
	}
	public void setRtrksflg(String rtrksflg) {
		this.rtrksflg = rtrksflg;
	}
}
