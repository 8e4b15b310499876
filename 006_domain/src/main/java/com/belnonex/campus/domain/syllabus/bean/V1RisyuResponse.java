/*
 * Serializable bean carrying one flat record of three Integer fields and eight String fields. Each
 * field has an independent getter and setter with no validation, so any field may be null and the
 * setters may be called in any order. Values are stored and returned by reference.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1RisyuResponse implements Serializable {

	/**
	 * Stream version for Java serialization; altering it breaks reading back instances that were
	 * serialized before the change.
	 */
	private static final long serialVersionUID = -4514811942478369482L;
	
	/**
	 * The Integer fields are boxed, so an unset value is null rather than 0 and must be checked
	 * before unboxing into an int.
	 */
	private Integer seitonum;
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String settiCd;
	private String gakubucd;
	private String gakkaCd;
	private String senkoucd;
	private String coursecd;
	private Integer crclmnen;
	private String crclumcd;

	public Integer getSeitonum() {
		return seitonum;
	}

	public void setSeitonum(Integer seitonum) {
		this.seitonum = seitonum;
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

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getGakubucd() {
		return gakubucd;
	}

	public void setGakubucd(String gakubucd) {
		this.gakubucd = gakubucd;
	}

	public String getGakkaCd() {
		return gakkaCd;
	}

	public void setGakkaCd(String gakkaCd) {
		this.gakkaCd = gakkaCd;
	}

	public String getSenkoucd() {
		return senkoucd;
	}

	public void setSenkoucd(String senkoucd) {
		this.senkoucd = senkoucd;
	}

	public String getCoursecd() {
		return coursecd;
	}

	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}

	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

}
