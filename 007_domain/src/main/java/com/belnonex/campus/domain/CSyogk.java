/*
 * Holds one record keyed by a three-part CSyogkPK, with many String and Integer fields, update
 * bookkeeping fields and a free-form map of extra properties. Equality and hashing come only from
 * comp_id, which delegates to CSyogkPK's own equals and hashCode, so the descriptive fields can
 * change freely without affecting lookups. Constructors and setters are plain holders: they store
 * values as given, with no validation and no copying.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSyogk implements Serializable {

    /** identifier field */
    private CSyogkPK comp_id;

    private String syosynam;

    private String syogknam;

    private String syogakno;

    private String jyukynam;

    /**
     * The Integer fields are boxed, so an unset value is null rather than 0. Unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer syurynen;

    private Integer tiystnen;

    private Integer tiystmon;

    private Integer tiyennen;

    private Integer tiyenmon;

    private String getnenam;

    private Integer taiyogak;

    private String hosyonam;

    private String syorinam;

    private String remark;

    private String syogakcd;

    private String jyukyucd;

    private Integer updateno;

    /**
     * Dates are stored and returned by reference. Mutating a Date obtained from a getter alters
     * this record directly.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public CSyogk(CSyogkPK comp_id, String syosynam, String syogknam, String syogakno, String jyukynam, Integer syurynen, Integer tiystnen, Integer tiystmon, Integer tiyennen, Integer tiyenmon, String getnenam, Integer taiyogak, String hosyonam, String syorinam, String remark, String syogakcd, String jyukyucd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Arguments are assigned by position. With many adjacent String and Integer parameters,
        // swapping two of them still compiles, so callers must follow the declared order exactly.
        this.comp_id = comp_id;
        this.syosynam = syosynam;
        this.syogknam = syogknam;
        this.syogakno = syogakno;
        this.jyukynam = jyukynam;
        this.syurynen = syurynen;
        this.tiystnen = tiystnen;
        this.tiystmon = tiystmon;
        this.tiyennen = tiyennen;
        this.tiyenmon = tiyenmon;
        this.getnenam = getnenam;
        this.taiyogak = taiyogak;
        this.hosyonam = hosyonam;
        this.syorinam = syorinam;
        this.remark = remark;
        this.syogakcd = syogakcd;
        this.jyukyucd = jyukyucd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CSyogk() {
    }

    /** minimal constructor */
    public CSyogk(CSyogkPK comp_id) {
        // Only the key is set. Every other field, including each Integer, stays null.
        this.comp_id = comp_id;
    }

    public CSyogkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CSyogkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyosynam() {
        return this.syosynam;
    }

    public void setSyosynam(String syosynam) {
        this.syosynam = syosynam;
    }

    public String getSyogknam() {
        return this.syogknam;
    }

    public void setSyogknam(String syogknam) {
        this.syogknam = syogknam;
    }

    public String getSyogakno() {
        return this.syogakno;
    }

    public void setSyogakno(String syogakno) {
        this.syogakno = syogakno;
    }

    public String getJyukynam() {
        return this.jyukynam;
    }

    public void setJyukynam(String jyukynam) {
        this.jyukynam = jyukynam;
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

    public String getGetnenam() {
        return this.getnenam;
    }

    public void setGetnenam(String getnenam) {
        this.getnenam = getnenam;
    }

    public Integer getTaiyogak() {
        return this.taiyogak;
    }

    public void setTaiyogak(Integer taiyogak) {
        this.taiyogak = taiyogak;
    }

    public String getHosyonam() {
        return this.hosyonam;
    }

    public void setHosyonam(String hosyonam) {
        this.hosyonam = hosyonam;
    }

    public String getSyorinam() {
        return this.syorinam;
    }

    public void setSyorinam(String syorinam) {
        this.syorinam = syorinam;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSyogakcd() {
        return this.syogakcd;
    }

    public void setSyogakcd(String syogakcd) {
        this.syogakcd = syogakcd;
    }

    public String getJyukyucd() {
        return this.jyukyucd;
    }

    public void setJyukyucd(String jyukyucd) {
        this.jyukyucd = jyukyucd;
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

    public String toString() {
        // Only the key parts are printed. Names, codes and the remark do not appear in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSyogk) ) return false;
        CSyogk castOther = (CSyogk) other;
        // Two records built with equal CSyogkPK values compare equal even if, for example, their
        // remark values differ. Two records with null comp_id also compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash derives from comp_id alone, so it stays consistent with equals. Field changes
        // other than setComp_id leave it unchanged.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Values are arbitrary Objects, so serializing the record fails if any value stored here is
	 * not serializable.
	 */
	private Map<String,Object> customProps = new HashMap();
 
	public Map<String,Object> getCustomProps(){
		// A null field is replaced on read, so the returned map is never null.
		if(customProps == null) customProps = new HashMap();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps){
		// A null argument becomes an empty map. A non-null map is kept by reference, so the caller
		// and this record share it.
		if(customProps == null) this.customProps = new HashMap();
		else this.customProps = customProps;
	}

}
