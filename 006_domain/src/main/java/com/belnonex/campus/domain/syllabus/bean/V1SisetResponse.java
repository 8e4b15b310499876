/*
 * Serializable bean of six String fields, each with its own getter and setter. Nothing is
 * validated or derived, so every field starts null and holds whatever was last set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1SisetResponse implements Serializable {

	/**
	 * Keeps serialized instances readable across compatible edits to the class; change it only
	 * when the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = -4420210392110921357L;
	
	private String kyositcd;
	private String sstnamC;
	private String sstnamR;
	private String sstnamK;
	private String sstnamE;
	private String campuscd;

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String getSstnamC() {
		return sstnamC;
	}

	public void setSstnamC(String sstnamC) {
		this.sstnamC = sstnamC;
	}

	public String getSstnamR() {
		return sstnamR;
	}

	public void setSstnamR(String sstnamR) {
		this.sstnamR = sstnamR;
	}

	public String getSstnamK() {
		return sstnamK;
	}

	public void setSstnamK(String sstnamK) {
		this.sstnamK = sstnamK;
	}

	public String getSstnamE() {
		return sstnamE;
	}

	public void setSstnamE(String sstnamE) {
		this.sstnamE = sstnamE;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	
}
