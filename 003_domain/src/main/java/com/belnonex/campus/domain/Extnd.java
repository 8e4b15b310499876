/*
 * Holds one keyed definition row: the ExtndPK key plus exttitle, nyryokkn, maxdigit, extusecd,
 * hissuflg, extinpno and extuseno, all stored without validation. equals, hashCode and toString
 * read only comp_id, so two definitions with the same key but different titles, limits or numbers
 * are equal and print alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Definition of one extension item of a table, keyed by ExtndPK (tableKn, extndnam). extinpno
 * orders the items; extuseno is the storage slot.
 */
public class Extnd implements Serializable {

    /** identifier field */
    private ExtndPK comp_id;

    /** nullable persistent field */
    private String exttitle;

    /** nullable persistent field */
    private String nyryokkn;

    /** nullable persistent field */
    private Integer maxdigit;

    /** nullable persistent field */
    private String extusecd;

    /** nullable persistent field */
    private String hissuflg;

    /** nullable persistent field */
    private Integer extinpno;

    /** nullable persistent field */
    private Integer extuseno;

    /** full constructor */
    public Extnd(ExtndPK comp_id, String exttitle, String nyryokkn, Integer maxdigit, String extusecd, String hissuflg, Integer extinpno, Integer extuseno) {
        // Parameters follow field order. Four String parameters and three Integer parameters are
        // interleaved, so passing extinpno where extuseno belongs, or nyryokkn where exttitle
        // belongs, compiles and is stored as passed.
        this.comp_id = comp_id;
        this.exttitle = exttitle;
        this.nyryokkn = nyryokkn;
        this.maxdigit = maxdigit;
        this.extusecd = extusecd;
        this.hissuflg = hissuflg;
        this.extinpno = extinpno;
        this.extuseno = extuseno;
    }

    /** default constructor */
    public Extnd() {
    }

    public ExtndPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(ExtndPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getExttitle() {
        return this.exttitle;
    }

    public void setExttitle(String exttitle) {
        this.exttitle = exttitle;
    }

    public String getNyryokkn() {
        return this.nyryokkn;
    }

    public void setNyryokkn(String nyryokkn) {
        this.nyryokkn = nyryokkn;
    }

    public Integer getMaxdigit() {
        return this.maxdigit;
    }

    /**
     * maxdigit is stored as given with no range or sign check, so zero, a negative number or null
     * is kept unchanged.
     */
    public void setMaxdigit(Integer maxdigit) {
        this.maxdigit = maxdigit;
    }

    public String getExtusecd() {
        return this.extusecd;
    }

    public void setExtusecd(String extusecd) {
        this.extusecd = extusecd;
    }

    public String getHissuflg() {
        return this.hissuflg;
    }

    /**
     * hissuflg is a String, not a boolean, and this class never interprets its content.
     */
    public void setHissuflg(String hissuflg) {
        this.hissuflg = hissuflg;
    }

    public Integer getExtinpno() {
        return this.extinpno;
    }

    /**
     * extinpno and extuseno are independent Integers. Setting one leaves the other unchanged, and
     * either may be null.
     */
    public void setExtinpno(Integer extinpno) {
        this.extinpno = extinpno;
    }

    public Integer getExtuseno() {
        return this.extuseno;
    }

    public void setExtuseno(Integer extuseno) {
        this.extuseno = extuseno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Extnd) ) return false;
        Extnd castOther = (Extnd) other;
        // Only the keys are compared. A changed exttitle or maxdigit therefore never makes two
        // definitions unequal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash follows comp_id alone, and a null comp_id gives 17*37 = 629. Changing the key
        // of a definition held in a hash map leaves it under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
