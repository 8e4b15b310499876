/*
 * Represents one KKbstb row: a KKbstbPK key plus the updateno counter and creation and update
 * stamps, with no other data columns. Equality, hashing and toString depend only on the embedded
 * key, so two instances with the same key are the same row. The customProps map carries extra
 * named values beside the columns. Its getter and setter never leave it null, and it takes no part
 * in equality.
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
 * KKbstbテーブル.
 *
 */
public class KKbstb implements Serializable {

    /**
     * Fixed so serialized instances survive recompilation; altering it makes earlier serialized
     * forms unreadable.
     */
    private static final long serialVersionUID = 5022997963818352360L;

    private KKbstbPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** Constructor. */
    public KKbstb(KKbstbPK comp_id,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** Constructor no args. */
    public KKbstb() {
    }

    /** Constructor with non-nullable attributes. */
    public KKbstb(KKbstbPK comp_id) {
        // Sets only the key; the update counter and all stamp columns remain null.
        this.comp_id = comp_id;
    }

    public KKbstbPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKbstbPK comp_id) {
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

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbstb)) {
            return false;
        }
        KKbstb castOther = (KKbstb) other;
        // Only the keys are compared, and two null keys count as equal.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // Consistent with equals because only the key is hashed. With a null key the result is
        // 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * The initializer means a newly constructed instance already has an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map whenever the field is null, so the result can be used directly.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map. A non-null map is kept by reference and shared with the
        // caller.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
