/*
 * Holds one kougi row for the jmep print output. It puts together kougi identity fields, staff
 * number and names, and period and schedule codes with their companion kn values. The bean is flat
 * and serializable, and every field is nullable with a plain getter and setter. The accessors
 * appear in a different order from the field declarations, so look fields up by name.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.bean;

import java.io.Serializable;

public class RisyJmepKougiResponse implements Serializable {

	private static final long serialVersionUID = -560185548658491009L;

	/**
	 * risyunen and jikanNo are Integers, so null marks a value that is not set. All the other
	 * fields are Strings.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String rsunamC;
	private String staffNo;
	private String shimeiC;
	private String shimeiK;
	private String kkikancd;
	/**
	 * jikanNo is numeric while its neighbouring period fields are strings, so it can be compared
	 * as a number without parsing.
	 */
	private Integer jikanNo;
	private String kzengokn;
	private String yobikn;
	private String jigencd;
	private String jzengokn;
	private String kaksyucd;
	/**
	 * jkikancd is declared separately from kkikancd above, and the two have their own accessors.
	 */
	private String jkikancd;
	private String syutyukn;
	/**
	 * kikankn, jigenkn and kaksyukn come last in the declarations. Their accessors are also at the
	 * end of the class.
	 */
	private String kikankn;
	private String jigenkn;
	private String kaksyukn;

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	public String getKaksyucd() {
		return kaksyucd;
	}

	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getKzengokn() {
		return kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getYobikn() {
		return yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getJkikancd() {
		return jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String getSyutyukn() {
		return syutyukn;
	}

	public void setSyutyukn(String syutyukn) {
		this.syutyukn = syutyukn;
	}

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	public String getJigenkn() {
		return jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public String getKaksyukn() {
		return kaksyukn;
	}

	public void setKaksyukn(String kaksyukn) {
		this.kaksyukn = kaksyukn;
	}
}
