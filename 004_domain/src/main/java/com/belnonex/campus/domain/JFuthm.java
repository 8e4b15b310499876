/*
 * Holds one row as a serializable bean with a two-part key object of type JFuthmPK in comp_id,
 * three string columns, an update counter, two dates, two more strings and a customProps map. As
 * in JFurkm, equals, hashCode and toString depend on comp_id only. The entity's own futankkn and
 * mibuncd fields are stored apart from the key's futankkn and mibunCd, and nothing here keeps them
 * in step.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JFuthm table entity containing getter and setter methods
 * 
 */
public class JFuthm implements Serializable {

    // Fields

    private JFuthmPK comp_id;

    /**
     * This is separate from comp_id.getFutankkn(); setting one leaves the other unchanged.
     */
    private String futankkn;

    private String mibuncd;

    private String himokucd;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors

    /** full constructor */
    public JFuthm(JFuthmPK comp_id, String futankkn, String mibuncd,
            String himokucd, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.futankkn = futankkn;
        this.mibuncd = mibuncd;
        this.himokucd = himokucd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JFuthm() {
    }

    /** minimal constructor */
    public JFuthm(JFuthmPK comp_id, String himokucd) {
        // Sets only the key and himokucd; every other field, including futankkn and mibuncd, stays
        // null.
        this.comp_id = comp_id;
        this.himokucd = himokucd;
    }

    public JFuthmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JFuthmPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getFutankkn() {
        return this.futankkn;
    }

    public void setFutankkn(String futankkn) {
        this.futankkn = futankkn;
    }

    public String getMibuncd() {
        return this.mibuncd;
    }

    public void setMibuncd(String mibuncd) {
        this.mibuncd = mibuncd;
    }

    public String getHimokucd() {
        return this.himokucd;
    }

    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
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

    /** @see org.apache.commons.lang.builder.ToStringBuilder#toString() */
    public String toString() {
        // Prints only the key, whose own toString lists futankkn and mibunCd.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /** @see java.lang.Object#equals(java.lang.Object) */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JFuthm))
            return false;
        JFuthm castOther = (JFuthm) other;
        // Equal keys make equal entities whatever the other columns hold; JFuthmPK.equals compares
        // both key parts, and two null keys also count as equal.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    /** @see java.lang.Object#hashCode() */
    public int hashCode() {
        // Follows the same key as equals, so all entities with a null comp_id share one hash
        // value.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Never null through the accessors below: the getter rebuilds it if it is null, and the setter
     * swaps null for an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();

        }
        return this.customProps;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map are visible through
     * getCustomProps.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
