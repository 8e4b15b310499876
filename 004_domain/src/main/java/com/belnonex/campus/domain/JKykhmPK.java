/*
 * Composite key of three values, two Integers and a String, that serves as the identity of JKykhm.
 * equals and hashCode read the same three getters in the same order, so equal keys always hash
 * alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykhmPK implements Serializable {

    private Integer kyosyoid;
    private Integer keyakNo;
    private String himokucd;

    public JKykhmPK(Integer kyosyoid, Integer keyakNo, String himokucd) {
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.himokucd = himokucd;
    }

    public JKykhmPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getHimokucd() {
        return this.himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("keyakNo", getKeyakNo()).append("himokucd", getHimokucd()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykhmPK) ){
            return false;
        }
        JKykhmPK castOther = (JKykhmPK) other;
        // All three parts must match, and a part that is null on both sides counts as matching; a
        // key built with the empty constructor therefore equals any other all-null key.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid()).append(getKeyakNo(), castOther.getKeyakNo()).append(getHimokucd(), castOther.getHimokucd()).isEquals();
    }

    @Override
    public int hashCode() {
        // Calling a setter after the key is stored in a hash-based collection changes this value,
        // so fill in the key before using it there.
        return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo()).append(getHimokucd()).toHashCode();
    }
}
