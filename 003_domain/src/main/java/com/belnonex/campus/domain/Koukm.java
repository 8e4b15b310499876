/*
 * Holds one subject row under a lecture as a bean with a four-part key, two code strings and a
 * Crkmr link. Equality, hash code and text form are based on the key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Subject of a lecture, keyed by KoukmPK. kamsyucd and kamokucd name the subject; crkmr is its
 * curriculum subject row.
 */
public class Koukm implements Serializable {

    /** identifier field */
    private KoukmPK comp_id;

    /** nullable persistent field */
    private String kamsyucd;

    /** nullable persistent field */
    private String kamokucd;

    /** persistent field */
    private Crkmr crkmr;

    /** full constructor */
    public Koukm(KoukmPK comp_id, String kamsyucd, String kamokucd, Crkmr crkmr) {
        // The Crkmr reference is stored as given; nothing checks that its key agrees with comp_id.
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.crkmr = crkmr;
    }

    /** default constructor */
    public Koukm() {
    }

    /** minimal constructor */
    public Koukm(KoukmPK comp_id, Crkmr crkmr) {
        // Leaves kamsyucd and kamokucd null; the key and crkmr are the only values it sets.
        this.comp_id = comp_id;
        this.crkmr = crkmr;
    }

    public KoukmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KoukmPK comp_id) {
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

    public Crkmr getCrkmr() {
        return this.crkmr;
    }

    public void setCrkmr(Crkmr crkmr) {
        this.crkmr = crkmr;
    }

    public String toString() {
        // Shows only comp_id, so kamsyucd, kamokucd and crkmr never appear in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Koukm) ) return false;
        Koukm castOther = (Koukm) other;
        // Equal keys decide equality even when crkmr or the codes differ, and two instances with
        // null keys are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Yields 17 * 37 plus comp_id.hashCode(), or 629 when the key is null, which stays
        // consistent with equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
