/*
 * Serializable bean identified solely by its MlttgPK comp_id, which combines a mail id, taisyokn
 * and taisyId; the only other state is an update number, two dates and two update strings. equals
 * and hashCode delegate to that key, so two instances match exactly when their keys match field by
 * field. toString prints just the key. customProps holds extra values and is never returned as
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Mlttg implements Serializable {

    private MlttgPK comp_id;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Stores all six arguments as given. The key is kept by reference, so changing its fields
     * later also changes this object's equality.
     */
    public Mlttg(final MlttgPK compId, final Integer updateno, final Date createdy, final Date updatedy,
            final String updatskn, final String updatuid) {
        this.comp_id = compId;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves the key null; such an instance then equals every other keyless Mlttg and hashes to
     * 629.
     */
    public Mlttg() {
    }

    public MlttgPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(MlttgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        // ToStringBuilder calls MlttgPK.toString here, so the output nests mailId, taisyokn and
        // taisyId inside the key's own brackets.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof Mlttg) ) {
            return false;
        }
        Mlttg castOther = (Mlttg) other;
        // Delegates to MlttgPK.equals, which compares mailId, taisyokn and taisyId in turn; two
        // null keys count as equal.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, creating one only if the field is null; the setter below keeps a
     * non-null argument as the same instance rather than a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> custom) {
        if (custom == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = custom;
        }
    }
}
