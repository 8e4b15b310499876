/*
 * Serializable holder of the conditions used to count applicant records: the entrance-exam year
 * plus three string keys. Both count methods of DncnGjspDAO take it as their argument.
 */
package com.belnonex.campus.system.nyusi.dncn.gjsp.bean;

import java.io.Serializable;

/*******************************************************************************
 * <p>
 * DncnGjspSiganRequestクラス <BR>
 * <BR>
 * 志願情報の件数取得条件を保持する。
 ******************************************************************************/
public class DncnGjspSiganRequest implements Serializable {

	/**
	 * Fixed serialization version; keep it in step with the field set so that serialized instances
	 * stay readable.
	 */
	private static final long serialVersionUID = -6238414101188960466L;

	/***************************************************************************
	 * 入試年度
	 **************************************************************************/
	private Integer nyusinen;

	/**
	 * Like the year, each string key starts as null, and any key left unset reaches the DAO count
	 * methods as null.
	 */
	private String dncjknno;

	private String dncsknkj;

	private String jyukenno;

	/** 入試年度を返します。
	*
	* @return nyusinen
	*/
	public Integer getNyusinen() {
		return nyusinen;
	}

	/** 入試年度を設定します。
	*
	* @param nyusinen
	*     nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	* @return dncjknno
	*/
	public String getDncjknno() {
		return dncjknno;
	}

	/**
	* @param dncjknno
	*     dncjknno
	 */
	public void setDncjknno(String dncjknno) {
		this.dncjknno = dncjknno;
	}

	/**
	* @return dncsknkj
	*/
	public String getDncsknkj() {
		return dncsknkj;
	}

	/**
	* @param dncsknkj
	*     dncsknkj
	 */
	public void setDncsknkj(String dncsknkj) {
		this.dncsknkj = dncsknkj;
	}

	/**
	* @return jyukenno
	*/
	public String getJyukenno() {
		return jyukenno;
	}

	/**
	* @param jyukenno
	*     jyukenno
	 */
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

}
