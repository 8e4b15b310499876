/*
 * Holds one row keyed by CrtkmPK along with a BigDecimal tani, a settiCd, five syozkcd level
 * codes, a bunyacd, a Kamok reference and the two raw Sets Sykkms and koukms. Only comp_id feeds
 * equals, hashCode and toString. The other fields, the related object and both sets can therefore
 * change without affecting identity, and printing never reaches kamok or the sets. The full
 * constructor and every setter store the references they are given, so callers and the row share
 * the same Set and Kamok instances.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum subject row of a department, keyed by CrtkmPK (crclumcd, kamsyucd, kamokucd). Refers
 * to its Kamok; Sykkms and koukms hold the rows below it.
 */
public class Crtkm implements Serializable {

    /** identifier field */
    private CrtkmPK comp_id;

    /** nullable persistent field */
    private BigDecimal tani;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** nullable persistent field */
    private String bunyacd;

    /** nullable persistent field */
    private Kamok kamok;

    /** nullable persistent field */
    private Set Sykkms;

    /** nullable persistent field */
    private Set koukms;

    /** full constructor */
    public Crtkm(CrtkmPK comp_id, BigDecimal tani, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String bunyacd, Kamok kamok, Set Sykkms, Set koukms) {
        // No argument is validated or copied. Null is accepted for each one, and the sets passed
        // here are the very objects that getSykkms and getKoukms later return.
        this.comp_id = comp_id;
        this.tani = tani;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.bunyacd = bunyacd;
        this.kamok = kamok;
        this.Sykkms = Sykkms;
        this.koukms = koukms;
    }

    /** default constructor */
    public Crtkm() {
    }

    public CrtkmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrtkmPK comp_id) {
        this.comp_id = comp_id;
    }

    public BigDecimal getTani() {
        return this.tani;
    }

    /**
     * tani is left out of equals. BigDecimal.equals tells 2 and 2.00 apart by scale, but that
     * difference never makes two rows unequal.
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    public Kamok getKamok() {
        return this.kamok;
    }

    public void setKamok(Kamok kamok) {
        this.kamok = kamok;
    }

    /**
     * Returns the stored Set itself, so adding to or removing from it changes this row's set. It
     * is null until the full constructor or setSykkms supplies one.
     */
    public Set getSykkms() {
        return this.Sykkms;
    }

    public void setSykkms(Set Sykkms) {
        this.Sykkms = Sykkms;
    }

    /**
     * Same sharing as Sykkms: the stored set is returned as is, and it is null until set.
     */
    public Set getKoukms() {
        return this.koukms;
    }

    public void setKoukms(Set koukms) {
        this.koukms = koukms;
    }

    public String toString() {
        // Prints only the key, so logging a row never iterates Sykkms or koukms and never calls
        // kamok's toString.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Crtkm) ) return false;
        Crtkm castOther = (Crtkm) other;
        // Rows with equal keys are equal even when tani, the codes or the sets differ.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash depends on comp_id alone. Changing comp_id, or the fields of the CrtkmPK it
        // holds, while this row is in a HashSet or HashMap leaves it under its old hash, where
        // lookups no longer find it.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
