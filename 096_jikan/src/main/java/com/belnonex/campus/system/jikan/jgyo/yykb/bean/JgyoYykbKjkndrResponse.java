package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Carries the same four leading fields as the other response beans in this package, plus a Date, a
 * code and two time strings.
 */
public class JgyoYykbKjkndrResponse implements Serializable {

	private static final long serialVersionUID = 757566442165418951L;

	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private Date jygyoDy;
	private String jigencd;
	private String stime;
	private String etime;
	private String jgydyscd;

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return jikanNo
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	/**
	 * @param jikanNo セットする jikanNo
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * @return jygyoDy
	 */
	public Date getJygyoDy() {
		// Returns the stored Date object itself. Date is mutable, so changing it through the
		// returned reference also changes this bean.
		return jygyoDy;
	}

	/**
	 * @param jygyoDy セットする jygyoDy
	 */
	public void setJygyoDy(Date jygyoDy) {
		// Keeps the caller's Date reference, so later changes the caller makes to it show up here.
		this.jygyoDy = jygyoDy;
	}

	/**
	 * @return jigencd
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * @param jigencd セットする jigencd
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * @return stime
	 */
	public String getStime() {
		// Kept as a String, and no time format is checked in this bean.
		return stime;
	}

	/**
	 * @param stime セットする stime
	 */
	public void setStime(String stime) {
		this.stime = stime;
	}

	/**
	 * @return etime
	 */
	public String getEtime() {
		return etime;
	}

	/**
	 * @param etime セットする etime
	 */
	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * @return jgydyscd
	 */
	public String getJgydyscd() {
		return jgydyscd;
	}

	/**
	 * @param jgydyscd セットする jgydyscd
	 */
	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
	}

}
