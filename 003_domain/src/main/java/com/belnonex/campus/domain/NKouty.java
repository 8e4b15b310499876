/*
 * A serializable record keyed by the composite NKoutyPK, holding a BigDecimal hyotei, update
 * bookkeeping and a link to one NSgnjy object. Equality, hash code and toString depend only on
 * comp_id, so the value, dates and linked object never change identity. The customProps map gives
 * callers a place to hang extra named values, kept apart from the identity methods. Keep comp_id
 * fixed while an instance is stored in a hash set or used as a map key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKouty implements Serializable {

    /**
     * Only field that decides equality and hash code; two instances with null keys compare equal.
     */
    private NKoutyPK comp_id;
    private BigDecimal hyotei;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private NSgnjy NSgnjy;

    /**
     * Assigns all eight arguments as given, with no null checks; the BigDecimal, Dates and NSgnjy
     * reference are kept, not copied.
     */
    public NKouty(NKoutyPK comp_id, BigDecimal hyotei, Integer updateno,
            Date createdy, Date updatedy, String updatskn, String updatuid,
            NSgnjy NSgnjy) {
        this.comp_id = comp_id;
        this.hyotei = hyotei;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NSgnjy = NSgnjy;
    }

    public NKouty() {
    }

    /**
     * Sets only the key; the value, bookkeeping fields and linked NSgnjy stay null until the
     * setters fill them.
     */
    public NKouty(NKoutyPK comp_id) {
        this.comp_id = comp_id;
    }

    public NKoutyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NKoutyPK comp_id) {
        this.comp_id = comp_id;
    }

    public BigDecimal getHyotei() {
        return this.hyotei;
    }

    public void setHyotei(BigDecimal hyotei) {
        this.hyotei = hyotei;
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

    public NSgnjy getNSgnjy() {
        return this.NSgnjy;
    }

    public void setNSgnjy(NSgnjy NSgnjy) {
        this.NSgnjy = NSgnjy;
    }

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * The same-instance test short-circuits; instanceof rejects null and foreign types; otherwise
     * the answer is NKoutyPK.equals on the two keys, so two objects holding different hyotei
     * values still count as equal when their keys match.
     */
    public boolean equals(Object other) {
        if ( (this == other)) {
            return true;
        }
        if ( (!(other instanceof NKouty))) {
            return false;
        }
        NKouty castOther = (NKouty) other;
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    /**
     * Hash from comp_id alone, in line with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is replaced by a new empty map, which is then handed out
     * live for the caller to change.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null becomes an empty map; a non-null argument is stored by reference, so later changes by
     * either side are seen by both.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
