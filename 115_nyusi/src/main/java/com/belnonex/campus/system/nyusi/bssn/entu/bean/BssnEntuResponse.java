/*
 * A serializable row bean and the element type of the list findAosjyList returns. It holds an
 * application's ID, status, entry and exam numbers, name, admission year, faculty and department
 * codes, and the entering user. All fields are plain values with no validation and stay null until
 * their setters are called.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.bean;

import java.io.Serializable;

/*
 *
 * 応募閲覧 検索結果情報Response
 *
 */
public class BssnEntuResponse implements Serializable{

	/**
	 * A fixed ID keeps already serialized instances compatible. Changing it makes those instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1639990443552805308L;

	// 応募情報ＩＤ
	private Integer asignId;
    // 応募状況
	private String entjyokn;

	// 入試番号
	private String entryNo;

	// 受験番号
	private String jyukenno;

	// 氏名
	private String shimeiK;

	// 入試年度
	private Integer nyusinen;

	// 入試学部コード
    private String nyugabcd;

    // 入試学科コード
    private String nyugakcd;

    // 入力者
    private String sednamR;

	/**
	 * asignId and shimeiK are the two fields this bean has that BssnEntuHeiganInfoResponse lacks.
	 * asignId is an Integer wrapper, so an unset ID reads as null rather than zero.
	 */
	public Integer getAsignId() {
		return asignId;
	}

	public void setAsignId(Integer asignId) {
		this.asignId = asignId;
	}
	public String getEntjyokn() {
		return entjyokn;
	}

	public void setEntjyokn(String entjyokn) {
		this.entjyokn = entjyokn;
	}

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	public String getJyukenno() {
		return jyukenno;
	}

	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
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

	public String getSednamR() {
		return sednamR;
	}

	public void setSednamR(String sednamR) {
		this.sednamR = sednamR;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
}
