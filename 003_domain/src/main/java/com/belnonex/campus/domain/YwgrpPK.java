/*
 * A serializable two-string composite key, yakuwacd plus groupCd, with value-based equals and
 * hashCode over both fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・グループ対応 PK属性
 * 
 */
public class YwgrpPK implements Serializable {

    /** 約割CD */
    private String yakuwacd;

    /** グループCD */
    private String groupCd;

    /**
     * 約割CDとグループCDのパラメタによるconstructor
     * 
     * @param yakuwacd 約割CD 
     * @param groupCd グループCD
     */
    public YwgrpPK(String yakuwacd, String groupCd) {
        this.yakuwacd = yakuwacd;
        this.groupCd = groupCd;
    }

    /**
     * constructor
     * 
     */
    public YwgrpPK() {
        
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("yakuwacd", getYakuwacd())
            .append("groupCd", getGroupCd())
            .toString();
    }

    /**
     * Matches when both fields are equal under null-safe comparison. A key built by the
     * no-argument constructor therefore equals any other key whose two fields are also null.
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof YwgrpPK) ) return false;
        YwgrpPK castOther = (YwgrpPK) other;
        return new EqualsBuilder()
            .append(this.getYakuwacd(), castOther.getYakuwacd())
            .append(this.getGroupCd(), castOther.getGroupCd())
            .isEquals();
    }

    /**
     * Combines the two fields in the same order as equals: 17 times 37 plus yakuwacd's hash, then
     * times 37 plus groupCd's hash. Swapping the two values usually yields a different hash, and
     * int overflow simply wraps.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getYakuwacd())
            .append(getGroupCd())
            .toHashCode();
    }

}
