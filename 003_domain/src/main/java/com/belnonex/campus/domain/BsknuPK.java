package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  == BsknuPK Domain Class ==
 */
public class BsknuPK implements Serializable {

    /**
     * 시스템구분 (sybsycd)
     */
    private String sybsycd;

    /**
     * 메뉴ID (menuId)
     */
    private Integer menuId;

    /**
     * Creates a new BsknuPK object.
     */
    public BsknuPK(final String sybsycd, final Integer menuId) {

        // menuId is an Integer, so equality uses Integer.equals. A key with menuId 5 matches only
        // another key with Integer 5, and null matches only null.
        this.sybsycd = sybsycd;
        this.menuId = menuId;

    }

    /**
     * Creates a new BsknuPK object.
     */
    public BsknuPK() {

    }

    /**
     * 시스템구분 getter  
     */
    public String getSybsycd(){
        return this.sybsycd;
    }

    /**
     * 시스템구분 setter
     *
     * @param sybsycd setter method
     */
    public void setSybsycd(String sybsycd){
        this.sybsycd = sybsycd;
    }

    /**
     * 메뉴ID getter  
     */
    public Integer getMenuId(){
        return this.menuId;
    }

    /**
     * 메뉴ID setter
     *
     * @param menuId setter method
     */
    public void setMenuId(Integer menuId){
        this.menuId = menuId;
    }

    /**
     * Converts an object into a string representation.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("sybsycd", getSybsycd()).append("menuId", getMenuId()).toString();
    }

    /**
     * Implementation of the equals comparison on the basis of equality of the primary key values.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof BsknuPK)) {
            return false;
        }

        final BsknuPK castOther = (BsknuPK) other;

        // Both sybsycd and menuId must match. A key with one part null equals only a key with the
        // same part null.
        return new EqualsBuilder().append(getSybsycd(), castOther.getSybsycd()).append(getMenuId(), castOther.getMenuId()).isEquals();

    }

    /**
     * Implementation of the hashCode method conforming to the Bloch pattern.
     */
    @Override
    public int hashCode() {

        // These are the same two fields as equals, so equal keys hash alike. Mutating either part
        // after use as a map key breaks lookup.
        return new HashCodeBuilder().append(getSybsycd()).append(getMenuId()).toHashCode();

    }

}
