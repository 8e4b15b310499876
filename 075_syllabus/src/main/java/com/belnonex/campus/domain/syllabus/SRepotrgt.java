/*
 * Groups one SRepotrgtPK key with a user name, a submission flag and date, update-tracking fields,
 * a link to one SReposet and a raw set of related objects. Identity rests on comp_id alone.
 * equals, hashCode and toString all read it and ignore every other field, so two instances with
 * the same key count as the same object whatever their other data.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SRepotrgt implements Serializable {
	/**
	 * This is the only field used for equality and hashing. While it is null, this instance equals
	 * any other SRepotrgt whose key is also null.
	 */
	private SRepotrgtPK comp_id;
    private String username;
    private String submitfl;
    private Date submitdt;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private SReposet SReposet;
    /**
     * This is a raw Set with no element type. The constructors and setter keep the caller's set
     * itself, not a copy, so later changes to that set show up here.
     */
    private Set SRepoatches;

    public SRepotrgt(SRepotrgtPK comp_id, String username, String submitfl, Date submitdt, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SReposet SReposet, Set SRepoatches) {
    	this.comp_id = comp_id;
        this.username = username;
        this.submitfl = submitfl;
        this.submitdt = submitdt;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SReposet = SReposet;
        this.SRepoatches = SRepoatches;
    }

    public SRepotrgt() {
    }

    /**
     * Sets only the key and the set; every other field stays null until its setter is called.
     */
    public SRepotrgt(SRepotrgtPK comp_id, Set SRepoatches) {
    	this.comp_id = comp_id;
        this.SRepoatches = SRepoatches;
    }

	public SRepotrgtPK getComp_id() {
		return comp_id;
	}

	/**
	 * Changing the key changes hashCode. Do not call this while the instance sits in a hash-based
	 * set or map, or it can no longer be found there.
	 */
	public void setComp_id(SRepotrgtPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSubmitfl() {
		return submitfl;
	}

	public void setSubmitfl(String submitfl) {
		this.submitfl = submitfl;
	}

	public Date getSubmitdt() {
		return submitdt;
	}

	public void setSubmitdt(Date submitdt) {
		this.submitdt = submitdt;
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

	public SReposet getSReposet() {
		return SReposet;
	}

	public void setSReposet(SReposet SReposet) {
		this.SReposet = SReposet;
	}

	public Set getSRepoatches() {
		return SRepoatches;
	}

	public void setSRepoatches(Set SRepoatches) {
		this.SRepoatches = SRepoatches;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof also accepts subclasses and fails for null, so equals(null) returns false.
        if ( !(other instanceof SRepotrgt) ) return false;
        SRepotrgt castOther = (SRepotrgt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Reads comp_id alone, matching equals; with a null key HashCodeBuilder yields 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
