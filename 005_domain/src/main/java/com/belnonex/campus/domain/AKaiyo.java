/*
 * Holds one AKaiyo row as a serializable bean: an AKaiyoPK key, six String fields and a Long in
 * jgknrNo, each with an unchecked getter and setter. equals, hashCode and toString use only
 * comp_id, so value fields never affect identity. A customProps map holds extra data, and its
 * accessors never return or store null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AKaiyo entity.
 * 
 */
public class AKaiyo implements Serializable {

	// Fields
	private AKaiyoPK comp_id;
	private String jigencd;
	private String kyukoflg;
	private String hokouflg;
	private String jknmeflg;
	private String jkngoflg;
	private String jgnhkflg;
	private Long jgknrNo;

	/**
	 * Sets all eight fields in parameter order; no value is validated.
	 */
	public AKaiyo(AKaiyoPK comp_id, String jigencd, String kyukoflg,
			String hokouflg, String jknmeflg, String jkngoflg, String jgnhkflg,
			Long jgknrNo) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.kyukoflg = kyukoflg;
		this.hokouflg = hokouflg;
		this.jknmeflg = jknmeflg;
		this.jkngoflg = jkngoflg;
		this.jgnhkflg = jgnhkflg;
		this.jgknrNo = jgknrNo;
	}

	/**
	 * All fields start null, so two such instances compare equal because both keys are null.
	 */
	public AKaiyo() {
		
	}

	/** minimal constructor */
	public AKaiyo(AKaiyoPK comp_id, String jigencd) {
		// Sets only comp_id and jigencd; the five flags and jgknrNo stay null.
		this.comp_id = comp_id;
		this.jigencd = jigencd;
	}

	// Property accessors

	public AKaiyoPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AKaiyoPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getJigencd() {
		return this.jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKyukoflg() {
		return this.kyukoflg;
	}

	public void setKyukoflg(String kyukoflg) {
		this.kyukoflg = kyukoflg;
	}

	public String getHokouflg() {
		return this.hokouflg;
	}

	public void setHokouflg(String hokouflg) {
		this.hokouflg = hokouflg;
	}

	public String getJknmeflg() {
		return this.jknmeflg;
	}

	public void setJknmeflg(String jknmeflg) {
		this.jknmeflg = jknmeflg;
	}

	public String getJkngoflg() {
		return this.jkngoflg;
	}

	public void setJkngoflg(String jkngoflg) {
		this.jkngoflg = jkngoflg;
	}

	public String getJgnhkflg() {
		return this.jgnhkflg;
	}

	public void setJgnhkflg(String jgnhkflg) {
		this.jgnhkflg = jgnhkflg;
	}

	/**
	 * Returns the boxed Long, which is null when unset; unboxing it into a long then throws
	 * NullPointerException.
	 */
	public Long getJgknrNo() {
		return this.jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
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
		// The instanceof check lets subclasses through and turns away other types, including
		// AKaisy, before the cast.
		if (!(other instanceof AKaiyo))
			return false;
		AKaiyo castOther = (AKaiyo) other;

		// Key equality is AKaiyoPK.equals over six fields, kyositcd included.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Yields 629 plus the key's hashCode, or 629 alone for a null key, in agreement with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}


	// Custom Properties
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// An empty map replaces a null field here, so getCustomProps never returns null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null is swapped for a new empty map, and any other map is kept by reference. The map is
		// left out of equals, hashCode and toString.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
