/*
 * Holds one record keyed by a JTsktkPK, with String toukyu, Integer hokyugak, Strings taiyoflg and
 * kyuskflg, and the trailing fields updateno, createdy, updatedy, updatskn and updatuid. equals
 * and hashCode look only at comp_id, and toString prints only comp_id. The other fields can
 * therefore change freely without affecting identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTsktk implements Serializable {

    /**
     * This is the sole basis of equality and hashing. It must not be reassigned while the object
     * is held in a HashSet or used as a HashMap key.
     */
    private JTsktkPK  comp_id;
    private String    toukyu;
    private Integer   hokyugak;
    private String    taiyoflg;
    private String    kyuskflg;
    private Integer   updateno;
    private Date      createdy;
    private Date      updatedy;
    private String    updatskn;
    private String    updatuid;

    /**
     * Parameters are positional, and taiyoflg and kyuskflg are adjacent Strings, so swapping them
     * would compile without complaint.
     */
    public JTsktk(JTsktkPK comp_id, String toukyu, Integer hokyugak, String taiyoflg, String kyuskflg,
            Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.toukyu = toukyu;
        this.hokyugak = hokyugak;
        this.taiyoflg = taiyoflg;
        this.kyuskflg = kyuskflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JTsktk() {
    }

    /**
     * Sets only the key. All nine other fields stay null until their setters are called.
     */
    public JTsktk(JTsktkPK comp_id) {
        this.comp_id = comp_id;
    }

    public JTsktkPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JTsktkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getToukyu() {
        return toukyu;
    }

    public void setToukyu(String toukyu) {
        this.toukyu = toukyu;
    }

    public Integer getHokyugak() {
        return hokyugak;
    }

    public void setHokyugak(Integer hokyugak) {
        this.hokyugak = hokyugak;
    }

    public String getTaiyoflg() {
        return taiyoflg;
    }

    public void setTaiyoflg(String taiyoflg) {
        this.taiyoflg = taiyoflg;
    }

    public String getKyuskflg() {
        return kyuskflg;
    }

    public void setKyuskflg(String kyuskflg) {
        this.kyuskflg = kyuskflg;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                        .append("comp_id", getComp_id())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTsktk))
            return false;
        JTsktk castOther = (JTsktk) other;
        // Two instances whose comp_id is null compare equal here, because EqualsBuilder treats a
        // pair of nulls as equal.
        return new EqualsBuilder()
                        .append(getComp_id(), castOther.getComp_id())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the key, matching the key-only equals.
        return new HashCodeBuilder().append(getComp_id())
                        .toHashCode();
    }

}
