package com.belnonex.campus.system.kyosy.kysy.kyop.bean;

import java.io.Serializable;

/**
 * 教員名簿取得レスポンス.
 */
public class KysyKyopResponse implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize,
	 * because the class is Serializable.
	 */
	private static final long serialVersionUID = 9010126731102239354L;

	/* 職員番号 */
	private String staffNo;
	
	/* 設置コード */
	private String settiCd;
	
	/* 所属コード１ */
	private String syozkcd1;
	
	/* 所属コード２ */
	private String syozkcd2;
	
	/* 所属コード３ */
	private String syozkcd3;
	
	/* 所属コード４ */
	private String syozkcd4;
	
	/* 所属コード５ */
	private String syozkcd5;
	
	/* 氏名 */
	private String shimeiC;
	
	/* 氏名（カナ） */
	private String shimeiK;
	
	/* 性別区分 */
	private String seibetkn;
	
	/* 常勤区分 */
	private String jyokinkn;
	
	/* 身分コード */
	private String mibunCd;
	
	private String ksyakcd1;
	
	private String ksyakcd2;
	
	private String ksyakcd3;
	
	/* 郵便番号コード */
	private String zipCd;
	
	/* 都道府県コード */
	private String tdfknCd;
	
	/* 住所（1～４） */
	private String jyusyo1;
	/**
	 * These three share the address comment above. All four are plain strings, set and read
	 * separately.
	 */
	private String jyusyo2;
	private String jyusyo3;
	private String jyusyo4;
	
	/* 電話番号 */
	private String phoneNo;
	
	/* FAX番号 */
	private String faxNo;
	
	/* 携帯番号（1～２） */
	private String MPhone1;
	/**
	 * With two leading capitals, JavaBeans naming keeps getMPhone1 and getMPhone2 as the
	 * properties MPhone1 and MPhone2, which match these field names. Keep fields and accessors
	 * renamed together.
	 */
	private String MPhone2;
	
	private String jyusyucd;
	
	/**
	 * Boxed Integer, unlike the other fields, so it is null until set; unboxing it without a null
	 * check throws NullPointerException.
	 */
	private Integer jyusyono;
	
	private String taisyflg;

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		// Every accessor stores and returns the value as given: no null check, trimming or
		// validation. An unset field reads as null.
		return staffNo;
	}

	/**
	 * @param staffNo セットする staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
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
	 * @return seibetkn
	 */
	public String getSeibetkn() {
		return seibetkn;
	}

	/**
	 * @param seibetkn セットする seibetkn
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	/**
	 * @return jyokinkn
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param jyokinkn セットする jyokinkn
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * @param mibunCd セットする mibunCd
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return ksyakcd1
	 */
	public String getKsyakcd1() {
		return ksyakcd1;
	}

	/**
	 * @param ksyakcd1 セットする ksyakcd1
	 */
	public void setKsyakcd1(String ksyakcd1) {
		this.ksyakcd1 = ksyakcd1;
	}

	/**
	 * @return ksyakcd2
	 */
	public String getKsyakcd2() {
		return ksyakcd2;
	}

	/**
	 * @param ksyakcd2 セットする ksyakcd2
	 */
	public void setKsyakcd2(String ksyakcd2) {
		this.ksyakcd2 = ksyakcd2;
	}

	/**
	 * @return ksyakcd3
	 */
	public String getKsyakcd3() {
		return ksyakcd3;
	}

	/**
	 * @param ksyakcd3 セットする ksyakcd3
	 */
	public void setKsyakcd3(String ksyakcd3) {
		this.ksyakcd3 = ksyakcd3;
	}

	/**
	 * @return zipCd
	 */
	public String getZipCd() {
		return zipCd;
	}

	/**
	 * @param zipCd セットする zipCd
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
	 * @param tdfknCd セットする tdfknCd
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
	 * @param jyusyo1 セットする jyusyo1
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
	 * @param jyusyo2 セットする jyusyo2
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
	 * @param jyusyo3 セットする jyusyo3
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
	 * @param jyusyo4 セットする jyusyo4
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
	 * @param phoneNo セットする phoneNo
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
	 * @param faxNo セットする faxNo
	 */
	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	/**
	 * @return MPhone1
	 */
	public String getMPhone1() {
		return MPhone1;
	}

	/**
	 * @param MPhone1 セットする MPhone1
	 */
	public void setMPhone1(String MPhone1) {
		this.MPhone1 = MPhone1;
	}

	/**
	 * @return MPhone2
	 */
	public String getMPhone2() {
		return MPhone2;
	}

	/**
	 * @param MPhone2 セットする MPhone2
	 */
	public void setMPhone2(String MPhone2) {
		this.MPhone2 = MPhone2;
	}

	/**
	 * @return jyusyucd
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * @param jyusyucd セットする jyusyucd
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}
	
	/**
	 * @return jyusyono
	 */
	public Integer getJyusyono() {
		return jyusyono;
	}

	/**
	 * @param jyusyono セットする jyusyono
	 */
	public void setJyusyono(Integer jyusyono) {
		this.jyusyono = jyusyono;
	}

	/**
	 * @return taisyflg
	 */
	public String getTaisyflg() {
		return taisyflg;
	}

	/**
	 * @param taisyflg セットする taisyflg
	 */
	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}
}
