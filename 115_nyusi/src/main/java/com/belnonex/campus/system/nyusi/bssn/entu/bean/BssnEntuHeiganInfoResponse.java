/*
 * A serializable row bean for findHeiganInfoList results. It has seven fields with plain getters
 * and setters and no validation. All fields are null until set.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.bean;

import java.io.Serializable;

/**
 * Its fields are a subset of BssnEntuResponse, which additionally has asignId and shimeiK.
 */
public class BssnEntuHeiganInfoResponse implements Serializable{

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable. Changing it makes
	 * deserialization of those instances fail.
	 */
	private static final long serialVersionUID = -1380845937924370240L;

	// 入試年度
	private Integer nyusinen;
	// 入試学部コード
	private String nyugabcd;
	// 入試学科コード
	private String nyugakcd;
	// 受験番号
	private String jyukenno;
	// 入試番号
	private String entryNo;
	// 入力者
	private String sednamR;
	// 応募状況
	private String entjyokn;


	public Integer getNyusinen() {
		return nyusinen;
	}
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
	public String getNyugabcd() {
		return nyugabcd;
	}
	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}
	public String getNyugakcd() {
		return nyugakcd;
	}
	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}
	public String getJyukenno() {
		return jyukenno;
	}
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}
	public String getEntryNo() {
		return entryNo;
	}
	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}
	public String getSednamR() {
		return sednamR;
	}
	public void setSednamR(String sednamR) {
		this.sednamR = sednamR;
	}
	public String getEntjyokn() {
		return entjyokn;
	}
	public void setEntjyokn(String entjyokn) {
		this.entjyokn = entjyokn;
	}



}
