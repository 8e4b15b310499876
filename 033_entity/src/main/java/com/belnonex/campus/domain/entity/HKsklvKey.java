/*
 * Holds the four values that identify a row and defines equality and hashing over exactly those
 * four, which HKsklv inherits. It has the same fields as HKskjyKey minus mokknrcd. The two classes
 * are unrelated types, so an HKsklvKey never equals an HKskjyKey.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_ksklvtbl: kaisyocd, ysntkecd, kaikenen, ksklvlno (level number). Compared by value.
 */
public class HKsklvKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 547604532872155472L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The ysntkecd */
    private String ysntkecd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The ksklvlno */
    private Long ksklvlno;

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Long getKsklvlno() {
        return this.ksklvlno;
    }

    public void setKsklvlno(Long ksklvlno) {
        this.ksklvlno = ksklvlno;
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HKsklvKey) ) return false;
        HKsklvKey castOther = (HKsklvKey) other;
        // Fields are compared in declaration order, and the builder keeps a false result once any
        // pair differs.
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getYsntkecd(), castOther.getYsntkecd())
            .append(this.getKaikenen(), castOther.getKaikenen())
            .append(this.getKsklvlno(), castOther.getKsklvlno())
            .isEquals();
    }

    /**
     * With all four fields null the result is 17 times 37 to the fourth power, 31860737, from
     * HashCodeBuilder's defaults of 17 and 37. Equal keys always give equal hashes because the
     * same four getters feed both equals and hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getYsntkecd())
            .append(getKaikenen())
            .append(getKsklvlno())
            .toHashCode();
    }

}
