/*
 * Carries one result row as six values: risyunen, semekikn, kougicd, rsunamC, kkikancd and
 * kogitnto. It is Serializable and only stores what its setters are given.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KougiResponse implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = 1948442361550305664L;

	/**
	 * risyunen is an Integer and may be null. No equals or hashCode is defined, so two responses
	 * holding the same values are still different objects to sets and maps.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String rsunamC;
	private String kkikancd;
	private String kogitnto;
	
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
	public String getRsunamC() {
		return rsunamC;
	}
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}
	public String getKkikancd() {
		return kkikancd;
	}
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}
	public String getKogitnto() {
		return kogitnto;
	}
	public void setKogitnto(String kogitnto) {
		this.kogitnto = kogitnto;
	}
	
}
