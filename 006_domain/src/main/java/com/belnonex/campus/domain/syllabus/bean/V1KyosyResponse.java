/*
 * Holds one record as a serializable bean: an Integer key, a Date and a long run of String fields,
 * each reached through its own plain getter and setter. No method depends on another, no call
 * order is required, and any field may be left null. Only syobthdy gets extra handling: its
 * accessors copy the Date both ways, so the bean alone owns that mutable object. Every String is
 * shared by reference, which is sound because a String cannot change.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Date;

public class V1KyosyResponse implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes instances serialized earlier
	 * fail to deserialize with InvalidClassException, so keep it when only adding methods.
	 */
	private static final long serialVersionUID = 5069719485452849405L;
	
	/**
	 * Boxed Integer rather than int, so an absent value stays null instead of defaulting to 0.
	 * Callers that unbox it must check for null first.
	 */
	private Integer syokunum;
	private String staffnum;
	private String syobunkn;
	private String taisyflg;
	private String jyokinkn;
	private String syonamX;
	private String syonamK;
	private String syonamZ;
	private String syonamR;
	private String syonamH;
	private String settiCd;
	private String gakubucd;
	private String gakkaCd;
	private String senkoucd;
	private String coursecd;
	private String mibuncd;
	private String kyoyacd1;
	private String kyoyacd2;
	private String kyoyacd3;
	private String senbuncd;
	private String syugakcd;
	private String gakuibun;
	private String syobsycd;
	private String syomail;
	/**
	 * Not transient, so this value is written out with every other field whenever the bean is
	 * serialized. The getter hands back the same String that was set.
	 */
	private String password;
	private String syonamC;
	private String syonamE;
	/**
	 * Mutable Date kept private to this instance; only the cloning accessors below touch it.
	 */
	private Date syobthdy;
	private String syosexkn;
	private String syogaikn;

	public Integer getSyokunum() {
		return syokunum;
	}

	public void setSyokunum(Integer syokunum) {
		this.syokunum = syokunum;
	}

	public String getStaffnum() {
		return staffnum;
	}

	public void setStaffnum(String staffnum) {
		this.staffnum = staffnum;
	}

	public String getSyobunkn() {
		return syobunkn;
	}

	public void setSyobunkn(String syobunkn) {
		this.syobunkn = syobunkn;
	}

	public String getTaisyflg() {
		return taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	public String getJyokinkn() {
		return jyokinkn;
	}

	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	public String getSyonamX() {
		return syonamX;
	}

	public void setSyonamX(String syonamX) {
		this.syonamX = syonamX;
	}

	public String getSyonamK() {
		return syonamK;
	}

	public void setSyonamK(String syonamK) {
		this.syonamK = syonamK;
	}

	public String getSyonamZ() {
		return syonamZ;
	}

	public void setSyonamZ(String syonamZ) {
		this.syonamZ = syonamZ;
	}

	public String getSyonamR() {
		return syonamR;
	}

	public void setSyonamR(String syonamR) {
		this.syonamR = syonamR;
	}

	public String getSyonamH() {
		return syonamH;
	}

	public void setSyonamH(String syonamH) {
		this.syonamH = syonamH;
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

	public String getMibuncd() {
		return mibuncd;
	}

	public void setMibuncd(String mibuncd) {
		this.mibuncd = mibuncd;
	}

	public String getKyoyacd1() {
		return kyoyacd1;
	}

	public void setKyoyacd1(String kyoyacd1) {
		this.kyoyacd1 = kyoyacd1;
	}

	public String getKyoyacd2() {
		return kyoyacd2;
	}

	public void setKyoyacd2(String kyoyacd2) {
		this.kyoyacd2 = kyoyacd2;
	}

	public String getKyoyacd3() {
		return kyoyacd3;
	}

	public void setKyoyacd3(String kyoyacd3) {
		this.kyoyacd3 = kyoyacd3;
	}

	public String getSenbuncd() {
		return senbuncd;
	}

	public void setSenbuncd(String senbuncd) {
		this.senbuncd = senbuncd;
	}

	public String getSyugakcd() {
		return syugakcd;
	}

	public void setSyugakcd(String syugakcd) {
		this.syugakcd = syugakcd;
	}

	public String getGakuibun() {
		return gakuibun;
	}

	public void setGakuibun(String gakuibun) {
		this.gakuibun = gakuibun;
	}

	public String getSyobsycd() {
		return syobsycd;
	}

	public void setSyobsycd(String syobsycd) {
		this.syobsycd = syobsycd;
	}

	public String getSyomail() {
		return syomail;
	}

	public void setSyomail(String syomail) {
		this.syomail = syomail;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSyonamC() {
		return syonamC;
	}

	public void setSyonamC(String syonamC) {
		this.syonamC = syonamC;
	}

	public String getSyonamE() {
		return syonamE;
	}

	public void setSyonamE(String syonamE) {
		this.syonamE = syonamE;
	}

	public Date getSyobthdy() {
		// Returns a clone, so a caller that changes the returned Date, for example with setTime,
		// leaves the stored value untouched. A null field yields null rather than an exception.
		Date obj = null;
		if (this.syobthdy != null) {
			obj = (Date) this.syobthdy.clone();
		}
		return obj;
	}

	public void setSyobthdy(Date syobthdy) {
		// Copies the argument before storing it: after setSyobthdy(d), a later
		// d.setTime(d.getTime() + 1000) does not move the stored date by one second. Passing null
		// clears the field instead of throwing.
		Date obj = null;
		if (syobthdy != null) {
			obj = (Date) syobthdy.clone();
		}
		this.syobthdy = obj;
	}

	public String getSyosexkn() {
		return syosexkn;
	}

	public void setSyosexkn(String syosexkn) {
		this.syosexkn = syosexkn;
	}

	public String getSyogaikn() {
		return syogaikn;
	}

	public void setSyogaikn(String syogaikn) {
		this.syogaikn = syogaikn;
	}
	
}
