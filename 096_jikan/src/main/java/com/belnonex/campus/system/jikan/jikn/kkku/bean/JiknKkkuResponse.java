/*
 * Serializable row bean that both lookups return in lists. It holds a kyositcd, kstnamR, campuscd,
 * tateyacd, kystsbcd, five numbered setubcd values and a separate setubcds string. A row can be
 * built empty and filled through setters, or filled in one step by the eleven-argument
 * constructor.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.bean;

import java.io.Serializable;

public class JiknKkkuResponse implements Serializable {

	private static final long serialVersionUID = -8740867126474054373L;

	private String campuscd;

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	
	private String kstnamR;

	public String getKstnamR() {
		return kstnamR;
	}

	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	private String kyositcd;

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	private String kystsbcd;

	public String getKystsbcd() {
		return kystsbcd;
	}

	public void setKystsbcd(String kystsbcd) {
		this.kystsbcd = kystsbcd;
	}

	private String tateyacd;

	public String getTateyacd() {
		return tateyacd;
	}

	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	/**
	 * Five separate setubcd slots; each value is stored and returned exactly as given, with no
	 * checking.
	 */
	private String setubcd1;
	
	private String setubcd2;

	private String setubcd3;

	private String setubcd4;
	
	private String setubcd5;

	/**
	 * Kept apart from the five numbered slots; nothing in this class derives it from them.
	 */
	private String setubcds;
	
	
	/**
	 * No-argument constructor for filling through setters; every field starts as null.
	 */
	public JiknKkkuResponse() {
	}

	/**
	 * Parameter order differs from field declaration order: kyositcd comes first, then kstnamR,
	 * campuscd, tateyacd and kystsbcd, so callers must pass arguments in this order and not in
	 * field order.
	 */
	public JiknKkkuResponse(String kyositcd, String kstnamR, String campuscd, String tateyacd,
			String kystsbcd,
			String setubcd1,
			String setubcd2,
			String setubcd3,
			String setubcd4,
			String setubcd5,
			String setubcds
			) {
		super();
		this.kyositcd = kyositcd;
		this.kstnamR = kstnamR;
		this.campuscd = campuscd;
		this.tateyacd = tateyacd;
		this.kystsbcd = kystsbcd;
		this.setubcd1 = setubcd1;
		this.setubcd2 = setubcd2;
		this.setubcd3 = setubcd3;
		this.setubcd4 = setubcd4;
		this.setubcd5 = setubcd5;
		// Only setubcds is set through its setter, while the other fields are assigned directly;
		// as written the setter just assigns the field.
		this.setSetubcds(setubcds);
	}

	public String getSetubcd1() {
		return setubcd1;
	}
	
	public void setSetubcd1(String setubcd1) {
		this.setubcd1 = setubcd1;
	}
	
	public String getSetubcd2() {
		return setubcd2;
	}
	
	public void setSetubcd2(String setubcd2) {
		this.setubcd2 = setubcd2;
	}
	
	public String getSetubcd3() {
		return setubcd3;
	}
	
	public void setSetubcd3(String setubcd3) {
		this.setubcd3 = setubcd3;
	}
	
	public String getSetubcd4() {
		return setubcd4;
	}
	
	public void setSetubcd4(String setubcd4) {
		this.setubcd4 = setubcd4;
	}
	
	public String getSetubcd5() {
		return setubcd5;
	}
	
	public void setSetubcd5(String setubcd5) {
		this.setubcd5 = setubcd5;
	}

	public String getSetubcds() {
		return setubcds;
	}
	
	public void setSetubcds(String setubcds) {
		this.setubcds = setubcds;
	}
}
