/*
 * Holds one AKaisy row as a serializable bean: an AKaisyPK key, six String fields, a Date in
 * syskupdy and an Integer in updateno, each exposed by a getter and setter without checks. equals,
 * hashCode and toString rely on the key alone, so value fields never affect identity. A
 * customProps map carries extra data beside the columns, and its accessors never hand back null.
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
 * AKaisy entity.
 * 
 */
public class AKaisy implements Serializable {

	// Fields
	private AKaisyPK comp_id;
	private String jigencd;
	private String kyukoflg;
	private String hokouflg;
	private String jknmeflg;
	private String jkngoflg;
	private String jgnhkflg;
	private Date syskupdy;
	private Integer updateno;

	/**
	 * Sets all nine fields in parameter order. syskupdy is stored as the given Date reference, so
	 * later changes to that Date object show in this entity.
	 */
	public AKaisy(AKaisyPK comp_id, String jigencd, String kyukoflg,
			String hokouflg, String jknmeflg, String jkngoflg, String jgnhkflg,
			Date syskupdy, Integer updateno) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.kyukoflg = kyukoflg;
		this.hokouflg = hokouflg;
		this.jknmeflg = jknmeflg;
		this.jkngoflg = jkngoflg;
		this.jgnhkflg = jgnhkflg;
		this.syskupdy = syskupdy;
		this.updateno = updateno;
	}

	/**
	 * Leaves every field null, so such instances are equal to each other by key until setComp_id
	 * runs.
	 */
	public AKaisy() {
		
	}

	/** minimal constructor */
	public AKaisy(AKaisyPK comp_id, String jigencd) {
		// Sets only the key and jigencd; the five flags, syskupdy and updateno stay null.
		this.comp_id = comp_id;
		this.jigencd = jigencd;
	}
	
	// Property accessors

	public AKaisyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AKaisyPK comp_id) {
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
	 * Returns the stored Date itself, so a caller that calls setTime on it alters this entity's
	 * value.
	 */
	public Date getSyskupdy() {
		return this.syskupdy;
	}

	public void setSyskupdy(Date syskupdy) {
		this.syskupdy = syskupdy;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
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
		// Subclasses pass the instanceof test; any unrelated type is rejected before the cast.
		if (!(other instanceof AKaisy))
			return false;
		AKaisy castOther = (AKaisy) other;

		// Compares keys with AKaisyPK.equals over its five fields.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * The hash is 17 × 37 plus the key's hashCode, so a null key gives 629. This matches the
	 * equals rule that two null keys are equal.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// Custom Properties
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Replaces a null field with an empty map before returning it, so callers can add entries
		// directly.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map, and any other map is stored by reference, not copied. The
		// map plays no part in equals, hashCode or toString.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
