/*
 * Models a record keyed by a JYufydPK held in comp_id. It holds a kizkymto string, a BigDecimal
 * value yukfynsu, and update counters, dates and updater fields. Equality, hashing and toString
 * read only comp_id, so two records with the same key but different yukfynsu values are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYufyd implements Serializable {

    private JYufydPK comp_id;

    private String kizkymto;

    /**
     * BigDecimal.equals counts scale, so 1.0 and 1.00 differ under it but match under compareTo.
     * The equals method here never looks at this field.
     */
    private BigDecimal yukfynsu;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public JYufyd(JYufydPK comp_id, String kizkymto, BigDecimal yukfynsu, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.kizkymto = kizkymto;
        this.yukfynsu = yukfynsu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JYufyd() {
        super();
    }

    /**
     * Sets the key, kizkymto and yukfynsu; updateno, both dates and both updater strings stay
     * null.
     */
    public JYufyd(JYufydPK comp_id, String kizkymto, BigDecimal yukfynsu) {
        this.comp_id = comp_id;
        this.kizkymto = kizkymto;
        this.yukfynsu = yukfynsu;
    }

    public JYufydPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JYufydPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKizkymto() {
        return this.kizkymto;
    }

    public void setKizkymto(String kizkymto) {
        this.kizkymto = kizkymto;
    }

    public BigDecimal getYukfynsu() {
        return this.yukfynsu;
    }

    /**
     * Stores the given BigDecimal directly. Because BigDecimal is immutable, no later action by
     * the caller can alter the stored value.
     */
    public void setYukfynsu(BigDecimal yukfynsu) {
        this.yukfynsu = yukfynsu;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYufyd)) {
            return false;
        }
        JYufyd castOther = (JYufyd) other;
        // Two records that both hold a null key compare equal, because EqualsBuilder matches two
        // nulls.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Hashes only comp_id, which matches equals; a null key gives 629, that is 17*37.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
