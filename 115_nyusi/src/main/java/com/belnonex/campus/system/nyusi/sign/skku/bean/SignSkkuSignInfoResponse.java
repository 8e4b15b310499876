/*
 * Carries one row of the signature list, pairing a jyukenno with its siknstcd, admission category
 * codes and short names, kana name, and the signature record's ID and update number. The same type
 * travels both ways: SignSkkuDAO and SignSkkuAppService return it from their find methods and take
 * lists of it in their update methods. So a row read for display can be edited and sent straight
 * back.
 */
package com.belnonex.campus.system.nyusi.sign.skku.bean;

import java.io.Serializable;

public class SignSkkuSignInfoResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -1940681368607607177L;
	/**承認登録 - 試験状態コード*/
	private String siknstcd;
	/**受験番号*/
	private String jyukenno;
	/**承認登録 - 入学志望区分コード*/
	private String nyugabcd;
	/**入学コース分野分類コード*/
	private String nyugakcd;
	/**個人 - 氏名（カナ）*/
	private String shimeiK;
	/**署名情報 - 署名情報ID*/
	private Integer siganId;
	/**入学志望区分略称*/
	private String nyugabR;
	/**入学コース分野分類略称（略）*/
	private String nyugakR;
	/**署名情報 - 更新番号*/
	private Integer updateno;

	public String getSiknstcd() {
		return siknstcd;
	}

	public void setSiknstcd(String siknstcd) {
		this.siknstcd = siknstcd;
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

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public Integer getSiganId() {
		return siganId;
	}

	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}

	public String getNyugabR() {
		return nyugabR;
	}

	public void setNyugabR(String nyugabR) {
		this.nyugabR = nyugabR;
	}

	public String getNyugakR() {
		return nyugakR;
	}

	public void setNyugakR(String nyugakR) {
		this.nyugakR = nyugakR;
	}

	/**
	 * The update number read with the row; keep it unchanged when the row is passed back, since
	 * the update methods that take these rows declare StaleObjectStateException.
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
}
