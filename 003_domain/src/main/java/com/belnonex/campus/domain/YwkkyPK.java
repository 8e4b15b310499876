/*
 * A serializable composite key of an Integer id and a string code, with equals and hashCode built
 * from both in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・業務共通項目対応 PK属性
 * 
 */
public class YwkkyPK implements Serializable {

    /** 業務共通項目ID */
    private Integer kyosyoid;

    /** 約割CD */
    private String yakuwacd;

    /**
     * 業務共通項目IDと約割CDのパラメタによるconstructor
     * 
     * @param kyosyoid 業務共通項目ID 
     * @param yakuwacd 約割CD
     */
    public YwkkyPK(Integer kyosyoid, String yakuwacd) {
        this.kyosyoid = kyosyoid;
        this.yakuwacd = yakuwacd;
    }

    /**
     * constructor
     * 
     */
    public YwkkyPK() {
        
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("yakuwacd", getYakuwacd())
            .toString();
    }

    /**
     * Integer fields compare with equals, not identity, so two keys holding distinct Integer
     * objects of value 5 are equal. A null pair matches, but null against a value does not.
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof YwkkyPK) ) return false;
        YwkkyPK castOther = (YwkkyPK) other;
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getYakuwacd(), castOther.getYakuwacd())
            .isEquals();
    }

    /**
     * kyosyoid is mixed in first, then yakuwacd, mirroring equals. For example, an id of 3 with a
     * null code gives (17*37+3)*37 = 23384.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getYakuwacd())
            .toHashCode();
    }

}
