/*
 * Gives the five identifying values value semantics so instances can serve as map keys and set
 * members. HKskjy inherits this behaviour unchanged.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_kskjytbl: kaisyocd, ysntkecd, kaikenen, ksklvlno (level number), mokknrcd. Compared by value.
 */
public class HKskjyKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1600531914768893040L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The ysntkecd */
    private String ysntkecd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The ksklvlno */
    private Long ksklvlno;

    /** The mokknrcd */
    private String mokknrcd;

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

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // Uses instanceof rather than getClass, so an HKskjy can match an HKskjyKey. A null
        // argument fails this test and returns false.
        if ( !(other instanceof HKskjyKey) ) return false;
        HKskjyKey castOther = (HKskjyKey) other;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. So a key
        // with every field null equals another such key, while a null set against a value makes
        // the result false.
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getYsntkecd(), castOther.getYsntkecd())
            .append(this.getKaikenen(), castOther.getKaikenen())
            .append(this.getKsklvlno(), castOther.getKsklvlno())
            .append(this.getMokknrcd(), castOther.getMokknrcd())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each appended value, multiplies by 37 and adds that
     * value's hashCode. A key with all five fields null hashes to 17 times 37 to the fifth power,
     * 1178847269. Because the fields are mutable, changing one after the key is put into a HashMap
     * or HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getYsntkecd())
            .append(getKaikenen())
            .append(getKsklvlno())
            .append(getMokknrcd())
            .toHashCode();
    }

}
