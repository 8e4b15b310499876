package com.belnonex.campus.system.kenko.kenk.yskp.bean;

import com.belnonex.campus.domain.MKenkk;

import java.io.Serializable;

/**
 * One result row: the MKenkk columns plus the student and affiliation fields added here. Every
 * added field is a String, so these fields place no extra demands on serialization.
 */
public class KenkYskpPrintResponse extends MKenkk implements Serializable {

	/**
	 * Keep this ID fixed. Changing it makes previously serialized rows unreadable.
	 */
	private static final long serialVersionUID = -4508553699355964035L;

	private String gaksekno;

	private String shimeiC;

	private String shimeiK;

	private String szknamR;

	private String settiCd;

	/**
	 * The five syozkcd fields are independent plain properties. Their setters do no checks, so any
	 * of them may be null or empty and readers have to allow for that.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String gradeCd;

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd セットする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 セットする syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 セットする syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 セットする syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 セットする syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 セットする syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * @param szknamR セットする szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

}
