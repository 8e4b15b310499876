/*
 * Represents a persistent record keyed by a PsmsgPK of messgId and souchiid, holding audit values
 * and references to a Psoch and a Messg. Equality, hashing and the text form use only comp_id, so
 * the referenced objects and audit values never affect set or map membership. A customProps map
 * stores extra values outside those comparisons.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Psmsg implements Serializable {

    /** identifier field */
    private PsmsgPK comp_id;

    /** persistent field */
    private java.util.Date createdy;

    /** persistent field */
    private java.util.Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Psoch psoch;

    /** persistent field */
    private Messg messg;

    /** full constructor */
    public Psmsg(PsmsgPK comp_id, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Integer updateno, Psoch psoch, Messg messg) {
        // Stores every argument as given; nothing checks that comp_id's messgId and souchiid agree
        // with the messg and psoch passed in.
        this.comp_id = comp_id;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.psoch = psoch;
        this.messg = messg;
    }

    /** default constructor */
    public Psmsg() {
    }

    /** minimal constructor */
    public Psmsg(PsmsgPK comp_id) {
        // Sets only the key; the audit fields and both references stay null until set.
        this.comp_id = comp_id;
    }

    public PsmsgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PsmsgPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Psoch getPsoch() {
        return this.psoch;
    }

    public void setPsoch(Psoch psoch) {
        this.psoch = psoch;
    }

    public Messg getMessg() {
        return this.messg;
    }

    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    /**
     * Prints only comp_id, which shows its messgId and souchiid.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only comp_id; two instances with the same key are equal whatever their audit fields
     * or references hold, and a null comp_id on both sides also counts as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Psmsg) ) return false;
        Psmsg castOther = (Psmsg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Only comp_id feeds the hash, so changing it with setComp_id while the record is in a hash
     * set leaves it filed under the old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Extra per-instance values that equals, hashCode and toString ignore.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Recreates the map when the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}
	/**
	 * Null becomes a fresh empty map; otherwise the caller's map is kept by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
		this.customProps = customProps;
	}
}
