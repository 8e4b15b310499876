/*
 * Holds one row keyed by an FkelgPK, plus two subject code strings. Equality and hashing rest on
 * the key alone, so two rows with the same key but different codes compare equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Transfer log row of a student, keyed by FkelgPK (gakseId, flgseqno). kamsyucd and kamokucd name
 * the subject.
 */
public class Fkelg implements Serializable {

    /** identifier field */
    private FkelgPK comp_id;

    /** nullable persistent field */
    private String kamsyucd;

    /** nullable persistent field */
    private String kamokucd;

    /** full constructor */
    public Fkelg(FkelgPK comp_id, String kamsyucd, String kamokucd) {
        // Arguments are stored as given; a null comp_id is allowed here.
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    /** default constructor */
    public Fkelg() {
    }

    public FkelgPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so do it only while the object is outside any
     * hash-based collection.
     */
    public void setComp_id(FkelgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * Prints only the key, so the subject codes do not show in logs.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Fkelg) ) return false;
        Fkelg castOther = (Fkelg) other;
        // Equality rests on FkelgPK's own equals; two rows with null keys compare equal.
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
