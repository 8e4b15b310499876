/*
 * Holds one AJikan row as a plain serializable bean: an AJikanPK key object plus twenty-three
 * value fields, each read and written through a getter and setter with no checks. Identity rests
 * on the key alone. equals, hashCode and toString all read comp_id and ignore every other field,
 * so two instances with the same key but different values compare equal. A free-form customProps
 * map rides alongside for extra data, and its accessors never leave it null. No call order is
 * required, and any field may be null until it is set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AJikan entity.
 * 
 */
public class AJikan implements Serializable {

	// Fields
	private AJikanPK comp_id;
	private String syukyflg;
	private String sytanflg;
	private Integer ssktanto;
	private String rsunamC;
	private String rsunamR;
	private String rsunamK;
	private String rsunamE;
	private String kstnamC;
	private String kstnamR;
	private String kstnamK;
	private String kstnamE;
	private Integer sortNo;
	private String jkikancd;
	private String yobikn;
	private String jigencd;
	private String kaksyucd;
	private String syutyukn;
	private String kikankn;
	private String kzengokn;
	private String jzengokn;
	private String jigenkn;
	private String kaksyukn;
	private String sskkrflg;

	/**
	 * Fills every field, including the key, in parameter order. With twenty-four positional
	 * arguments, most of them String, a swapped pair still compiles, so callers must match the
	 * order exactly.
	 */
	public AJikan(AJikanPK comp_id, String syukyflg, String sytanflg, Integer ssktanto, String rsunamC,
			String rsunamR, String rsunamK, String rsunamE, String kstnamC, String kstnamR, String kstnamK,
			String kstnamE, Integer sortNo, String jkikancd, String yobikn, String jigencd, String kaksyucd,
			String syutyukn, String kikankn, String kzengokn, String jzengokn, String jigenkn, String kaksyukn,
			String sskkrflg) {
		this.comp_id = comp_id;
		this.syukyflg = syukyflg;
		this.sytanflg = sytanflg;
		this.ssktanto = ssktanto;
		this.rsunamC = rsunamC;
		this.rsunamR = rsunamR;
		this.rsunamK = rsunamK;
		this.rsunamE = rsunamE;
		this.kstnamC = kstnamC;
		this.kstnamR = kstnamR;
		this.kstnamK = kstnamK;
		this.kstnamE = kstnamE;
		this.sortNo = sortNo;
		this.jkikancd = jkikancd;
		this.yobikn = yobikn;
		this.jigencd = jigencd;
		this.kaksyucd = kaksyucd;
		this.syutyukn = syutyukn;
		this.kikankn = kikankn;
		this.kzengokn = kzengokn;
		this.jzengokn = jzengokn;
		this.jigenkn = jigenkn;
		this.kaksyukn = kaksyukn;
		this.sskkrflg = sskkrflg;
	}

	/**
	 * Leaves every field null, including comp_id, so equals treats any two such instances as equal
	 * until a key is set.
	 */
	public AJikan() {
		
	}

	/** minimal constructor */
	public AJikan(AJikanPK comp_id, String syukyflg, String sytanflg,
			Integer ssktanto, String rsunamC, String rsunamR, String kstnamC,
			String kstnamR, Integer sortNo, String jkikancd, String yobikn,
			String jigencd, String syutyukn, String kikankn, String kzengokn,
			String jzengokn, String jigenkn) {
		// The minimal form skips rsunamK, rsunamE, kstnamK, kstnamE, kaksyucd, kaksyukn and
		// sskkrflg, which stay null until their setters run.
		this.comp_id = comp_id;
		this.syukyflg = syukyflg;
		this.sytanflg = sytanflg;
		this.ssktanto = ssktanto;
		this.rsunamC = rsunamC;
		this.rsunamR = rsunamR;
		this.kstnamC = kstnamC;
		this.kstnamR = kstnamR;
		this.sortNo = sortNo;
		this.jkikancd = jkikancd;
		this.yobikn = yobikn;
		this.jigencd = jigencd;
		this.syutyukn = syutyukn;
		this.kikankn = kikankn;
		this.kzengokn = kzengokn;
		this.jzengokn = jzengokn;
		this.jigenkn = jigenkn;
	}

	// Property accessors

	public AJikanPK getComp_id() {
		// Returns the live key object, not a copy, so changing its fields through the returned
		// reference also changes this entity's equals and hashCode results.
		return this.comp_id;
	}

	/**
	 * Replacing the key while this entity sits in a HashSet, or serves as a HashMap key, moves its
	 * hash code, so the collection no longer finds it under the new value.
	 */
	public void setComp_id(AJikanPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyukyflg() {
		return this.syukyflg;
	}

	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}

	public String getSytanflg() {
		return this.sytanflg;
	}

	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}

	public Integer getSsktanto() {
		return this.ssktanto;
	}

	public void setSsktanto(Integer ssktanto) {
		this.ssktanto = ssktanto;
	}

	public String getRsunamC() {
		return this.rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getRsunamR() {
		return this.rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getRsunamK() {
		return this.rsunamK;
	}

	public void setRsunamK(String rsunamK) {
		this.rsunamK = rsunamK;
	}

	public String getRsunamE() {
		return this.rsunamE;
	}

	public void setRsunamE(String rsunamE) {
		this.rsunamE = rsunamE;
	}

	public String getKstnamC() {
		return this.kstnamC;
	}

	public void setKstnamC(String kstnamC) {
		this.kstnamC = kstnamC;
	}

	public String getKstnamR() {
		return this.kstnamR;
	}

	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	public String getKstnamK() {
		return this.kstnamK;
	}

	public void setKstnamK(String kstnamK) {
		this.kstnamK = kstnamK;
	}

	public String getKstnamE() {
		return this.kstnamE;
	}

	public void setKstnamE(String kstnamE) {
		this.kstnamE = kstnamE;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getJkikancd() {
		return this.jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String getYobikn() {
		return this.yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getJigencd() {
		return this.jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKaksyucd() {
		return this.kaksyucd;
	}

	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	public String getSyutyukn() {
		return this.syutyukn;
	}

	public void setSyutyukn(String syutyukn) {
		this.syutyukn = syutyukn;
	}

	public String getKikankn() {
		return this.kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	public String getKzengokn() {
		return this.kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public String getJzengokn() {
		return this.jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	public String getJigenkn() {
		return this.jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public String getKaksyukn() {
		return this.kaksyukn;
	}

	public void setKaksyukn(String kaksyukn) {
		this.kaksyukn = kaksyukn;
	}

	public String getSskkrflg() {
		return this.sskkrflg;
	}

	public void setSskkrflg(String sskkrflg) {
		this.sskkrflg = sskkrflg;
	}

	/**
	 * Prints only the key, formatted by AJikanPK.toString inside ToStringBuilder's default style,
	 * so value fields never appear in output produced this way.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * A non-null object of another class is turned away by the instanceof test before the cast, so
	 * the cast cannot throw; subclasses of AJikan pass that test.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AJikan))
			return false;
		AJikan castOther = (AJikan) other;

		// Delegates to AJikanPK.equals, which compares all six key fields; a null key equals only
		// another null key.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Matches equals by hashing only the key. HashCodeBuilder starts at 17, multiplies by 37 and
	 * adds the key's hashCode, so a key whose hashCode is 5 gives 629 + 5 = 634, and a null key
	 * gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// Custom Properties
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map when the field is null, so callers get a non-null map. The map is
		// returned directly, so entries put through it are stored in this entity.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a fresh empty map rather than being stored. Any other map is
		// kept by reference, so later changes the caller makes to it show through getCustomProps.
		// The map takes no part in equals, hashCode or toString.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
