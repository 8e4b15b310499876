/*
 * A serializable three-string composite key whose equality and hash come from all three codes, so
 * it can serve as a HashMap key or an entity identifier.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・作業メニュー対応 PK属性
 * 
 */
public class YwctgPK implements Serializable {

    /** 約割CD */
    private String yakuwacd;

    /** 職員権限CD */
    private String ctkgsykn;

    /** 作業メニューCD */
    private String ctgkgnkn;

    /**
     * 約割CD、職員権限CD、作業メニューCDのパラメタによるconstructor
     * 
     * @param yakuwacd 約割CD 
     * @param ctkgsykn 職員権限CD
     * @param ctgkgnkn 作業メニューCD
     */
    public YwctgPK(String yakuwacd, String ctkgsykn, String ctgkgnkn) {
        this.yakuwacd = yakuwacd;
        this.ctkgsykn = ctkgsykn;
        this.ctgkgnkn = ctgkgnkn;
    }

    /**
     * デフォルトのconstructor
     * 
     */
    public YwctgPK() {
        
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public String getCtkgsykn() {
        return ctkgsykn;
    }

    public void setCtkgsykn(String ctkgsykn) {
        this.ctkgsykn = ctkgsykn;
    }

    public String getCtgkgnkn() {
        return ctgkgnkn;
    }

    public void setCtgkgnkn(String ctgkgnkn) {
        this.ctgkgnkn = ctgkgnkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("yakuwacd", getYakuwacd())
            .append("ctkgsykn", getCtkgsykn())
            .append("ctgkgnkn", getCtgkgnkn())
            .toString();
    }

    /**
     * Compares yakuwacd, ctkgsykn and ctgkgnkn pairwise with null-safe equality. A null field
     * equals only a null field, and any one mismatch makes the result false. The instanceof test
     * also rejects null.
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof YwctgPK) ) return false;
        YwctgPK castOther = (YwctgPK) other;
        return new EqualsBuilder()
            .append(this.getYakuwacd(), castOther.getYakuwacd())
            .append(this.getCtkgsykn(), castOther.getCtkgsykn())
            .append(this.getCtgkgnkn(), castOther.getCtgkgnkn())
            .isEquals();
    }

    /**
     * Uses HashCodeBuilder's default seed 17 and multiplier 37 over the same three fields as
     * equals, so equal keys hash alike. The setters change the hash, so a key should not be
     * mutated while it is stored in a hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getYakuwacd())
            .append(getCtkgsykn())
            .append(getCtgkgnkn())
            .toHashCode();
    }

}
