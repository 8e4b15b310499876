/*
 * Holds one serializable Mstss record keyed by the composite MstssPK, with an update counter, two
 * Dates, two Strings, a reference to one Mstst and a free-form property map. Equality and hashing
 * come only from comp_id, so two instances with the same kojinId and msgsyucd are equal whatever
 * their other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Mstss implements Serializable {

    /** identifier field */
    private MstssPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Mstst mstst;

    /** full constructor */
    public Mstss(MstssPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Mstst mstst) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.mstst = mstst;
    }

    /** default constructor */
    public Mstss() {
    }

    /** minimal constructor */
    public Mstss(MstssPK comp_id) {
        // Only the key is set; mstst and the other five fields stay null.
        this.comp_id = comp_id;
    }

    public MstssPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes hashCode, so take the instance out of any hash-based collection
     * first.
     */
    public void setComp_id(MstssPK comp_id) {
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

    public Mstst getMstst() {
        return this.mstst;
    }

    /**
     * Sets only this reference; it does not add this object to the Set that Mstst keeps, so the
     * two sides are updated separately.
     */
    public void setMstst(Mstst mstst) {
        this.mstst = mstst;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * instanceof admits subclasses; the result then comes from MstssPK.equals, and two null keys
     * count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Mstss) ) return false;
        Mstss castOther = (Mstss) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Built from comp_id alone, so it stays consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, creating an empty one first if the field is null.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps==null) this.customProps = new HashMap<String, Object>();
        return this.customProps;
    }

    /**
     * Null is swapped for a new empty map; any other map is shared by reference.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps==null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
