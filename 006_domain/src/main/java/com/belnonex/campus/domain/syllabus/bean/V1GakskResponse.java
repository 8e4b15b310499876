/*
 * Serializable holder of twenty-six values for one record: the Integer keys seitonum and kojinId,
 * a run of String codes and names, the Integer crclmnen, a String password and a Date gakbthdy.
 * Every accessor except the gakbthdy pair stores and returns its argument as is. The gakbthdy pair
 * copies the Date both on the way in and on the way out, so a caller never holds the same Date
 * object as this bean. The settiCd, gakubucd, gakkaCd, senkoucd, coursecd, gradecd, crclmnen and
 * crclumcd field names match fields in V1CrclmResponse or V1KoukmResponse.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Date;

public class V1GakskResponse implements Serializable {

	/**
	 * Keep this number stable. Any change makes previously serialized instances of this bean
	 * unreadable.
	 */
	private static final long serialVersionUID = 8749593552455303965L;

	/**
	 * Integer, not int, so a missing key reads back as null. Unboxing an unset value throws
	 * NullPointerException, and comparing two of these with == tests identity, not value.
	 */
	private Integer seitonum;

	private Integer kojinId;

	private String gaksekno;

	private String zaisekkn;

	private String zaikn;

	private String gaksyucd;

	private String gakseikn;

	private String gaknamX;

	private String gaknamK;

	private String gaknamZ;

	private String settiCd;

	private String gakubucd;

	private String gakkaCd;

	private String senkoucd;

	private String coursecd;

	private String gradecd;

	private String gaknenkn;

	private String gakmail;

	private Integer crclmnen;

	/**
	 * Kept as a plain String and returned by reference like the other text fields. String is
	 * immutable, so no copy is needed for the value to stay as it was set.
	 */
	private String password;

	private String gaknamC;

	private String gaknamE;

	/**
	 * java.util.Date is mutable, which is why only this field's accessors make copies. Date is
	 * also Serializable, so the field is serialized with the rest of the bean.
	 */
	private Date gakbthdy;

	private String gaksexkn;

	private String gakgaikn;

	private String crclumcd;

	public Integer getSeitonum() {
		return seitonum;
	}

	public void setSeitonum(Integer seitonum) {
		this.seitonum = seitonum;
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getZaisekkn() {
		return zaisekkn;
	}

	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	public String getZaikn() {
		return zaikn;
	}

	public void setZaikn(String zaikn) {
		this.zaikn = zaikn;
	}

	public String getGaksyucd() {
		return gaksyucd;
	}

	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	public String getGakseikn() {
		return gakseikn;
	}

	public void setGakseikn(String gakseikn) {
		this.gakseikn = gakseikn;
	}

	public String getGaknamX() {
		return gaknamX;
	}

	public void setGaknamX(String gaknamX) {
		this.gaknamX = gaknamX;
	}

	public String getGaknamK() {
		return gaknamK;
	}

	public void setGaknamK(String gaknamK) {
		this.gaknamK = gaknamK;
	}

	public String getGaknamZ() {
		return gaknamZ;
	}

	public void setGaknamZ(String gaknamZ) {
		this.gaknamZ = gaknamZ;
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

	public String getGradecd() {
		return gradecd;
	}

	public void setGradecd(String gradecd) {
		this.gradecd = gradecd;
	}

	public String getGaknenkn() {
		return gaknenkn;
	}

	public void setGaknenkn(String gaknenkn) {
		this.gaknenkn = gaknenkn;
	}

	public String getGakmail() {
		return gakmail;
	}

	public void setGakmail(String gakmail) {
		this.gakmail = gakmail;
	}

	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getGaknamC() {
		return gaknamC;
	}

	public void setGaknamC(String gaknamC) {
		this.gaknamC = gaknamC;
	}

	public String getGaknamE() {
		return gaknamE;
	}

	public void setGaknamE(String gaknamE) {
		this.gaknamE = gaknamE;
	}

	// Returns a copy so callers cannot modify the stored date.
	public Date getGakbthdy() {
		// Starts from null so an unset or null-set date reads back as null instead of failing on
		// clone().
		Date obj = null;
		if (this.gakbthdy != null) {
			// clone() returns Object, hence the cast. For example, if a caller calls setTime(0) on
			// the returned Date, the next getGakbthdy() still returns the originally stored time.
			obj = (Date) this.gakbthdy.clone();
		}
		return obj;
	}

	// Stores a copy so later changes to the argument do not affect this bean.
	public void setGakbthdy(Date gakbthdy) {
		// A null argument clears the field rather than throwing, because clone() is only called on
		// a non-null Date.
		Date obj = null;
		if (gakbthdy != null) {
			obj = (Date) gakbthdy.clone();
		}
		this.gakbthdy = obj;
	}

	public String getGaksexkn() {
		return gaksexkn;
	}

	public void setGaksexkn(String gaksexkn) {
		this.gaksexkn = gaksexkn;
	}

	public String getGakgaikn() {
		return gakgaikn;
	}

	public void setGakgaikn(String gakgaikn) {
		this.gakgaikn = gakgaikn;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

}
