package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 伝票目的内訳ファイル（主キー）Entity
 */
public class HDnpmsKey implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = -713064770027032461L;
/** 伝票ＩＤ */
private Long denpyId;
/** 伝票行番号 */
private Integer dnprowno;
/** 貸借区分 */
private String taisykkn;

/**
 * 伝票ＩＤ
 * @return 伝票ＩＤ
 */
public Long getDenpyId() {
	// The three fields form the key. Unlike HDmhrkKey there is no history number, and the row
	// number is Integer rather than Short.
	return denpyId;
}

/**
 * 伝票ＩＤ
 * @param denpyId 伝票ＩＤ
 */
public void setDenpyId(Long denpyId) {
	this.denpyId = denpyId;
}

/**
 * 伝票行番号
 * @return 伝票行番号
 */
public Integer getDnprowno() {
	return dnprowno;
}

/**
 * 伝票行番号
 * @param dnprowno 伝票行番号
 */
public void setDnprowno(Integer dnprowno) {
	this.dnprowno = dnprowno;
}

/**
 * 貸借区分
 * @return 貸借区分
 */
public String getTaisykkn() {
	return taisykkn;
}

/**
 * 貸借区分
 * @param taisykkn 貸借区分
 */
public void setTaisykkn(String taisykkn) {
	this.taisykkn = taisykkn;
}

}
