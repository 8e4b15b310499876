/*
 * Holds one record whose identity is a two-part TsykhPK in comp_id, plus kojinId, taisyono, four
 * tsynam variants and a mail address, all of them optional. equals and hashCode both read only
 * comp_id, so two instances with equal keys count as the same even when every other field differs.
 * If comp_id is changed while the object sits in a HashSet or is a HashMap key, later lookups will
 * miss it, because the stored hash no longer matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by TsykhPK. Equality uses comp_id only.
 */
public class Tsykh implements Serializable {

    /** identifier field */
    private TsykhPK comp_id;

    /** nullable persistent field */
    private Integer kojinId;

    /** nullable persistent field */
    private String taisyono;

    /** nullable persistent field */
    private String tsynamC;

    /** nullable persistent field */
    private String tsynamR;

    /** nullable persistent field */
    private String tsynamK;

    /** nullable persistent field */
    private String tsynamE;

    /** nullable persistent field */
    private String mailAdd;

    /** full constructor */
    public Tsykh(TsykhPK comp_id, Integer kojinId, String taisyono, String tsynamC, String tsynamR, String tsynamK, String tsynamE, String mailAdd) {
        // The key object is stored by reference, so later changes made through that TsykhPK also
        // change this record's equality and hash.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.taisyono = taisyono;
        this.tsynamC = tsynamC;
        this.tsynamR = tsynamR;
        this.tsynamK = tsynamK;
        this.tsynamE = tsynamE;
        this.mailAdd = mailAdd;
    }

    /** default constructor */
    public Tsykh() {
    }

    /** minimal constructor */
    public Tsykh(TsykhPK comp_id) {
        // Only the key is set; the name fields, kojinId, taisyono and mailAdd stay null.
        this.comp_id = comp_id;
    }

    public TsykhPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Set the key before putting the object into any hash-based collection; replacing it
     * afterwards changes hashCode.
     */
    public void setComp_id(TsykhPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getTaisyono() {
        return this.taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    public String getTsynamC() {
        return this.tsynamC;
    }

    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    public String getTsynamR() {
        return this.tsynamR;
    }

    public void setTsynamR(String tsynamR) {
        this.tsynamR = tsynamR;
    }

    public String getTsynamK() {
        return this.tsynamK;
    }

    public void setTsynamK(String tsynamK) {
        this.tsynamK = tsynamK;
    }

    public String getTsynamE() {
        return this.tsynamE;
    }

    public void setTsynamE(String tsynamE) {
        this.tsynamE = tsynamE;
    }

    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose comp_id are both null count as equal, since EqualsBuilder treats two
     * nulls as a match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // Comparing against a subclass instance can still return true because instanceof accepts
        // subclasses; a null argument fails this test and returns false.
        if ( !(other instanceof Tsykh) ) return false;
        Tsykh castOther = (Tsykh) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 for each appended value, so a null comp_id
     * gives 17 * 37 = 629 and a set key gives 629 plus the key's own hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
