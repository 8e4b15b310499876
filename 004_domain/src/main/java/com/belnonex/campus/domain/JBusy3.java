/*
 * Holds one record keyed by a JBusy3PK in comp_id (teksttdy and busyocd1 to busyocd3) and eleven
 * data fields, filled by constructors or setters. Only comp_id is read by equals, hashCode and
 * toString, so records sharing a key compare equal whatever their data. A customProps map is
 * carried next to the persistent fields, never returned as null, and left out of identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy3 implements Serializable {

    /** identifier field */
    private JBusy3PK comp_id;

    /** persistent field */
    private Date tekenddy;

    /** persistent field */
    private String bsynamC;

    /** nullable persistent field */
    private String bsynamR;

    /** nullable persistent field */
    private String bsynamK;

    /** nullable persistent field */
    private String bsynamE;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public JBusy3(JBusy3PK comp_id, Date tekenddy, String bsynamC, String bsynamR, String bsynamK, String bsynamE, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Copies all arguments without validation, so tekenddy and bsynamC may arrive as null
        // despite their field comments.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.bsynamC = bsynamC;
        this.bsynamR = bsynamR;
        this.bsynamK = bsynamK;
        this.bsynamE = bsynamE;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JBusy3() {
    }

    /** minimal constructor */
    public JBusy3(JBusy3PK comp_id, Date tekenddy, String bsynamC) {
        // Only the key, tekenddy and bsynamC are set; the remaining data fields stay null, and
        // customProps already holds an empty map from its initializer.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.bsynamC = bsynamC;
    }

    public JBusy3PK getComp_id() {
        return this.comp_id;
    }

    /**
     * Because equals and hashCode come from the key, swapping it or changing its parts while the
     * object is in a HashSet or HashMap strands the object under its old hash.
     */
    public void setComp_id(JBusy3PK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getBsynamC() {
        return this.bsynamC;
    }

    public void setBsynamC(String bsynamC) {
        this.bsynamC = bsynamC;
    }

    public String getBsynamR() {
        return this.bsynamR;
    }

    public void setBsynamR(String bsynamR) {
        this.bsynamR = bsynamR;
    }

    public String getBsynamK() {
        return this.bsynamK;
    }

    public void setBsynamK(String bsynamK) {
        this.bsynamK = bsynamK;
    }

    public String getBsynamE() {
        return this.bsynamE;
    }

    public void setBsynamE(String bsynamE) {
        this.bsynamE = bsynamE;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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

    @Override
    public String toString() {
        // Shows only comp_id, rendered through JBusy3PK.toString, so data fields and customProps
        // never appear in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof JBusy3) ) return false;
        JBusy3 castOther = (JBusy3) other;
        // A null key equals another null key, so default-constructed instances are mutually equal;
        // a null key never equals a set one, and otherwise JBusy3PK.equals decides.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's 17 and 37, a null key yields 629, and a set key yields 629 plus
        // its hashCode.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * Not transient, so it is serialized with the object; a non-Serializable value in it makes
     * writing fail.
     */
    private  Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the stored map, not a copy, so puts on the result change this object.
     */
    public  Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores the caller's map by reference, so changes made later through either reference are
     * shared; null is replaced by a new empty map.
     */
    public void setCustomProps( Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
