/*
 * Holds staffNo, syonamK, a syozkcds array, jyokinkn, cyofmnum, risyunen and taisyflg as one
 * Serializable request. The setters store values unchanged with no validation.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KyosySChosrsltRequest implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = 5559143085002665683L;

	private String staffNo;
	private String syonamK;
	/**
	 * syozkcds is kept by reference, so later edits to the caller's array change this request too.
	 * Like every other field, it starts null rather than as an empty array.
	 */
	private String[] syozkcds;
	private String jyokinkn;
	private String cyofmnum;
	/**
	 * risyunen is the only Integer field and may be null, which matters to any code that unboxes
	 * it.
	 */
	private Integer risyunen;
	private String taisyflg;
	public KyosySChosrsltRequest()
	{
	}
	
	public String getCyofmnum() {
		return cyofmnum;
	}
	public void setCyofmnum(String cyofmnum) {
		this.cyofmnum = cyofmnum;
	}
	public String getJyokinkn() {
		return jyokinkn;
	}
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getStaffNo() {
		return staffNo;
	}
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	public String getSyonamK() {
		return syonamK;
	}
	public void setSyonamK(String syonamK) {
		this.syonamK = syonamK;
	}
	public String[] getSyozkcds() {
		return syozkcds;
	}
	public void setSyozkcds(String[] syozkcds) {
		this.syozkcds = syozkcds;
	}

	public String getTaisyflg() {
		return taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

}
