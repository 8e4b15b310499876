/*
 * Plain serializable record holding eighteen values (codes, dates and numbers), an AUktuk
 * reference and a side map of extra properties. Values come in through the full constructor, the
 * two-value constructor or the setters, and go out through the getters; no method checks a value
 * or links one value to another. The string form shows only ssktrkno. equals is not overridden, so
 * two instances with identical values are still unequal unless they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AStrrk implements Serializable {
	private Long ssktrkno;
	private String ssktrkkn;
	private String trkmfile;
	private String uketukcd;
	private String torikmcd;
	private Date torikmdy;
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private Date kougiDy;
	private String jigencd;
	private String syusiflg;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Held by reference and set apart from the uketukcd string; nothing in this class checks that
	 * the two agree.
	 */
	private com.belnonex.campus.domain.AUktuk AUktuk;

	/**
	 * Assigns each argument straight to its field with no null or range check, so a null argument
	 * leaves that field null. The field initializer has already run by then, so customProps starts
	 * as an empty map.
	 */
	public AStrrk(Long ssktrkno, String ssktrkkn, String trkmfile, String uketukcd, String torikmcd, Date torikmdy,
			Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date kougiDy, String jigencd,
			String syusiflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
			com.belnonex.campus.domain.AUktuk AUktuk) {
		super();
		this.ssktrkno = ssktrkno;
		this.ssktrkkn = ssktrkkn;
		this.trkmfile = trkmfile;
		this.uketukcd = uketukcd;
		this.torikmcd = torikmcd;
		this.torikmdy = torikmdy;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kougiDy = kougiDy;
		this.jigencd = jigencd;
		this.syusiflg = syusiflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.AUktuk = AUktuk;
	}
	
	public AStrrk() {
	}

	/**
	 * Fills only ssktrkno and ssktrkkn; the other seventeen fields, including AUktuk, stay null
	 * until their setters are called.
	 */
	public AStrrk(Long ssktrkno, String ssktrkkn) {
		super();
		this.ssktrkno = ssktrkno;
		this.ssktrkkn = ssktrkkn;
	}

	

	public Long getSsktrkno() {
		return ssktrkno;
	}

	public void setSsktrkno(Long ssktrkno) {
		this.ssktrkno = ssktrkno;
	}

	public String getSsktrkkn() {
		return ssktrkkn;
	}

	public void setSsktrkkn(String ssktrkkn) {
		this.ssktrkkn = ssktrkkn;
	}

	public String getTrkmfile() {
		return trkmfile;
	}

	public void setTrkmfile(String trkmfile) {
		this.trkmfile = trkmfile;
	}

	public String getUketukcd() {
		return uketukcd;
	}

	public void setUketukcd(String uketukcd) {
		this.uketukcd = uketukcd;
	}

	public String getTorikmcd() {
		return torikmcd;
	}

	public void setTorikmcd(String torikmcd) {
		this.torikmcd = torikmcd;
	}

	public Date getTorikmdy() {
		return torikmdy;
	}

	public void setTorikmdy(Date torikmdy) {
		this.torikmdy = torikmdy;
	}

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

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public Date getKougiDy() {
		return kougiDy;
	}

	public void setKougiDy(Date kougiDy) {
		this.kougiDy = kougiDy;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getSyusiflg() {
		return syusiflg;
	}

	public void setSyusiflg(String syusiflg) {
		this.syusiflg = syusiflg;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public com.belnonex.campus.domain.AUktuk getAUktuk() {
		return AUktuk;
	}

	/**
	 * Stores the reference only; the given AUktuk object itself is not changed.
	 */
	public void setAUktuk(com.belnonex.campus.domain.AUktuk aUktuk) {
		AUktuk = aUktuk;
	}

	/**
	 * Uses ToStringBuilder's default style: the class name and identity hash, then only the
	 * ssktrkno value in brackets, for example [ssktrkno=5]. A null ssktrkno prints as <null>.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("ssktrkno", getSsktrkno())
				.toString();
	}

	/**
	 * Extra key/value pairs kept beside the typed fields; each instance starts with its own empty
	 * HashMap.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so a caller's put or remove changes this object. A null
	 * field is first replaced by a new empty map, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A non-null map is stored by reference, so changes the caller later makes to it show through
	 * getCustomProps.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// null change empty hashMap
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
