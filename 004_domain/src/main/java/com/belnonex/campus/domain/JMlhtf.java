/*
 * Holds one record as a serializable bean: a comp_id key object plus a file name, an update
 * counter, two dates and two strings, all stored by the constructors or setters without checks.
 * Identity rests only on comp_id. equals, hashCode and toString all read the key through
 * getComp_id and ignore every other field, so two instances with the same key compare equal even
 * when their other values differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JMlhtf implements Serializable {

	// Fields

	private JMlhtfPK comp_id;
	private String filename;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	// Constructors

	public JMlhtf(JMlhtfPK comp_id, String filename, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.filename = filename;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JMlhtf() {
	}

	/** minimal constructor */
	public JMlhtf(JMlhtfPK comp_id) {
		// Sets only the key and leaves every other field null, so the object already has its full
		// identity for equals and hashCode.
		this.comp_id = comp_id;
	}

	// Property accessors

	public JMlhtfPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JMlhtfPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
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

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JMlhtf))
			return false;
		JMlhtf castOther = (JMlhtf) other;

		// EqualsBuilder counts two null keys as equal, so two objects built with the default
		// constructor compare equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Hashes the same single field that equals compares, which keeps the two consistent.
		// Changing comp_id through setComp_id while the object sits in a hashed set or map would
		// leave it in the wrong bucket.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
}
