/*
 * Holds one record keyed by a five-part TyusnPK, with three optional string values and optional
 * links to one Gakse and one Kougi. equals, hashCode and toString read only comp_id, so they never
 * follow the Gakse or Kougi links. Nothing here keeps those links in line with the key: TyusnPK
 * carries its own kougicd and gakseId, and setting gakse or kougi does not update them, nor the
 * other way round.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by TyusnPK. Equality uses comp_id only. Many-to-one, each may be null: gakse (Gakse),
 * kougi (Kougi).
 */
public class Tyusn implements Serializable {

    /** identifier field */
    private TyusnPK comp_id;

    /** nullable persistent field */
    private String kaikoKn;

    /** nullable persistent field */
    private String torakukn;

    /** nullable persistent field */
    private String tsysnflg;

    /** nullable persistent field */
    private Gakse gakse;

    /** nullable persistent field */
    private Kougi kougi;

    /** full constructor */
    public Tyusn(TyusnPK comp_id, String kaikoKn, String torakukn, String tsysnflg, Gakse gakse, Kougi kougi) {
        // Every argument, the related Gakse and Kougi included, is stored by reference without
        // checking that it matches the key's gakseId or kougicd.
        this.comp_id = comp_id;
        this.kaikoKn = kaikoKn;
        this.torakukn = torakukn;
        this.tsysnflg = tsysnflg;
        this.gakse = gakse;
        this.kougi = kougi;
    }

    /** default constructor */
    public Tyusn() {
    }

    /** minimal constructor */
    public Tyusn(TyusnPK comp_id) {
        // Only the key is set; both links and the three strings stay null.
        this.comp_id = comp_id;
    }

    public TyusnPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key while the object is in a hash-based collection breaks later lookups, since
     * hashCode depends on it.
     */
    public void setComp_id(TyusnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKaikoKn() {
        return this.kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    public String getTorakukn() {
        return this.torakukn;
    }

    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    public String getTsysnflg() {
        return this.tsysnflg;
    }

    public void setTsysnflg(String tsysnflg) {
        this.tsysnflg = tsysnflg;
    }

    /**
     * Returns null when no Gakse was set; the key's gakseId can still be set even then.
     */
    public Gakse getGakse() {
        return this.gakse;
    }

    /**
     * Assigning a Gakse leaves comp_id unchanged, so the two can end up describing different
     * students if the caller does not keep them aligned.
     */
    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public Kougi getKougi() {
        return this.kougi;
    }

    /**
     * Likewise, assigning a Kougi leaves the key's kougicd unchanged.
     */
    public void setKougi(Kougi kougi) {
        this.kougi = kougi;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two records with equal keys count as equal even when their links or flags differ.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Tyusn) ) return false;
        Tyusn castOther = (Tyusn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key hashes to 629; otherwise the result is 629 plus the key's hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
