/*
 * Holds five key values and defines equality over them. equals and hashCode both walk kaisyocd,
 * kaikenen, ysntkecd, yosnkgkn and mokknrcd in the same order through the Commons Lang builders,
 * so keys that are equal always hash alike. Any field added to or removed from one method has to
 * be changed in the other too.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_mkykgtbl: kaisyocd, kaikenen, ysntkecd, yosnkgkn, mokknrcd. Compared by value.
 */
public class HMkykgKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2357581813246932025L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The ysntkecd */
    private String ysntkecd;

    /** The yosnkgkn */
    private String yosnkgkn;

    /** The mokknrcd */
    private String mokknrcd;

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public String getYosnkgkn() {
        return this.yosnkgkn;
    }

    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * The instanceof test accepts subclasses such as HMkykg and compares only these five fields.
     * EqualsBuilder treats two nulls as equal, so two new keys with nothing set are equal. Once
     * one field differs, the remaining comparisons are skipped.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HMkykgKey) ) return false;
        HMkykgKey castOther = (HMkykgKey) other;
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getKaikenen(), castOther.getKaikenen())
            .append(this.getYsntkecd(), castOther.getYsntkecd())
            .append(this.getYosnkgkn(), castOther.getYosnkgkn())
            .append(this.getMokknrcd(), castOther.getMokknrcd())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
     * hashCode, or adds nothing for null. With all five fields null the result is 17 times 37 to
     * the fifth, 1178847269. Changing a key field after the key has gone into a HashMap or HashSet
     * changes this value, and the entry can no longer be found.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getKaikenen())
            .append(getYsntkecd())
            .append(getYosnkgkn())
            .append(getMokknrcd())
            .toHashCode();
    }

}
