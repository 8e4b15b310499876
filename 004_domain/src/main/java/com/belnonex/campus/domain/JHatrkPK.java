/*
 * Six-part composite key made of three Integers, a Date and two Strings, used as the identifier of
 * JHatrk. equals and hashCode both walk all six parts in the same order, so two keys match only
 * when every part matches, and any part may be null. Each part is mutable through its setter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHatrkPK implements Serializable {

	/** identifier field */
    private Integer kyosyoid;
    
    /** identifier field */
    private Date    haturedy;

    /** identifier field */
    private String  jireiKn;

    /** identifier field */
    private String  jiresykn;

    /** identifier field */
    private Integer kenmuNo;

    /** identifier field */
    private Integer keyakNo;

    /** full constructor */
    public JHatrkPK(Integer kyosyoid, Date haturedy, String jireiKn, String jiresykn, Integer kenmuNo, Integer keyakNo) {
        // All six parts are stored as given; the Date is kept by reference, so changing the
        // caller's Date later also changes this key's equality and hash.
        this.kyosyoid = kyosyoid;
        this.haturedy = haturedy;
        this.jireiKn = jireiKn;
        this.jiresykn = jiresykn;
        this.kenmuNo = kenmuNo;
        this.keyakNo = keyakNo;
    }

    /** default constructor */
    public JHatrkPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getHaturedy() {
        return this.haturedy;
    }

    /**
     * Changing any part after the key is used in a hash-based collection moves its hash away from
     * the bucket it was filed under.
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public String getJireiKn() {
        return this.jireiKn;
    }

    public void setJireiKn(String jireiKn) {
        this.jireiKn = jireiKn;
    }

    public String getJiresykn() {
        return this.jiresykn;
    }

    public void setJiresykn(String jiresykn) {
        this.jiresykn = jiresykn;
    }

    public Integer getKenmuNo() {
        return this.kenmuNo;
    }

    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    public Integer getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * Prints all six parts; JHatrk's toString shows this text through its comp_id entry.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("haturedy", getHaturedy())
            .append("jireiKn", getJireiKn())
            .append("jiresykn", getJiresykn())
            .append("kenmuNo", getKenmuNo())
            .append("keyakNo", getKeyakNo())
            .toString();
    }


    /**
     * The Date part is compared with Date.equals, which compares millisecond values, so two keys
     * on the same day but at different times of day do not match. Two default-constructed keys,
     * with every part null, are equal because EqualsBuilder matches null with null.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JHatrkPK) ) return false;
        JHatrkPK castOther = (JHatrkPK) other;
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getJireiKn(), castOther.getJireiKn())
            .append(this.getJiresykn(), castOther.getJiresykn())
            .append(this.getKenmuNo(), castOther.getKenmuNo())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
            .isEquals();
    }

    /**
     * Must append the same six parts as equals; adding a part to only one of them lets equal keys
     * hash differently. Each append computes total × 37 plus the part's hash, with 0 for null,
     * starting from 17; with keyakNo = 5 as the last part, the final step multiplies the running
     * total by 37 and adds 5, since Integer hashes to its own value.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getHaturedy())
            .append(getJireiKn())
            .append(getJiresykn())
            .append(getKenmuNo())
            .append(getKeyakNo())
            .toHashCode();
    }

}
