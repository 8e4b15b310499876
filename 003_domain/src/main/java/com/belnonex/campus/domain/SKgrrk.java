/*
 * Holds one serializable record identified by a composite SKgrrkPK, with five name strings, a
 * change code, a change date and a remark. The constructors and setters only store the references
 * they are given; nothing is validated, copied or defaulted. Identity lives entirely in comp_id:
 * equals and hashCode both read only that field through Commons Lang builders, so two records with
 * equal keys but different names count as the same element in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SKgrrkPK. Equality uses comp_id only.
 */
public class SKgrrk implements Serializable {

    /** identifier field */
    private SKgrrkPK comp_id;

    /** nullable persistent field */
    private String kignamC;

    /** nullable persistent field */
    private String kignamR;

    /** nullable persistent field */
    private String kignamK;

    /** nullable persistent field */
    private String kignamE;

    /** nullable persistent field */
    private String kignamT;

    /** nullable persistent field */
    private String henkoukn;

    /** nullable persistent field */
    private Date henkoudy;

    /** nullable persistent field */
    private String remark;

    /** full constructor */
    public SKgrrk(SKgrrkPK comp_id, String kignamC, String kignamR, String kignamK, String kignamE, String kignamT, String henkoukn, Date henkoudy) {
        // Fields are assigned in parameter order. The remark is not a parameter, so it stays null
        // until setRemark is called.
        this.comp_id = comp_id;
        this.kignamC = kignamC;
        this.kignamR = kignamR;
        this.kignamK = kignamK;
        this.kignamE = kignamE;
        this.kignamT = kignamT;
        this.henkoukn = henkoukn;
        // The caller's Date object is kept, not copied, so later changes to that Date show through
        // getHenkoudy.
        this.henkoudy = henkoudy;
    }

    /** default constructor */
    public SKgrrk() {
    }

    /** minimal constructor */
    public SKgrrk(SKgrrkPK comp_id) {
        // Only the key is set; every other field stays null until its setter runs.
        this.comp_id = comp_id;
    }

    public SKgrrkPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes the result of both equals and hashCode. An instance already held
     * in a hash-based set, such as an SKgrrks set of SKigyo, may no longer be found there after
     * this call.
     */
    public void setComp_id(SKgrrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKignamC() {
        return this.kignamC;
    }

    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    public String getKignamR() {
        return this.kignamR;
    }

    public void setKignamR(String kignamR) {
        this.kignamR = kignamR;
    }

    public String getKignamK() {
        return this.kignamK;
    }

    public void setKignamK(String kignamK) {
        this.kignamK = kignamK;
    }

    public String getKignamE() {
        return this.kignamE;
    }

    public void setKignamE(String kignamE) {
        this.kignamE = kignamE;
    }

    public String getKignamT() {
        return this.kignamT;
    }

    public void setKignamT(String kignamT) {
        this.kignamT = kignamT;
    }

    public String getHenkoukn() {
        return this.henkoukn;
    }

    public void setHenkoukn(String henkoukn) {
        this.henkoukn = henkoukn;
    }

    public Date getHenkoudy() {
        return this.henkoudy;
    }

    /**
     * The Date reference is stored as given, and null is accepted.
     */
    public void setHenkoudy(Date henkoudy) {
        this.henkoudy = henkoudy;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * This setter is the only way to fill remark, since no constructor takes it.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only the key appears in the output, rendered by SKgrrkPK.toString, so records that differ
     * only in names or dates print the same.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // The instanceof test turns a null argument into false and also accepts subclasses.
        if ( !(other instanceof SKgrrk) ) return false;
        SKgrrk castOther = (SKgrrk) other;
        // EqualsBuilder treats two null keys as equal, so two records built with the default
        // constructor compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This hashes the same single field that equals compares, which keeps the two methods
     * consistent. With the default builder (17, 37), a null key gives 17 * 37 = 629, and a
     * non-null key gives 629 + comp_id.hashCode().
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
