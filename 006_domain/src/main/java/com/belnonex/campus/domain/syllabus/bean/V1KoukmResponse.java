/*
 * Serializable holder of twenty-four values. It combines the risyunen, semekikn and kougicd fields
 * also found in V1KougiResponse with the settiCd to coursecd codes, crclmnen and crclumcd also
 * found in V1CrclmResponse. It adds kamokucd, the six kamnam name variants, three grouping codes,
 * gradecd, maxgrdcd, the BigDecimal tani and tasyzkkn. Each accessor stores or returns its
 * argument unchanged; none of them validates, copies or converts a value.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class V1KoukmResponse implements Serializable {

	/**
	 * Beans serialized under this number only deserialize while it stays the same.
	 */
	private static final long serialVersionUID = -7857654415464434218L;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private Integer crclmnen;

	private String settiCd;

	private String gakubucd;

	private String gakkaCd;

	private String senkoucd;

	private String coursecd;

	private String kamokucd;

	/**
	 * kamnamC is a separate field from kamnamc2 below; the two names differ in the case of the c
	 * and in the trailing 2. Mapping by property name needs the exact spelling of each, since
	 * getKamnamC and getKamnamc2 expose two distinct properties.
	 */
	private String kamnamC;

	private String kamnamc2;

	private String kamnamR;

	private String kamnamK;

	private String kamnamE;

	/**
	 * kamname2 is independent of kamnamE. Setting either one leaves the other untouched.
	 */
	private String kamname2;

	private String bunyacd;

	private String kambunkn;

	private String kambuncd;

	/**
	 * gradecd and maxgrdcd are independent Strings, and no code here ties one to the other.
	 * Ordering them with String.compareTo is textual, so "10" sorts before "9".
	 */
	private String gradecd;

	private String maxgrdcd;

	/**
	 * BigDecimal keeps the decimal value exactly; for example, 1.5 stays 1.5 with no binary
	 * rounding. It is immutable, so getTani() can return the stored reference without letting a
	 * caller change it. BigDecimal.equals also compares scale, so 2.0 and 2.00 are not equal,
	 * while compareTo treats them as equal.
	 */
	private BigDecimal tani;

	private String tasyzkkn;

	private String crclumcd;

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

	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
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

	public String getKamokucd() {
		return kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String getKamnamC() {
		return kamnamC;
	}

	public void setKamnamC(String kamnamC) {
		this.kamnamC = kamnamC;
	}

	public String getKamnamc2() {
		return kamnamc2;
	}

	public void setKamnamc2(String kamnamc2) {
		this.kamnamc2 = kamnamc2;
	}

	public String getKamnamR() {
		return kamnamR;
	}

	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}

	public String getKamnamK() {
		return kamnamK;
	}

	public void setKamnamK(String kamnamK) {
		this.kamnamK = kamnamK;
	}

	public String getKamnamE() {
		return kamnamE;
	}

	public void setKamnamE(String kamnamE) {
		this.kamnamE = kamnamE;
	}

	public String getKamname2() {
		return kamname2;
	}

	public void setKamname2(String kamname2) {
		this.kamname2 = kamname2;
	}

	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String getKambunkn() {
		return kambunkn;
	}

	public void setKambunkn(String kambunkn) {
		this.kambunkn = kambunkn;
	}

	public String getKambuncd() {
		return kambuncd;
	}

	public void setKambuncd(String kambuncd) {
		this.kambuncd = kambuncd;
	}

	public String getGradecd() {
		return gradecd;
	}

	public void setGradecd(String gradecd) {
		this.gradecd = gradecd;
	}

	public String getMaxgrdcd() {
		return maxgrdcd;
	}

	public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}

	public BigDecimal getTani() {
		return tani;
	}

	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}

	public String getTasyzkkn() {
		return tasyzkkn;
	}

	public void setTasyzkkn(String tasyzkkn) {
		this.tasyzkkn = tasyzkkn;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

}
