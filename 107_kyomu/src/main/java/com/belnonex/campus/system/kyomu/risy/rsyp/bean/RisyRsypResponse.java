/*
 * Serializable bean for one flat result row. It holds student-side fields matching
 * RisyRsypGakseResponse, followed by kougicd, syutokkn and rsuerflg. RisyRsypResponseList groups a
 * list of these rows by gaksekno. It copies each row's properties into a group header of this same
 * type and into one RisyRsypRisyu entry per row.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.bean;

import java.io.Serializable;

/**
 * 履修成績Response。
 * <p>
 * 
 */
public class RisyRsypResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3091650244793640553L;

	/**
	 * Grouping in RisyRsypResponseList calls equals on this value. Once a row with a non-empty
	 * gaksekno has been seen, every later row needs a non-null gaksekno, or a NullPointerException
	 * is thrown.
	 */
	private String gaksekno;

	private String shimeiC;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String gradeCd;

	private String szknamR;

	/**
	 * kougicd, syutokkn and rsuerflg form the per-row part. The same three names appear on
	 * RisyRsypResponseList.RisyRsypRisyu and on RisyRsypRisyuResponse.
	 */
	private String kougicd;

	private String syutokkn;

	private String rsuerflg;

	public String getGaksekno() {
		return this.gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getShimeiC() {
		return this.shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return this.gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public String getSzknamR() {
		return this.szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public String getRsuerflg() {
		return this.rsuerflg;
	}

	public void setRsuerflg(String rsuerflg) {
		this.rsuerflg = rsuerflg;
	}

}
