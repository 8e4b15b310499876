/*
 * Holds one document master row: a composite key, two names, a flag, two nullable fields and the
 * Bunte it refers to. Identity is the key alone, because equals, hashCode and toString read only
 * comp_id. Renaming a row or pointing it at another Bunte therefore leaves its equality unchanged,
 * while replacing comp_id changes its hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Document master row, keyed by BunsyPK (systemkn, bunsyukn, bunsyocd). Refers to its Bunte
 * through bunte.
 */
public class Bunsy implements Serializable {

    /** identifier field */
    private BunsyPK comp_id;

    /** persistent field */
    private String bunnamC;

    /** persistent field */
    private String bunnamR;

    /** persistent field */
    private String bunteiF;

    /** nullable persistent field */
    private String bnkan01;

    /** nullable persistent field */
    private String bnkan02;

    /** persistent field */
    private Bunte bunte;

    /** full constructor */
    public Bunsy(BunsyPK comp_id, String bunnamC, String bunnamR, String bunteiF, String bnkan01, String bnkan02, Bunte bunte) {
        this.comp_id = comp_id;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
        this.bunteiF = bunteiF;
        this.bnkan01 = bnkan01;
        this.bnkan02 = bnkan02;
        // Only the reference is kept, so a change made through the Bunte object is seen by every
        // row that holds it.
        this.bunte = bunte;
    }

    /** default constructor */
    public Bunsy() {
    }

    /** minimal constructor */
    public Bunsy(BunsyPK comp_id, String bunnamC, String bunnamR, String bunteiF, Bunte bunte) {
        // Leaves bnkan01 and bnkan02 null, since they are the nullable fields. The other fields
        // are all required here.
        this.comp_id = comp_id;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
        this.bunteiF = bunteiF;
        this.bunte = bunte;
    }

    public BunsyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(BunsyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getBunnamC() {
        return this.bunnamC;
    }

    public void setBunnamC(String bunnamC) {
        this.bunnamC = bunnamC;
    }

    public String getBunnamR() {
        return this.bunnamR;
    }

    public void setBunnamR(String bunnamR) {
        this.bunnamR = bunnamR;
    }

    public String getBunteiF() {
        return this.bunteiF;
    }

    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    public String getBnkan01() {
        return this.bnkan01;
    }

    public void setBnkan01(String bnkan01) {
        this.bnkan01 = bnkan01;
    }

    public String getBnkan02() {
        return this.bnkan02;
    }

    public void setBnkan02(String bnkan02) {
        this.bnkan02 = bnkan02;
    }

    public Bunte getBunte() {
        return this.bunte;
    }

    public void setBunte(Bunte bunte) {
        this.bunte = bunte;
    }

    public String toString() {
        // Prints the key only, so a logged row shows which row it is but not its names or its
        // Bunte.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Bunsy) ) return false;
        Bunsy castOther = (Bunsy) other;
        // Rows with equal keys are equal even when their names, flag or Bunte differ, and a null
        // key on both sides also counts as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Uses the same single field as equals, so equal rows hash alike. Setting a new key on a
        // row that is already in a hash set leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
