/*
 * Holds a record under a CSskbnPK composite key, with two name strings, three BigDecimal amounts
 * (rsutani, syutani, msytani), three Integer counts (rsukamok, syukamok, msykamok), the update
 * fields and a custom-property map. Its identity is the key alone: equals, hashCode and toString
 * read only comp_id, so two instances with the same key compare equal whatever their other values.
 * Every value field is nullable and stored exactly as passed. Nothing here checks that one value
 * agrees with another.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSskbn implements Serializable {

    /** identifier field */
    private CSskbnPK comp_id;

    /** nullable persistent field */
    private String semkinam;

    /** nullable persistent field */
    private String gakunenm;

    /** nullable persistent field */
    private BigDecimal rsutani;

    /** nullable persistent field */
    private java.math.BigDecimal syutani;

    /** nullable persistent field */
    private java.lang.Integer rsukamok;

    /** nullable persistent field */
    private java.lang.Integer syukamok;

    /** nullable persistent field */
    private java.lang.Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private java.lang.String updatskn;

    /** nullable persistent field */
    private java.lang.String updatuid;

    /** nullable persistent field */
    private BigDecimal msytani;

    /** nullable persistent field */
    private Integer msykamok;

    /** full constructor */
    public CSskbn(com.belnonex.campus.domain.CSskbnPK comp_id, String semkinam, 
        String gakunenm, BigDecimal rsutani, java.math.BigDecimal syutani, java.lang.Integer rsukamok, 
        java.lang.Integer syukamok, java.lang.Integer updateno, java.util.Date createdy, 
        java.util.Date updatedy, java.lang.String updatskn, java.lang.String updatuid, BigDecimal msytani, Integer msykamok) {
        // Assigns all fourteen arguments in order, with no validation. msytani and msykamok come
        // last, after the update fields. Callers must match this order exactly: several
        // neighbouring parameters share a type, such as the Integers rsukamok, syukamok and
        // updateno, so a swap still compiles.
        this.comp_id = comp_id;
        this.semkinam = semkinam;
        this.gakunenm = gakunenm;
        this.rsutani = rsutani;
        this.syutani = syutani;
        this.rsukamok = rsukamok;
        this.syukamok = syukamok;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.msytani = msytani;
        this.msykamok = msykamok;
    }

    /** default constructor */
    public CSskbn() {
    }

    /** minimal constructor */
    public CSskbn(com.belnonex.campus.domain.CSskbnPK comp_id) {
        // Only the key is set and the rest stays null, which is all that equals and hashCode need.
        this.comp_id = comp_id;
    }

    /**
     * Returns the key object itself. Changing its parts after the entity is in a hash-based
     * collection changes hashCode and strands the entry.
     */
    public CSskbnPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CSskbnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSemkinam() {
        return this.semkinam;
    }

    public void setSemkinam(String semkinam) {
        this.semkinam = semkinam;
    }

    public String getGakunenm() {
        return this.gakunenm;
    }

    public void setGakunenm(String gakunenm) {
        this.gakunenm = gakunenm;
    }

    public BigDecimal getRsutani() {
        return this.rsutani;
    }

    /**
     * The BigDecimal values are compared nowhere in this class. Callers that compare them should
     * know that BigDecimal.equals treats 2.0 and 2.00 as different, while compareTo treats them as
     * equal.
     */
    public void setRsutani(BigDecimal rsutani) {
        this.rsutani = rsutani;
    }

    public java.math.BigDecimal getSyutani() {
        return this.syutani;
    }

    public void setSyutani(java.math.BigDecimal syutani) {
        this.syutani = syutani;
    }

    public java.lang.Integer getRsukamok() {
        return this.rsukamok;
    }

    /**
     * The Integer counts may be null, so unbox them only after a null check.
     */
    public void setRsukamok(java.lang.Integer rsukamok) {
        this.rsukamok = rsukamok;
    }

    public java.lang.Integer getSyukamok() {
        return this.syukamok;
    }

    public void setSyukamok(java.lang.Integer syukamok) {
        this.syukamok = syukamok;
    }

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public java.lang.String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn) {
        this.updatskn = updatskn;
    }

    public java.lang.String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid) {
        this.updatuid = updatuid;
    }

    public java.math.BigDecimal getMsytani() {
        return this.msytani;
    }

    /**
     * msytani and msykamok are set last in the full constructor. Otherwise they behave like the
     * other nullable values.
     */
    public void setMsytani(java.math.BigDecimal msytani) {
        this.msytani = msytani;
    }

    public java.lang.Integer getMsykamok() {
        return this.msykamok;
    }

    public void setMsykamok(java.lang.Integer msykamok) {
        this.msykamok = msykamok;
    }

    /**
     * Only the key appears, so the amounts and counts never show in this text.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Delegates to CSskbnPK.equals, which compares all three key parts. A null comp_id on both
     * sides still counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CSskbn)) {
            return false;
        }
        CSskbn castOther = (CSskbn) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther
                .getComp_id()).isEquals();
    }

    /**
     * Hashes comp_id alone, which keeps it in step with equals. A null key gives 629, and a
     * present key gives 629 plus the key's hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: an empty HashMap replaces a null field first. The live map is returned,
     * so the caller's edits change this entity.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores the caller's map by reference. A null argument becomes a new empty HashMap.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
