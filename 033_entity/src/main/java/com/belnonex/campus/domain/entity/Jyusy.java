package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by JyusyKey and Serializable through it. Its Date fields are stored by
 * reference, unlike those of HZaish.
 */
public class Jyusy extends JyusyKey {

	// Fields
	private static final long serialVersionUID = -1371005280901888610L;
	/**
	 * ssjyuflg accepts any String, so no flag value is enforced here.
	 */
	private String ssjyuflg;
	/**
	 * zipCd, phoneNo and faxNo are Strings, so leading zeros and separators are kept as given, and
	 * nothing checks their format.
	 */
	private String zipCd;
	private String tdfknCd;
	/**
	 * The four jyusyo fields are independent Strings, and nothing requires them to be filled in
	 * order.
	 */
	private String jyusyo1;
	private String jyusyo2;
	private String jyusyo3;
	private String jyusyo4;
	private String phoneNo;
	private String faxNo;
	/**
	 * kyonamC, kyonamK and kyonamE are separate free-text fields, and none is derived from
	 * another.
	 */
	private String kyonamC;
	private String kyonamK;
	private String kyonamE;
	/**
	 * The setters accept any pair of dates, including null or a syuryody earlier than kaishidy.
	 * Ordering is not enforced here.
	 */
	private Date kaishidy;
	private Date syuryody;
	private String zokugrcd;
	/**
	 * updateno is an Integer and is null until set.
	 */
	private Integer updateno;
	/**
	 * createdy and updatedy keep the caller's Date object, so mutating it afterwards changes this
	 * entity.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return ssjyuflg
	 */

	public String getSsjyuflg() {
		return ssjyuflg;
	}

	/**
	 * @param ssjyuflg

	 * 設定する ssjyuflg
	 */
	public void setSsjyuflg(String ssjyuflg) {
		this.ssjyuflg = ssjyuflg;
	}

	/**
	 * @return zipCd
	 */

	public String getZipCd() {
		return zipCd;
	}

	/**
	 * @param zipCd

	 * 設定する zipCd
	 */
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	/**
	 * @return tdfknCd
	 */

	public String getTdfknCd() {
		return tdfknCd;
	}

	/**
	 * @param tdfknCd

	 * 設定する tdfknCd
	 */
	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}

	/**
	 * @return jyusyo1
	 */

	public String getJyusyo1() {
		return jyusyo1;
	}

	/**
	 * @param jyusyo1

	 * 設定する jyusyo1
	 */
	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	/**
	 * @return jyusyo2
	 */

	public String getJyusyo2() {
		return jyusyo2;
	}

	/**
	 * @param jyusyo2

	 * 設定する jyusyo2
	 */
	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	/**
	 * @return jyusyo3
	 */

	public String getJyusyo3() {
		return jyusyo3;
	}

	/**
	 * @param jyusyo3

	 * 設定する jyusyo3
	 */
	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	/**
	 * @return jyusyo4
	 */

	public String getJyusyo4() {
		return jyusyo4;
	}

	/**
	 * @param jyusyo4

	 * 設定する jyusyo4
	 */
	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	/**
	 * @return phoneNo
	 */

	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo

	 * 設定する phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * @return faxNo
	 */

	public String getFaxNo() {
		return faxNo;
	}

	/**
	 * @param faxNo

	 * 設定する faxNo
	 */
	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	/**
	 * @return kyonamC
	 */

	public String getKyonamC() {
		return kyonamC;
	}

	/**
	 * @param kyonamC

	 * 設定する kyonamC
	 */
	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	/**
	 * @return kyonamK
	 */

	public String getKyonamK() {
		return kyonamK;
	}

	/**
	 * @param kyonamK

	 * 設定する kyonamK
	 */
	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	/**
	 * @return kyonamE
	 */

	public String getKyonamE() {
		return kyonamE;
	}

	/**
	 * @param kyonamE

	 * 設定する kyonamE
	 */
	public void setKyonamE(String kyonamE) {
		this.kyonamE = kyonamE;
	}

	/**
	 * @return kaishidy
	 */

	public Date getKaishidy() {
		return kaishidy;
	}

	/**
	 * @param kaishidy

	 * 設定する kaishidy
	 */
	public void setKaishidy(Date kaishidy) {
		this.kaishidy = kaishidy;
	}

	/**
	 * @return syuryody
	 */

	public Date getSyuryody() {
		return syuryody;
	}

	/**
	 * @param syuryody

	 * 設定する syuryody
	 */
	public void setSyuryody(Date syuryody) {
		this.syuryody = syuryody;
	}

	/**
	 * @return zokugrcd
	 */

	public String getZokugrcd() {
		return zokugrcd;
	}

	/**
	 * @param zokugrcd

	 * 設定する zokugrcd
	 */
	public void setZokugrcd(String zokugrcd) {
		this.zokugrcd = zokugrcd;
	}

	/**
	 * @return updateno
	 */

	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno

	 * 設定する updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return createdy
	 */

	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * @param createdy

	 * 設定する createdy
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * @return updatedy
	 */

	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param updatedy

	 * 設定する updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return updatskn
	 */

	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn

	 * 設定する updatskn
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return updatuid
	 */

	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid

	 * 設定する updatuid
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return rowid
	 */

	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid

	 * 設定する rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
