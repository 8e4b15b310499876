/*
 * Holds one row of the list that NtzkSytpDAO's search method returns: applicant id, exam year,
 * name and code values, exam number and procedure code, each as a plain property with no logic.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.bean;

import java.io.Serializable;

/**
 * 書類提出状況一覧画面のレスポンス
 */
public class NtzkSytpResponse implements Serializable {

	private static final long serialVersionUID = 2171925977004723990L;
	private Integer siganId;
	private Integer nyusinen;
	private String sednamC;
	/**
	 * nyusedcd, nyugabcd and nyugakcd use the same property names as the page-break keys offered
	 * on the search panel.
	 */
	private String nyusedcd;
	private String nyugabcd;
	private String nyugakcd;
	private String jyukenno;
	private String shimeiC;
	/**
	 * Same name as the property the search panel's procedure combo box maps its selection to.
	 */
	private String tetuzkcd;

	public NtzkSytpResponse() {}

	public Integer getSiganId() {
		return siganId;
	}

	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}

	public String getNyusedcd() {
		return nyusedcd;
	}

	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getSednamC() {
		return sednamC;
	}

	public void setSednamC(String sednamC) {
		this.sednamC = sednamC;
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

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getTetuzkcd() {
		return tetuzkcd;
	}

	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}
}
