/*
 * Holds one record identified by a JgtksPK composite key, plus an update number, creation and
 * update dates, two update strings, a linked Jgtdy and a map of extra values. Equality, hashing
 * and toString read only comp_id. The other fields and the map may change freely while the object
 * sits in a hash set, but the key may not.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jgtks  implements Serializable {

     /** identifier field */
     private JgtksPK comp_id;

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

     /** persistent field */
     private Jgtdy jgtdy;

    /** full constructor */
    public Jgtks(JgtksPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Jgtdy jgtdy) {
        // Stores each argument as given with no checks, so any of them, including the key, may be
        // null.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jgtdy = jgtdy;
    }

    /** default constructor */
    public Jgtks() {
    }

    /** minimal constructor */
    public Jgtks(JgtksPK comp_id) {
        this.comp_id = comp_id;
    }

    public JgtksPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes hashCode, so remove the object from any hash-based collection
     * before calling this and re-add it afterwards.
     */
    public void setComp_id(JgtksPK comp_id) {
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

    public Jgtdy getJgtdy() {
        return this.jgtdy;
    }

    public void setJgtdy(Jgtdy jgtdy) {
        this.jgtdy = jgtdy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof Jgtks) ) return false;
        Jgtks castOther = (Jgtks) other;
        // Two instances whose keys are both null count as equal, because EqualsBuilder treats a
        // pair of nulls as matching.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37, giving 17*37 plus the key's hash: a
        // key hashing to 5 yields 634, and a null key yields 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/** カスタム属性Map */
	@SuppressWarnings("unchecked")
	private Map<String, Object> customProps = new HashMap();

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map if the field is null, so callers never receive null; the map
		// returned is the live one, not a copy.
		if (customProps == null) {
			customProps = new HashMap();
		}
		return customProps;
	}

	@SuppressWarnings("unchecked")
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, not copied, so the
		// caller's later edits show up here.
		if (customProps == null) {
			this.customProps = new HashMap();
		} else {
			this.customProps = customProps;
		}
	}

}
