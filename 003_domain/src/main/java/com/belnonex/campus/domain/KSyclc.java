/*
 * Holds one record keyed by a KSyclcPK, with the same jgydyscd, update count, date and updater
 * fields as KSycla, as a bean whose setters check nothing. equals and hashCode compare comp_id
 * alone, so instances with one key and different other values are treated as one. A customProps
 * map carries extra values and is kept non-null by its accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSyclc implements Serializable {

	// Fields

	private KSyclcPK comp_id;
	private String jgydyscd;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	// Constructors

	/** full constructor */
	public KSyclc(KSyclcPK comp_id, String jgydyscd, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.jgydyscd = jgydyscd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public KSyclc() {
	}

	/** minimal constructor */
	public KSyclc(KSyclcPK comp_id, String jgydyscd) {
		// The other fields stay null here; updateno is a null Integer rather than 0.
		this.comp_id = comp_id;
		this.jgydyscd = jgydyscd;
	}

	// Property accessors

	public KSyclcPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Swapping the key of an instance already placed in a HashSet or HashMap moves its hash, and
	 * lookups there then miss it.
	 */
	public void setComp_id(KSyclcPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getJgydyscd() {
		return this.jgydyscd;
	}

	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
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
		// Only the key is printed, through the key's own toString.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSyclc))
			return false;
		KSyclc castOther = (KSyclc) other;

		// With both keys null, EqualsBuilder reports equal, so two default-constructed instances
		// are equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// A null key hashes to 17*37+0 = 629; otherwise the result is 629 plus the key's hashCode.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**vo追加項目用*/
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	public Map<String, Object> getCustomProps() {
		// The getter cannot hand back null, and it hands back the stored map itself, so changes
		// made through it stay on this instance.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	
	public void setCustomProps(Map<String, Object> customProps) {
		// A null is replaced by a new empty map; a non-null map is stored without copying, so
		// caller and instance share it.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
