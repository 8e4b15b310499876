/*
 * Represents one KKbybj row: a KKbybjPK key, the syukkhkn column, an updateno counter, and
 * creation and update stamps. equals, hashCode and toString look only at comp_id, so instances
 * sharing a key are equal whatever syukkhkn holds. A customProps map carries extra named values
 * outside the columns. Its accessors never leave it null, and it does not affect equality.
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
 * KKbybjテーブル.
 *
 */
public class KKbybj implements Serializable {

    /**
     * Fixed so serialized instances remain readable after recompiling; a new value breaks earlier
     * serialized forms.
     */
    private static final long serialVersionUID = 1538385770588238813L;

    private KKbybjPK comp_id;

    private String syukkhkn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** Constructor. */
    public KKbybj(KKbybjPK comp_id,
            String syukkhkn,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {
        this.comp_id = comp_id;
        this.syukkhkn = syukkhkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** Constructor no args. */
    public KKbybj() {
    }

    /** Constructor with non-nullable attributes. */
    public KKbybj(KKbybjPK comp_id, String syukkhkn) {
        // Sets only the key and syukkhkn; updateno and the stamp fields stay null.
        this.comp_id = comp_id;
        this.syukkhkn = syukkhkn;
    }

    public KKbybjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKbybjPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyukkhkn() {
        return this.syukkhkn;
    }

    public void setSyukkhkn(String syukkhkn) {
        this.syukkhkn = syukkhkn;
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
        // Shows the class name, identity hash and key; the key's toString lists its four columns.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbybj)) {
            return false;
        }
        KKbybj castOther = (KKbybj) other;
        // Compares keys only, with null-safe equals; two instances that both lack a key are equal.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // A null key hashes to 629, so all keyless instances land in the same bucket.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Initialized here so each constructed instance starts with an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Substitutes a new empty map for a null field before returning, so the result is never
        // null.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced by an empty map. Otherwise the caller's map is stored as is, so both
        // sides see later changes.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
