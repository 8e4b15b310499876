/*
 * Holds one record keyed by a KSyclsPK, with jgydyscd, update count, date and updater fields, plus
 * a reference to a KSiset object. Identity comes only from comp_id: equals and hashCode go through
 * the key, and the KSiset reference plays no part in equality, hashing or toString. A customProps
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

public class KSycls implements Serializable {

	// Fields

	private KSyclsPK comp_id;
	private String jgydyscd;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private KSiset KSiset;

	// Constructors

	/** full constructor */
	public KSycls(KSyclsPK comp_id, String jgydyscd, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			KSiset KSiset) {
		this.comp_id = comp_id;
		this.jgydyscd = jgydyscd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		// The KSiset reference is stored as given, including null.
		this.KSiset = KSiset;
	}

	/** default constructor */
	public KSycls() {
	}

	/** minimal constructor */
	public KSycls(KSyclsPK comp_id, String jgydyscd) {
		this.comp_id = comp_id;
		// The minimal constructor leaves updateno, the dates, the updater strings and the KSiset
		// reference null.
		this.jgydyscd = jgydyscd;
	}

	// Property accessors

	public KSyclsPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key of an instance already inside a hash-based collection changes its hash, and
	 * it is then lost to lookups there.
	 */
	public void setComp_id(KSyclsPK comp_id) {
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

	public KSiset getKSiset() {
		return this.KSiset;
	}

	public void setKSiset(KSiset KSiset) {
		// Replacing the KSiset reference leaves this instance's equals and hashCode unchanged,
		// since only comp_id is compared.
		this.KSiset = KSiset;
	}

	public String toString() {
		// Only comp_id is printed; the KSiset reference is left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSycls))
			return false;
		KSycls castOther = (KSycls) other;

		// Two instances whose keys are both null are equal under EqualsBuilder.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// A null key hashes to 17*37+0 = 629.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**vo追加項目用*/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// The getter cannot return null, and it returns the stored map itself rather than a copy.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map; any other map is shared by reference with the
		// caller.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
