/*
 * Holds eight values that together act as a composite key and gives the class value semantics.
 * equals and hashCode read the same eight getters, in the same order, through the commons-lang
 * builders. Every field has a public setter. Changing a key after it is stored in a HashMap or
 * HashSet therefore changes its hash, and lookups will then usually miss that entry.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_cyobntbl: cyokkrcd, cytanicd, cyosynen, cysykicd, taisyokn, taisyId, syukgndy,
 * cyorrkno. Compared by value.
 */
public class HCyobnKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 4133058292938866941L;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cytanicd */
    private String cytanicd;

    /** The cyosynen */
    private Integer cyosynen;

    /** The cysykicd */
    private String cysykicd;

    /** The taisyokn */
    private String taisyokn;

    /** The taisyId */
    private Integer taisyId;

    /** The syukgndy */
    private Date syukgndy;

    /** The cyorrkno */
    private Integer cyorrkno;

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

    /**
     * cyosynen can be null; equals and hashCode treat null as an ordinary value rather than
     * failing.
     */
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

    /**
     * Returns the key's own Date; mutating it changes this key's equality and hash exactly as
     * calling setSyukgndy would.
     */
    public Date getSyukgndy() {
        return this.syukgndy;
    }

    /**
     * The Date is kept by reference, so a caller that reuses and later changes it also alters this
     * key.
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    public Integer getCyorrkno() {
        return this.cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    /**
     * Returns true at once for the same reference, then returns false for null or any object that
     * is not an HCyobnKey or subclass. EqualsBuilder then compares each field pair with equals, so
     * two nulls match and a null against a value does not. For example, keys that differ only in
     * cyorrkno, 1 versus 2, are unequal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HCyobnKey) ) return false;
        HCyobnKey castOther = (HCyobnKey) other;
        return new EqualsBuilder()
            .append(this.getCyokkrcd(), castOther.getCyokkrcd())
            .append(this.getCytanicd(), castOther.getCytanicd())
            .append(this.getCyosynen(), castOther.getCyosynen())
            .append(this.getCysykicd(), castOther.getCysykicd())
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getTaisyId(), castOther.getTaisyId())
            .append(this.getSyukgndy(), castOther.getSyukgndy())
            .append(this.getCyorrkno(), castOther.getCyorrkno())
            .isEquals();
    }

    /**
     * HashCodeBuilder's no-argument constructor starts at 17 and multiplies by 37 before adding
     * each field's hash, with null adding zero, so equal keys always produce equal hashes. A field
     * added to or removed from equals must be changed here in the same way, or that contract
     * breaks.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCyokkrcd())
            .append(getCytanicd())
            .append(getCyosynen())
            .append(getCysykicd())
            .append(getTaisyokn())
            .append(getTaisyId())
            .append(getSyukgndy())
            .append(getCyorrkno())
            .toHashCode();
    }

}
