/*
 * Eight-part composite key for JKykin: two Integers, a Date and five Strings. Its kyosyoid,
 * keyakNo and himokucd fields carry the same names and types as in JKykhmPK, and kyosyoid,
 * syorinen, syoritdy and shikyukn match JKykkPK. Equality and hashing both walk all eight getters
 * in one fixed order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykinPK implements Serializable {

    private Integer kyosyoid;
    private Integer keyakNo;
    private String syorinen;
    /**
     * A java.util.Date inside the key. Date.equals compares milliseconds, so two dates on the same
     * day but at different times give different keys. The Date is mutable, so changing it through
     * the returned reference changes this key's hash.
     */
    private Date syoritdy;
    private String shikyukn;
    private String kesnkmcd;
    private String kskmsycd;
    private String himokucd;

    /**
     * Arguments are taken in the same order as the fields are declared. Several adjacent
     * parameters share the String type, so swapping two of them still compiles without error.
     */
    public JKykinPK(Integer kyosyoid, Integer keyakNo, String syorinen, Date syoritdy, String shikyukn, String kesnkmcd, String kskmsycd, String himokucd) {
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.kesnkmcd = kesnkmcd;
        this.kskmsycd = kskmsycd;
        this.himokucd = himokucd;
    }

    public JKykinPK() {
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

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public Date getSyoritdy() {
        return this.syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String getKesnkmcd() {
        return this.kesnkmcd;
    }

    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    public String getKskmsycd() {
        return this.kskmsycd;
    }

    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    public String getHimokucd() {
        return this.himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    @Override
    public String toString() {
        // Prints all eight parts, including the full Date; this is what the owning entity's
        // toString shows through comp_id.
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("keyakNo", getKeyakNo()).append("syorinen", getSyorinen()).append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).append("kesnkmcd", getKesnkmcd()).append("kskmsycd", getKskmsycd()).append("himokucd", getHimokucd()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykinPK) ){
            return false;
        }
        JKykinPK castOther = (JKykinPK) other;
        // Every one of the eight parts must be equal, and null matches only null.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid()).append(getKeyakNo(), castOther.getKeyakNo()).append(getSyorinen(), castOther.getSyorinen()).append(getSyoritdy(), castOther.getSyoritdy()).append(getShikyukn(), castOther.getShikyukn()).append(getKesnkmcd(), castOther.getKesnkmcd()).append(getKskmsycd(), castOther.getKskmsycd()).append(getHimokucd(), castOther.getHimokucd()).isEquals();
    }

    @Override
    public int hashCode() {
        // Equal keys always produce the same hash, because this method and equals read the
        // identical list of fields.
        return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn()).append(getKesnkmcd()).append(getKskmsycd()).append(getHimokucd()).toHashCode();
    }
}
