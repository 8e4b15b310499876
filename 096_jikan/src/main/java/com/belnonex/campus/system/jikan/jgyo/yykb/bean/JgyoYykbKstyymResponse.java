package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Carries the same four leading fields as the other response beans here, plus a Date, two time
 * strings and sisetucd.
 */
public class JgyoYykbKstyymResponse implements Serializable {

	private static final long serialVersionUID = -4567685485506057316L;

	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private Date sstyykdy;
	private String stime;
	private String etime;
	private String sisetucd;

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
	 * @return sstyykdy
	 */
	public Date getSstyykdy() {
		// Returns the stored Date object. Changing it through this reference alters the bean.
		return sstyykdy;
	}


	/**
	 * @param sstyykdy セットする sstyykdy
	 */
	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}


	/**
	 * @return stime
	 */
	public String getStime() {
		// Kept as a String. This bean neither parses it nor compares it with etime.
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
	 * @return sisetucd
	 */
	public String getSisetucd() {
		return sisetucd;
	}


	/**
	 * @param sisetucd セットする sisetucd
	 */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}


}
