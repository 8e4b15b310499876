/*
 * Holds one kougi row in the lists returned by findKougiList, on both the service and the DAO
 * interfaces. It is a flat, serializable set of nullable values with plain getters and setters.
 * risyunen is an Integer, so a missing value stays null. Every other value is a String code or
 * name.
 */
package com.belnonex.campus.system.kyomu.risy.idou.bean;

import java.io.Serializable;

public class RisyIdouResponse implements Serializable{

	private static final long serialVersionUID = 3910053495455391457L;
	
	/**
	 * Integer rather than int, so an unset year is null and not 0.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String rsunamR;
	private String kkikancd;
	private String ssktanto;
	private String kaisyocd;
	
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
	public String getRsunamR() {
		return rsunamR;
	}
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}
	public String getKkikancd() {
		return kkikancd;
	}
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}
	public String getSsktanto() {
		return ssktanto;
	}
	public void setSsktanto(String ssktanto) {
		this.ssktanto = ssktanto;
	}
	public String getKaisyocd() {
		return kaisyocd;
	}
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
}
