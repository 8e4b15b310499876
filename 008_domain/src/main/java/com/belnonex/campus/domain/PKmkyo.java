/*
 * Holds one record keyed by a PKmkyoPK composite key, with update bookkeeping fields and
 * references to a PKmmsg and a Kyosy. Identity rests on comp_id alone: equals and hashCode
 * delegate to the key's own methods, so two instances with equal keys match whatever their other
 * fields hold. A lazily created customProps map carries extra values that take no part in equality
 * or toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PKmkyo implements Serializable {

    /** identifier field */
    private PKmkyoPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * comp_id also carries a messgId, but no method here checks it against this reference's
     * messgId, so callers keep the two in step.
     */
    private PKmmsg PKmmsg;

    private Kyosy kyosy;

    /** full constructor */
    public PKmkyo(PKmkyoPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, PKmmsg PKmmsg, Kyosy kyosy) {
        // Every argument is stored as given with no null or consistency checks; the Dates stay the
        // caller's own mutable objects.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.PKmmsg = PKmmsg;
        this.kyosy = kyosy;
    }

    /** default constructor */
    public PKmkyo() {
    }

    /** minimal constructor */
    public PKmkyo(PKmkyoPK comp_id) {
        // Only the key is set; the other fields stay null and customProps keeps the empty map from
        // its initializer.
        this.comp_id = comp_id;
    }

    public PKmkyoPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKmkyoPK comp_id) {
        this.comp_id = comp_id;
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

    public PKmmsg getPKmmsg() {
        return this.PKmmsg;
    }

    public void setPKmmsg(PKmmsg PKmmsg) {
        this.PKmmsg = PKmmsg;
    }

    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        // Output shows only comp_id, which PKmkyoPK.toString expands into its two parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * equals
     * @return boolean
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PKmkyo) ) return false;
        PKmkyo castOther = (PKmkyo) other;
        // EqualsBuilder calls PKmkyoPK.equals on the keys; two instances whose comp_id are both
        // null also count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * hashCode
     * @return int
     */
    public int hashCode() {
        // The hash comes only from comp_id, to match equals; changing comp_id while the object
        // sits in a HashSet or as a HashMap key leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    // Custom properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the map of custom properties
     * @return Map<String, Object>
     */
    public Map<String, Object> getCustomProps() {
        // The null check covers a map left null by any path that bypasses setCustomProps; the
        // stored map itself is returned, so the caller's edits change this object.
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return (this.customProps);
    }

    /**
     * Set the map of custom properties
     * @param Map<String, Object> - Custom Props
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map so getCustomProps has nothing to repair; a non-null map
        // is kept by reference, not copied.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
