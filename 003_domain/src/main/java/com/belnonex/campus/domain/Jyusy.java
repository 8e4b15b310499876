/*
 * Mutable serializable entity carrying strings, dates, an Integer updateno and a Kojin reference,
 * each behind a plain getter and setter with no checks. Identity rests on comp_id alone. equals,
 * hashCode and toString read nothing else, so editing other fields never changes equality or hash.
 * Replacing comp_id while the object sits in a HashSet or serves as a HashMap key leaves it filed
 * under its old hash. A customProps map, kept non-null by its accessors, carries extra keyed
 * values beside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jyusy implements Serializable{
	private JyusyPK comp_id;
	private String ssjyuflg;
	private String zipCd;
	private String tdfknCd;
	private String jyusyo1;
	private String jyusyo2;
	private String jyusyo3;
	private String jyusyo4;
	private String phoneNo;
	private String faxNo;
	private String kyonamC;
	private String kyonamK;
	private String kyonamE;
	private Date kaishidy;
	private Date syuryody;
	private String zokugrcd;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Held by reference and ignored by equals, hashCode and toString.
	 */
	private Kojin kojin;
	
	/**
	 * Assigns every argument unchanged, in parameter order, and accepts null for any of them.
	 */
	public Jyusy(JyusyPK comp_id, String ssjyuflg, String zipCd,
			String tdfknCd, String jyusyo1, String jyusyo2, String jyusyo3,
			String jyusyo4, String phoneNo, String faxNo, String kyonamC,
			String kyonamK, String kyonamE, Date kaishidy, Date syuryody,
			String zokugrcd, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, Kojin kojin) {
		super();
		this.comp_id = comp_id;
		this.ssjyuflg = ssjyuflg;
		this.zipCd = zipCd;
		this.tdfknCd = tdfknCd;
		this.jyusyo1 = jyusyo1;
		this.jyusyo2 = jyusyo2;
		this.jyusyo3 = jyusyo3;
		this.jyusyo4 = jyusyo4;
		this.phoneNo = phoneNo;
		this.faxNo = faxNo;
		this.kyonamC = kyonamC;
		this.kyonamK = kyonamK;
		this.kyonamE = kyonamE;
		this.kaishidy = kaishidy;
		this.syuryody = syuryody;
		this.zokugrcd = zokugrcd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kojin = kojin;
	}
	
	/**
	 * Leaves all fields null except customProps. Such an object equals any other Jyusy whose
	 * comp_id is null, because EqualsBuilder treats two nulls as equal.
	 */
	public Jyusy() {
	}
	
	public Jyusy(JyusyPK comp_id) {
		this.comp_id = comp_id;
	}

	public JyusyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JyusyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSsjyuflg() {
		return ssjyuflg;
	}

	public void setSsjyuflg(String ssjyuflg) {
		this.ssjyuflg = ssjyuflg;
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

	public String getKyonamC() {
		return kyonamC;
	}

	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	public String getKyonamK() {
		return kyonamK;
	}

	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	public String getKyonamE() {
		return kyonamE;
	}

	public void setKyonamE(String kyonamE) {
		this.kyonamE = kyonamE;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this entity's value.
	 */
	public Date getKaishidy() {
		return kaishidy;
	}

	public void setKaishidy(Date kaishidy) {
		this.kaishidy = kaishidy;
	}

	public Date getSyuryody() {
		return syuryody;
	}

	public void setSyuryody(Date syuryody) {
		this.syuryody = syuryody;
	}

	public String getZokugrcd() {
		return zokugrcd;
	}

	public void setZokugrcd(String zokugrcd) {
		this.zokugrcd = zokugrcd;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Kojin getKojin() {
		return kojin;
	}

	public void setKojin(Kojin kojin) {
		this.kojin = kojin;
	}
	
	@Override
	public String toString() {
		// Prints only comp_id, whose own toString lists its three parts, e.g.
		// Jyusy@1a2b[comp_id=JyusyPK@3c4d[kojinId=1,jyusyucd=<null>,jyusyono=2]]; other fields
		// never appear.
		return new ToStringBuilder(this)
				.append("comp_id", this.getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Returns early for the same reference; the instanceof test also rejects null and accepts
		// subclass instances.
		if ( (this == other ) ) return true;
		if ( !(other instanceof Jyusy) ) return false;
		Jyusy castOther = (Jyusy) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// With HashCodeBuilder's defaults of 17 and 37, the result is 17*37 + comp_id.hashCode(),
		// i.e. 629 plus the key's hash, or exactly 629 when comp_id is null.
		return new HashCodeBuilder()
				.append(this.getComp_id()).toHashCode();
	}

    /**
     * Not part of equals, hashCode or toString. Every value placed here must itself be
     * Serializable for the entity to serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
    	// Recreates the map if the field is null, so callers can put into the result without a
    	// null check. The live map is returned, not a copy.
    	if (this.customProps == null) {
    		this.customProps = new HashMap<String, Object>();
    	}
    	return customProps;
    }
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced with a fresh empty map; otherwise the caller's map is stored
		// by reference, so later changes on either side are shared.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}
