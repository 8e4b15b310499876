package com.belnonex.campus.system.gakse.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * 住所に結合する学生データを提供するDTOです。<br/>
 * 
 *
 */
public class GakseJyusyResponse implements Serializable {

	/**
	 * Keep this value fixed so serialized responses stay compatible with this class.
	 */
	private static final long serialVersionUID = -560185548658491009L;

	/** 学生管理番号 */
	private String gaksekno;

	/** 設置コード */
	private String settiCd;

	/** 所属コード１ */
	private String syozkcd1;

	/** 所属コード２ */
	private String syozkcd2;

	/** 所属コード３ */
	private String syozkcd3;

	/** 所属コード４ */
	private String syozkcd4;

	/** 所属コード５ */
	private String syozkcd5;

	/** 学年コード */
	private String gradeCd;

	/** 氏名（カナ） */
	private String shimeiC;

	/** 氏名（漢字） */
	private String shimeiK;

	/** 学生の住所コード */
	private String jyusyucd;

	/** 学生の住所連番 */
	private Integer jyusyono;

	/** 学生の郵便番号 */
	private String zipCd;

	/** 学生の都道府県コード */
	private String tdfknCd;

	/** 住所1 */
	private String jyusyo1;

	/** 住所2 */
	private String jyusyo2;

	/** 住所3 */
	private String jyusyo3;

	/** 住所4 */
	private String jyusyo4;

	/** 電話番号 */
	private String phoneNo;

	/** 名称（カナ） */
	private String kyonamC;

	/** 名称（漢字） */
	private String kyonamK;

	/** ＳＳ住所有効フラグ */
	private String ssjyuflg;

	/**
	 * コンストラクタ
	 * 
	 * @param gaksekno 学生管理番号
	 * @param settiCd 設置コード
	 * @param syozkcd1 所属コード１
	 * @param syozkcd2 所属コード２
	 * @param syozkcd3 所属コード３
	 * @param syozkcd4 所属コード４
	 * @param syozkcd5 所属コード５
	 * @param gradeCd 学年コード
	 * @param shimeiC 氏名（カナ）
	 * @param shimeiK 氏名（漢字）
	 * @param jyusyucd 学生の住所コード
	 * @param jyusyono 学生の住所連番
	 * @param zipCd 学生の郵便番号
	 * @param tdfknCd 学生の都道府県コード
	 * @param jyusyo1 住所1
	 * @param jyusyo2 住所2
	 * @param jyusyo3 住所3
	 * @param jyusyo4 住所4
	 * @param phoneNo 電話番号
	 * @param kyonamC 名称（カナ）
	 * @param kyonamK 名称（漢字）
	 * @param ssjyuflg ＳＳ住所有効フラグ
	 */
	public GakseJyusyResponse(String gaksekno, String settiCd,
			String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4,
			String syozkcd5, String gradeCd, String shimeiC,
			String shimeiK, String jyusyucd, Integer jyusyono, String zipCd,
			String tdfknCd, String jyusyo1, String jyusyo2, String jyusyo3,
			String jyusyo4, String phoneNo, String kyonamC, String kyonamK,
			String ssjyuflg) {
		
		// The constructor takes 22 positional arguments, most of them adjacent Strings. Swapping
		// two of them still compiles and silently puts data in the wrong field, so callers must
		// follow the declared order exactly.
		this.gaksekno = gaksekno;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.gradeCd = gradeCd;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.jyusyucd = jyusyucd;
		// The address sequence number is an Integer and may be null. It is one of the three fields
		// that decide equality.
		this.jyusyono = jyusyono;
		this.zipCd = zipCd;
		this.tdfknCd = tdfknCd;
		this.jyusyo1 = jyusyo1;
		this.jyusyo2 = jyusyo2;
		this.jyusyo3 = jyusyo3;
		this.jyusyo4 = jyusyo4;
		this.phoneNo = phoneNo;
		this.kyonamC = kyonamC;
		this.kyonamK = kyonamK;
		this.ssjyuflg = ssjyuflg;
	}

	/**
	 * コンストラクタ
	 */
	public GakseJyusyResponse() {
	}

	/**
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno セットする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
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
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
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
	 * @return kyonamC
	 */
	public String getKyonamC() {
		return kyonamC;
	}

	/**
	 * @param kyonamC セットする kyonamC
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
	 * @param kyonamK セットする kyonamK
	 */
	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	/**
	 * @return ssjyuflg
	 */
	public String getSsjyuflg() {
		return ssjyuflg;
	}

	/**
	 * @param ssjyuflg セットする ssjyuflg
	 */
	public void setSsjyuflg(String ssjyuflg) {
		this.ssjyuflg = ssjyuflg;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		// The same instance is always equal, so the field comparison is skipped.
		if (this == other)
			return true;
		// instanceof also accepts subclasses, and null is never equal.
		if (!(other instanceof GakseJyusyResponse)) {
			return false;
		}
		GakseJyusyResponse castOther = (GakseJyusyResponse) other;
		// Equality uses only the student management number, the address sequence number and the
		// address code. Two responses that differ in name, address lines, phone or affiliation
		// codes are still equal, so a Set keeps only one entry per student address. EqualsBuilder
		// treats two nulls in the same field as equal.
		return new EqualsBuilder().append(this.getGaksekno(),
				castOther.getGaksekno()).append(this.getJyusyono(),
				castOther.getJyusyono()).append(this.getJyusyucd(),
				castOther.getJyusyucd()).isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// This hashes the same three fields as equals so that equal objects hash alike. Any field
		// added to or removed from equals must be changed here too. The fields are mutable, so
		// changing one of them while the object sits in a HashSet or HashMap key can make the
		// entry unreachable.
		return new HashCodeBuilder().append(getGaksekno()).append(getJyusyono()).append(
				getJyusyucd()).toHashCode();
	}
}
