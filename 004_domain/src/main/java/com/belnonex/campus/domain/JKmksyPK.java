/*
 * Seven-part composite key whose first four parts have the same names and types as JKmkinPK's,
 * followed by Integer keyakNo and Strings kesnkmcd and himokucd. It serves as JKmksy's comp_id.
 * equals, hashCode and toString all walk the same seven getters in the same order. A JKmksyPK
 * never equals a JKmkinPK even when their shared parts match, because each equals accepts only its
 * own class.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKmksyPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private String syorinen;

    /** identifier field */
    private Date syoritdy;

    /** identifier field */
    private String shikyukn;

    /** identifier field */
    private Integer keyakNo;

    /** identifier field */
    private String kesnkmcd;

    /** identifier field */
    private String himokucd;

    /** full constructor */
    public JKmksyPK(Integer kyosyoid, String syorinen, Date syoritdy,
                    String shikyukn, Integer keyakNo, String kesnkmcd,
                    String himokucd) {
        // All seven parts are stored as given, with nulls allowed. The Date is kept by reference,
        // so mutating it afterwards changes equality and hashing.
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.keyakNo = keyakNo;
        this.kesnkmcd = kesnkmcd;
        this.himokucd = himokucd;
    }

    /** default constructor */
    public JKmksyPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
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

    public Integer getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getKesnkmcd() {
        return this.kesnkmcd;
    }

    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    public String getHimokucd() {
        return this.himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    public String toString() {
        // Lists every part by name, so printing a key, or a JKmksy whose toString embeds it, shows
        // all seven values including nulls.
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
                                        .append("syorinen", getSyorinen())
                                        .append("syoritdy", getSyoritdy())
                                        .append("shikyukn", getShikyukn())
                                        .append("keyakNo", getKeyakNo())
                                        .append("kesnkmcd", getKesnkmcd())
                                        .append("himokucd", getHimokucd())
                                        .toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and unrelated types, including JKmkinPK, before any getter of the other
        // object is called.
        if (!(other instanceof JKmksyPK)) {
            return false;
        }
        JKmksyPK castOther = (JKmksyPK) other;
        // All seven parts must match: null equals only null, Strings compare by exact content and
        // case, and the Date compares by exact millisecond. A difference in himokucd alone makes
        // two keys unequal.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid())
                                  .append(getSyorinen(), castOther.getSyorinen())
                                  .append(getSyoritdy(), castOther.getSyoritdy())
                                  .append(getShikyukn(), castOther.getShikyukn())
                                  .append(getKeyakNo(), castOther.getKeyakNo())
                                  .append(getKesnkmcd(), castOther.getKesnkmcd())
                                  .append(getHimokucd(), castOther.getHimokucd())
                                  .isEquals();
    }

    public int hashCode() {
        // Each step multiplies the running total by 37 and adds the part's hash, starting from 17,
        // in int arithmetic that wraps silently on overflow. Even an all-null key, 17 * 37^7,
        // passes the int range and wraps, so these hashes carry no numeric order or meaning.
        return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen())
                                    .append(getSyoritdy()).append(getShikyukn())
                                    .append(getKeyakNo()).append(getKesnkmcd())
                                    .append(getHimokucd()).toHashCode();
    }

}
