/*
 * A serializable composite key of a string code and an Integer menuId, compared and hashed by
 * value over both fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 約割・権限対応 PK属性
 * 
 */
public class YwknuPK implements Serializable {

    /** 約割CD */
    private String yakuwacd;

    /** 業務メニューID */
    private Integer menuId;

    /**
     * 約割CDと業務メニューIDのパラメタによるconstructor
     * 
     * @param yakuwacd 約割CD 
     * @param menuId 業務メニューID
     */
    public YwknuPK(String yakuwacd, Integer menuId) {
        this.yakuwacd = yakuwacd;
        this.menuId = menuId;
    }

    /**
     * constructor
     * 
     */
    public YwknuPK() {
        
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("yakuwacd", getYakuwacd())
            .append("menuId", getMenuId())
            .toString();
    }

    /**
     * Both fields must match, each compared null-safely with equals. For example, a key with
     * menuId 7 equals another with menuId 7 even if the Integer objects differ.
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof YwknuPK) ) return false;
        YwknuPK castOther = (YwknuPK) other;
        return new EqualsBuilder()
            .append(this.getYakuwacd(), castOther.getYakuwacd())
            .append(this.getMenuId(), castOther.getMenuId())
            .isEquals();
    }

    /**
     * Folds yakuwacd, then menuId, into HashCodeBuilder's running total with multiplier 37, in the
     * same order as equals. int overflow simply wraps.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getYakuwacd())
            .append(getMenuId())
            .toHashCode();
    }

}
