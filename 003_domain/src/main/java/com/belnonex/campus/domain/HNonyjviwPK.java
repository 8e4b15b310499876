/*
 * Six-part composite key for HNonyjviw, made of four Strings and two Integers. equals and hashCode
 * both walk all six parts in the same order, which keeps equal keys hashing alike. toString prints
 * every part by name.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field has a public setter that feeds hashCode, so a key must not be changed while it is
 * stored in a hash-based map or set.
 */
public class HNonyjviwPK  implements Serializable {

     private String taisyokn;
     /**
      * Integer, so it may be null. Equality uses Integer.equals, so 7 matches 7 even across
      * separately boxed values.
      */
     private Integer taisyId;
     private String cyokkrcd;
     private String cytanicd;
     private Integer cyosynen;
     private String cysykicd;

    /**
     * Parameters are positional and four of them are Strings, so mixing up taisyokn, cyokkrcd,
     * cytanicd or cysykicd compiles yet yields a different key.
     */
    public HNonyjviwPK(String taisyokn, Integer taisyId, String cyokkrcd, String cytanicd, Integer cyosynen, String cysykicd) {
       this.taisyokn = taisyokn;
       this.taisyId = taisyId;
       this.cyokkrcd = cyokkrcd;
       this.cytanicd = cytanicd;
       this.cyosynen = cyosynen;
       this.cysykicd = cysykicd;
    }

    /**
     * Leaves all six parts null. Such keys equal each other and share one hash code.
     */
    public HNonyjviwPK() {
	}

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getCyokkrcd() {
        return this.cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return this.cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return this.cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return this.cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("taisyokn", getTaisyokn())
            .append("taisyId", getTaisyId())
            .append("cyokkrcd", getCyokkrcd())
            .append("cytanicd", getCytanicd())
            .append("cyosynen", getCyosynen())
            .append("cysykicd", getCysykicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof HNonyjviwPK) ) return false;
        HNonyjviwPK castOther = (HNonyjviwPK) other;
        // Any single differing part makes the keys unequal. A key that differs only in cysykicd,
        // for example, still fails at the last append.
        return new EqualsBuilder()
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getTaisyId(), castOther.getTaisyId())
            .append(this.getCyokkrcd(), castOther.getCyokkrcd())
            .append(this.getCytanicd(), castOther.getCytanicd())
            .append(this.getCyosynen(), castOther.getCyosynen())
            .append(this.getCysykicd(), castOther.getCysykicd())
            .isEquals();
    }

    public int hashCode() {
        // Combines the same six parts as equals, in the same order. A null part is hashed as a
        // fixed value, so keys with null parts still hash without error.
        return new HashCodeBuilder()
            .append(getTaisyokn())
            .append(getTaisyId())
            .append(getCyokkrcd())
            .append(getCytanicd())
            .append(getCyosynen())
            .append(getCysykicd())
            .toHashCode();
    }


}
