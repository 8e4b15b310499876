/*
 * Serializable request bean of five String values: yukysbcd and the kizkym group (kizkymfr,
 * kizkymto, kizkymfrGt, kizkym). Each is null by default and is stored and returned as given, with
 * no trimming or format check.
 */
package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

public class JYufydRequest implements Serializable {

	private static final long serialVersionUID = 8493305396988622107L;

	private String yukysbcd;
	/**
	 * kizkymfr and kizkymto are separate fields; nothing here requires both to be set or puts them
	 * in order.
	 */
	private String kizkymfr;
	private String kizkymto;
	private String kizkymfrGt;
	private String kizkym;


	public String getYukysbcd() {
		return yukysbcd;
	}
	public void setYukysbcd(String yukysbcd) {
		this.yukysbcd = yukysbcd;
	}
	public String getKizkymfr() {
		return kizkymfr;
	}
	public void setKizkymfr(String kizkymfr) {
		this.kizkymfr = kizkymfr;
	}
	public String getKizkymto() {
		return kizkymto;
	}
	public void setKizkymto(String kizkymto) {
		this.kizkymto = kizkymto;
	}
	public String getKizkymfrGt() {
		return kizkymfrGt;
	}
	public void setKizkymfrGt(String kizkymfrGt) {
		this.kizkymfrGt = kizkymfrGt;
	}
	public String getKizkym() {
		return kizkym;
	}
	public void setKizkym(String kizkym) {
		this.kizkym = kizkym;
	}

	
}
