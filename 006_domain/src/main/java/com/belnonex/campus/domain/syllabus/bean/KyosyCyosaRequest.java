/*
 * Collects search conditions in one Serializable request: risyunen, staffNo, syonamK, a syozkcds
 * array, jyokinkn, taisyflg and two Boolean flags, cyosaTarget and nonCyosaTarget. The accessors
 * store and return values unchanged, and nothing here enforces how the two flags relate to each
 * other.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KyosyCyosaRequest implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = 5021161287438945654L;

	private Integer risyunen;
	private String staffNo;
	private String syonamK;
	/**
	 * The setter keeps the given array itself, not a copy.
	 */
	private String[] syozkcds;
	private String jyokinkn;
	/**
	 * As Boolean objects, each flag has three states: true, false and null. Unboxing a null flag
	 * in a condition throws NullPointerException. The accessors use the get prefix, which
	 * JavaBeans introspection accepts for Boolean wrappers.
	 */
	private Boolean cyosaTarget;
	private Boolean nonCyosaTarget;
	private String taisyflg;

	public KyosyCyosaRequest()
	{
	}

	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getJyokinkn() {
		return jyokinkn;
	}
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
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

	public Boolean getCyosaTarget() {
		return cyosaTarget;
	}

	public void setCyosaTarget(Boolean cyosaTarget) {
		this.cyosaTarget = cyosaTarget;
	}

	public Boolean getNonCyosaTarget() {
		return nonCyosaTarget;
	}

	public void setNonCyosaTarget(Boolean nonCyosaTarget) {
		this.nonCyosaTarget = nonCyosaTarget;
	}

	public String getTaisyflg() {
		return taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}
}
