/*
 * Joins a KSkgnsPK key with a flag string sstkgflg, an Integer updateno and a direct KSiset
 * reference. Identity rests on comp_id alone: equals and hashCode ignore the flag, the number and
 * the KSiset, so two instances with the same key but different values are treated as one in sets
 * and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Facility authority by facility, keyed by KSkgnsPK. Refers to the facility through KSiset.
 */
public class KSkgns implements Serializable {

    /** identifier field */
    private KSkgnsPK comp_id;

    /** nullable persistent field */
    private String sstkgflg;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private KSiset KSiset;

    /** full constructor */
    public KSkgns(KSkgnsPK comp_id, String sstkgflg, Integer updateno, KSiset KSiset) {
        this.comp_id = comp_id;
        this.sstkgflg = sstkgflg;
        this.updateno = updateno;
        // The KSiset is stored as given and is not checked against the sisetucd inside comp_id;
        // keeping the two consistent is left to whoever builds the object.
        this.KSiset = KSiset;
    }

    /** default constructor */
    public KSkgns() {
    }

    public KSkgnsPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KSkgnsPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSstkgflg() {
        return this.sstkgflg;
    }

    public void setSstkgflg(String sstkgflg) {
        this.sstkgflg = sstkgflg;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Inside this class the name KSiset is both the field and its type; the compiler tells them
     * apart by position, so this.KSiset here is the field.
     */
    public KSiset getKSiset() {
        return this.KSiset;
    }

    public void setKSiset(KSiset KSiset) {
        this.KSiset = KSiset;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkgns) ) return false;
        KSkgns castOther = (KSkgns) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
