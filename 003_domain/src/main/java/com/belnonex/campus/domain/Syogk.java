/*
 * Holds one record as a mutable bean: a SyogkPK composite key, a run of code, number and Date
 * fields, twenty tesflg flag strings, a remark, one Gakse reference and a set of Sygkm. An
 * instance is built empty, from three values or from all forty-three values, and is otherwise
 * filled through setters. Each setter stores its argument by reference. Identity rests on comp_id
 * alone, because equals, hashCode and toString read nothing else. The key should therefore be set
 * before an instance enters a hash-based collection and left unchanged while it is there. A
 * separate customProps map carries extra name/value pairs that no constructor sets and that
 * identity ignores.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Syogk implements Serializable {

	// Fields

	private SyogkPK comp_id;
	/**
	 * Besides comp_id and sygkms, syosyucd is the only field the minimal constructor fills; every
	 * other field starts as null there.
	 */
	private String syosyucd;
	private String syogakno;
	/**
	 * Numeric fields are boxed Integers and can be null, so a caller that unboxes one into an int
	 * gets a NullPointerException when the value is unset.
	 */
	private Integer syurynen;
	private Integer tiystnen;
	private Integer tiystmon;
	private Integer tiyennen;
	private Integer tiyenmon;
	private String getnenkn;
	private Integer taiyogak;
	private String jitakukn;
	private String jyusyucd;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String jyukyucd;
	private String hosyoucd;
	private String syoritkn;
	/**
	 * The twenty tesflg strings are separate fields rather than an array, so adding another one
	 * means a new field, constructor parameter, getter and setter.
	 */
	private String tesflg1;
	private String tesflg2;
	private String tesflg3;
	private String tesflg4;
	private String tesflg5;
	private String tesflg6;
	private String tesflg7;
	private String tesflg8;
	private String tesflg9;
	private String tesflg10;
	private String tesflg11;
	private String tesflg12;
	private String tesflg13;
	private String tesflg14;
	private String tesflg15;
	private String tesflg16;
	private String tesflg17;
	private String tesflg18;
	private String tesflg19;
	private String tesflg20;
	private String remark;
	private Gakse gakse;
	/**
	 * Raw Set with no element type; only getSygkms presents it as Set<Sygkm>.
	 */
	private Set sygkms;

	// Constructors

	/** full constructor */
	public Syogk(SyogkPK comp_id, String syosyucd, String syogakno,
			Integer syurynen, Integer tiystnen, Integer tiystmon,
			Integer tiyennen, Integer tiyenmon, String getnenkn,
			Integer taiyogak, String jitakukn, String jyusyucd,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, String jyukyucd, String hosyoucd, String syoritkn,
			String tesflg1, String tesflg2, String tesflg3, String tesflg4,
			String tesflg5, String tesflg6, String tesflg7, String tesflg8,
			String tesflg9, String tesflg10, String tesflg11, String tesflg12,
			String tesflg13, String tesflg14, String tesflg15, String tesflg16,
			String tesflg17, String tesflg18, String tesflg19, String tesflg20,
			String remark, Gakse gakse, Set sygkms) {
		// Arguments are stored exactly as passed, so the Set and Date objects stay shared with the
		// caller. Many neighbouring parameters are Strings or Integers, so two swapped arguments
		// still compile and quietly land in the wrong fields.
		this.comp_id = comp_id;
		this.syosyucd = syosyucd;
		this.syogakno = syogakno;
		this.syurynen = syurynen;
		this.tiystnen = tiystnen;
		this.tiystmon = tiystmon;
		this.tiyennen = tiyennen;
		this.tiyenmon = tiyenmon;
		this.getnenkn = getnenkn;
		this.taiyogak = taiyogak;
		this.jitakukn = jitakukn;
		this.jyusyucd = jyusyucd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.jyukyucd = jyukyucd;
		this.hosyoucd = hosyoucd;
		this.syoritkn = syoritkn;
		this.tesflg1 = tesflg1;
		this.tesflg2 = tesflg2;
		this.tesflg3 = tesflg3;
		this.tesflg4 = tesflg4;
		this.tesflg5 = tesflg5;
		this.tesflg6 = tesflg6;
		this.tesflg7 = tesflg7;
		this.tesflg8 = tesflg8;
		this.tesflg9 = tesflg9;
		this.tesflg10 = tesflg10;
		this.tesflg11 = tesflg11;
		this.tesflg12 = tesflg12;
		this.tesflg13 = tesflg13;
		this.tesflg14 = tesflg14;
		this.tesflg15 = tesflg15;
		this.tesflg16 = tesflg16;
		this.tesflg17 = tesflg17;
		this.tesflg18 = tesflg18;
		this.tesflg19 = tesflg19;
		this.tesflg20 = tesflg20;
		this.remark = remark;
		this.gakse = gakse;
		this.sygkms = sygkms;
	}

	/** default constructor */
	public Syogk() {
	}

	/** minimal constructor */
	public Syogk(SyogkPK comp_id, String syosyucd, Set sygkms) {
		// customProps is not a parameter here; it still holds the empty HashMap from its field
		// initializer.
		this.comp_id = comp_id;
		this.syosyucd = syosyucd;
		this.sygkms = sygkms;
	}

	// Property accessors

	public SyogkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SyogkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyosyucd() {
		return this.syosyucd;
	}

	public void setSyosyucd(String syosyucd) {
		this.syosyucd = syosyucd;
	}

	public String getSyogakno() {
		return this.syogakno;
	}

	public void setSyogakno(String syogakno) {
		this.syogakno = syogakno;
	}

	public Integer getSyurynen() {
		return this.syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	public Integer getTiystnen() {
		return this.tiystnen;
	}

	public void setTiystnen(Integer tiystnen) {
		this.tiystnen = tiystnen;
	}

	public Integer getTiystmon() {
		return this.tiystmon;
	}

	public void setTiystmon(Integer tiystmon) {
		this.tiystmon = tiystmon;
	}

	public Integer getTiyennen() {
		return this.tiyennen;
	}

	public void setTiyennen(Integer tiyennen) {
		this.tiyennen = tiyennen;
	}

	public Integer getTiyenmon() {
		return this.tiyenmon;
	}

	public void setTiyenmon(Integer tiyenmon) {
		this.tiyenmon = tiyenmon;
	}

	public String getGetnenkn() {
		return this.getnenkn;
	}

	public void setGetnenkn(String getnenkn) {
		this.getnenkn = getnenkn;
	}

	public Integer getTaiyogak() {
		return this.taiyogak;
	}

	public void setTaiyogak(Integer taiyogak) {
		this.taiyogak = taiyogak;
	}

	public String getJitakukn() {
		return this.jitakukn;
	}

	public void setJitakukn(String jitakukn) {
		this.jitakukn = jitakukn;
	}

	public String getJyusyucd() {
		return this.jyusyucd;
	}

	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * Date is mutable and kept by reference, so later changes the caller makes to the same Date
	 * object show up here.
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String getJyukyucd() {
		return this.jyukyucd;
	}

	public void setJyukyucd(String jyukyucd) {
		this.jyukyucd = jyukyucd;
	}

	public String getHosyoucd() {
		return this.hosyoucd;
	}

	public void setHosyoucd(String hosyoucd) {
		this.hosyoucd = hosyoucd;
	}

	public String getSyoritkn() {
		return this.syoritkn;
	}

	public void setSyoritkn(String syoritkn) {
		this.syoritkn = syoritkn;
	}

	public String getTesflg1() {
		return this.tesflg1;
	}

	public void setTesflg1(String tesflg1) {
		this.tesflg1 = tesflg1;
	}

	public String getTesflg2() {
		return this.tesflg2;
	}

	public void setTesflg2(String tesflg2) {
		this.tesflg2 = tesflg2;
	}

	public String getTesflg3() {
		return this.tesflg3;
	}

	public void setTesflg3(String tesflg3) {
		this.tesflg3 = tesflg3;
	}

	public String getTesflg4() {
		return this.tesflg4;
	}

	public void setTesflg4(String tesflg4) {
		this.tesflg4 = tesflg4;
	}

	public String getTesflg5() {
		return this.tesflg5;
	}

	public void setTesflg5(String tesflg5) {
		this.tesflg5 = tesflg5;
	}

	public String getTesflg6() {
		return this.tesflg6;
	}

	public void setTesflg6(String tesflg6) {
		this.tesflg6 = tesflg6;
	}

	public String getTesflg7() {
		return this.tesflg7;
	}

	public void setTesflg7(String tesflg7) {
		this.tesflg7 = tesflg7;
	}

	public String getTesflg8() {
		return this.tesflg8;
	}

	public void setTesflg8(String tesflg8) {
		this.tesflg8 = tesflg8;
	}

	public String getTesflg9() {
		return this.tesflg9;
	}

	public void setTesflg9(String tesflg9) {
		this.tesflg9 = tesflg9;
	}

	public String getTesflg10() {
		return this.tesflg10;
	}

	public void setTesflg10(String tesflg10) {
		this.tesflg10 = tesflg10;
	}

	public String getTesflg11() {
		return this.tesflg11;
	}

	public void setTesflg11(String tesflg11) {
		this.tesflg11 = tesflg11;
	}

	public String getTesflg12() {
		return this.tesflg12;
	}

	public void setTesflg12(String tesflg12) {
		this.tesflg12 = tesflg12;
	}

	public String getTesflg13() {
		return this.tesflg13;
	}

	public void setTesflg13(String tesflg13) {
		this.tesflg13 = tesflg13;
	}

	public String getTesflg14() {
		return this.tesflg14;
	}

	public void setTesflg14(String tesflg14) {
		this.tesflg14 = tesflg14;
	}

	public String getTesflg15() {
		return this.tesflg15;
	}

	public void setTesflg15(String tesflg15) {
		this.tesflg15 = tesflg15;
	}

	public String getTesflg16() {
		return this.tesflg16;
	}

	public void setTesflg16(String tesflg16) {
		this.tesflg16 = tesflg16;
	}

	public String getTesflg17() {
		return this.tesflg17;
	}

	public void setTesflg17(String tesflg17) {
		this.tesflg17 = tesflg17;
	}

	public String getTesflg18() {
		return this.tesflg18;
	}

	public void setTesflg18(String tesflg18) {
		this.tesflg18 = tesflg18;
	}

	public String getTesflg19() {
		return this.tesflg19;
	}

	public void setTesflg19(String tesflg19) {
		this.tesflg19 = tesflg19;
	}

	public String getTesflg20() {
		return this.tesflg20;
	}

	public void setTesflg20(String tesflg20) {
		this.tesflg20 = tesflg20;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Gakse getGakse() {
		return this.gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}

	/**
	 * Returns the stored set itself, not a copy. The setter accepts a raw Set, so nothing checks
	 * that the elements really are Sygkm until a caller reads one as that type.
	 */
	public Set<Sygkm> getSygkms() {
		return this.sygkms;
	}

	public void setSygkms(Set sygkms) {
		this.sygkms = sygkms;
	}

	public String toString() {
		// Prints only the key; the remaining fields, the Gakse reference and the set are left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		// instanceof also returns false for null, and a subclass instance passes this test.
		if (!(other instanceof Syogk))
			return false;
		Syogk castOther = (Syogk) other;
		// Only the keys are compared: two instances with equal SyogkPK values are equal even if
		// their remarks differ. Two instances whose comp_id are both null are also equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Hashes the same single value that equals compares, so equal instances get equal hash
		// codes.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタムフィールド
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Never returns null: if the field was found null, an empty map is created and stored first.
	 * The map returned is the live one, so callers add and remove entries on it directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * A null argument installs a fresh empty map instead of null. A non-null map is kept by
	 * reference, so the caller's later edits to it show through here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
