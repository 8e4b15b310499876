/*
 * Serializable row bean that carries one staff member's roster data: staff number, setting code
 * and five affiliation codes, names, gender, further code slots, address and phone details, a
 * number and a flag. Each field has a plain getter and setter with no checks, so any value,
 * including null, is stored as given. The DAO in this module returns lists of these beans from
 * findKyosySyokuinList.
 */
package com.belnonex.campus.system.kyosy.kysy.syop.bean;

import java.io.Serializable;

public class KysySyopResponse implements Serializable {

	/**
	 * Fixed so that Java serialization treats instances as the same class version across
	 * recompiles; changing it makes streams written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 957432938552482839L;

	//職員番号
	private String staffNo;
	//設置コード
	private String settiCd;
	//所属コード1
	private String syozkcd1;
	//所属コード2
	private String syozkcd2;
	//所属コード3
	private String syozkcd3;
	//所属コード4
	private String syozkcd4;
	//所属コード5
	private String syozkcd5;
	//氏名
	private String shimeiC;
	//氏名(カナ)
	private String shimeiK;
	//性別区分
	private String seibetkn;
	/**
	 * Three parallel code slots with the same shape as the ksyakcd fields below; their getters and
	 * setters sit at the end of the class rather than next to the other accessors.
	 */
	private String sybsycd1;
	private String sybsycd2;
	private String sybsycd3;
	private String ksyakcd1;
	private String ksyakcd2;
	private String ksyakcd3;
	//郵便番号
	private String zipCd;
	//都道府県コード
	private String tdfknCd;
	//住所1
	private String jyusyo1;
	//住所2
	private String jyusyo2;
	//住所3
	private String jyusyo3;
	//住所4
	private String jyusyo4;
	//電話番号
	private String phoneNo;
	//FAX番号
	private String faxNo;
	//携帯電話1
	private String MPhone1;
	//携帯電話2
	private String MPhone2;
	/**
	 * Has no comment of its own but is stored and returned exactly like the other String fields.
	 */
	private String jyusyucd;
	//住所番号
	private Integer jyusyono;
	//対象フラグ
	private String taisyflg;

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getKsyakcd1() {
		return ksyakcd1;
	}

	public void setKsyakcd1(String ksyakcd1) {
		this.ksyakcd1 = ksyakcd1;
	}

	public String getKsyakcd2() {
		return ksyakcd2;
	}

	public void setKsyakcd2(String ksyakcd2) {
		this.ksyakcd2 = ksyakcd2;
	}

	public String getKsyakcd3() {
		return ksyakcd3;
	}

	public void setKsyakcd3(String ksyakcd3) {
		this.ksyakcd3 = ksyakcd3;
	}

	public String getZipCd() {
		return zipCd;
	}

	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getTdfknCd() {
		return tdfknCd;
	}

	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}

	public String getJyusyo1() {
		return jyusyo1;
	}

	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	public String getJyusyo2() {
		return jyusyo2;
	}

	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	public String getJyusyo3() {
		return jyusyo3;
	}

	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	public String getJyusyo4() {
		return jyusyo4;
	}

	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	/**
	 * Under the JavaBeans naming rule this property is reported as MPhone1, not mPhone1, because
	 * its first two letters are capitals.
	 */
	public String getMPhone1() {
		return MPhone1;
	}

	/**
	 * The parameter differs from the field only in case, which is why the assignment works without
	 * this.
	 */
	public void setMPhone1(String mPhone1) {
		MPhone1 = mPhone1;
	}

	public String getMPhone2() {
		return MPhone2;
	}

	public void setMPhone2(String mPhone2) {
		MPhone2 = mPhone2;
	}

	public String getJyusyucd() {
		return jyusyucd;
	}

	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * May return null when no number was set.
	 */
	public Integer getJyusyono() {
		return jyusyono;
	}

	public void setJyusyono(Integer jyusyono) {
		this.jyusyono = jyusyono;
	}

	public String getTaisyflg() {
		return taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	public String getSybsycd1() {
		return sybsycd1;
	}

	public void setSybsycd1(String sybsycd1) {
		this.sybsycd1 = sybsycd1;
	}

	public String getSybsycd2() {
		return sybsycd2;
	}

	public void setSybsycd2(String sybsycd2) {
		this.sybsycd2 = sybsycd2;
	}

	public String getSybsycd3() {
		return sybsycd3;
	}

	public void setSybsycd3(String sybsycd3) {
		this.sybsycd3 = sybsycd3;
	}

}
