/*
 * Serializable value object of eight parts, risyunen followed by kikankn, kzengokn, yobikn,
 * kaksyukn, jigenkn, jzengokn and kyositcd, used as the comp_id of KHense. Each part has a plain
 * accessor and no checks. equals, hashCode and toString all walk the parts in that same order, so
 * two keys match only when all eight match, with null equal to null. Changing any part while the
 * key is held in a hash-based collection leaves the entry under its old hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KHensePK implements Serializable {
	
	/**
	 * Pins the serialized form's identifier so stored keys still deserialize after compatible
	 * class edits.
	 */
	private static final long serialVersionUID = 4750904409647243551L;
	
	//region risyunen
	private Integer risyunen;
	public Integer getRisyunen()
	{
		return this.risyunen;
	}
	public void setRisyunen(Integer value)
	{
		this.risyunen = value;
	}
	//endregion
	
	//region kikankn
	private String kikankn;
	public String getKikankn()
	{
		return this.kikankn;
	}
	public void setKikankn(String value)
	{
		this.kikankn = value;
	}
	//endregion
	
	//region kzengokn
	private String kzengokn;
	public String getKzengokn()
	{
		return this.kzengokn;
	}
	public void setKzengokn(String value)
	{
		this.kzengokn = value;
	}
	//endregion
	
	//region yobikn
	private String yobikn;
	public String getYobikn()
	{
		return this.yobikn;
	}
	public void setYobikn(String value)
	{
		this.yobikn = value;
	}
	//endregion
	
	//region kaksyukn
	private String kaksyukn;
	public String getKaksyukn()
	{
		return this.kaksyukn;
	}
	public void setKaksyukn(String value)
	{
		this.kaksyukn = value;
	}
	//endregion
	
	//region jigenkn
	private String jigenkn;
	public String getJigenkn()
	{
		return this.jigenkn;
	}
	public void setJigenkn(String value)
	{
		this.jigenkn = value;
	}
	//endregion
	
	//region jzengokn
	private String jzengokn;
	public String getJzengokn()
	{
		return this.jzengokn;
	}
	public void setJzengokn(String value)
	{
		this.jzengokn = value;
	}
	//endregion
	
	//region kyositcd
	private String kyositcd;
	public String getKyositcd()
	{
		return this.kyositcd;
	}
	public void setKyositcd(String value)
	{
		this.kyositcd = value;
	}
	//endregion
	
	public KHensePK(Integer risyunen, String kikankn, String kzengokn,
			String yobikn, String kaksyukn, String jigenkn, String jzengokn,
			String kyositcd) {
		// Takes the parts in the same order that equals and hashCode use. Seven of the eight are
		// Strings, so a swapped argument compiles silently and produces a different key.
		super();
		this.risyunen = risyunen;
		this.kikankn = kikankn;
		this.kzengokn = kzengokn;
		this.yobikn = yobikn;
		this.kaksyukn = kaksyukn;
		this.jigenkn = jigenkn;
		this.jzengokn = jzengokn;
		this.kyositcd = kyositcd;
	}
	
	public KHensePK() {
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("risyunen", this.getRisyunen())
				.append("kikankn", this.getKikankn())
				.append("kzengokn", this.getKzengokn())
				.append("yobikn", this.getYobikn())
				.append("kaksyukn", this.getKaksyukn())
				.append("jigenkn", this.getJigenkn())
				.append("jzengokn", this.getJzengokn())
				.append("kyositcd", this.getKyositcd())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof KHensePK) ) return false;
		KHensePK castOther = (KHensePK) other;
		// Compares pair by pair; once one pair differs, the remaining appends leave the result
		// false.
		return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
				.append(this.getKikankn(), castOther.getKikankn())
				.append(this.getKzengokn(), castOther.getKzengokn())
				.append(this.getYobikn(), castOther.getYobikn())
				.append(this.getKaksyukn(), castOther.getKaksyukn())
				.append(this.getJigenkn(), castOther.getJigenkn())
				.append(this.getJzengokn(), castOther.getJzengokn())
				.append(this.getKyositcd(), castOther.getKyositcd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Folds the parts as total = total * 37 + h(part) from a start of 17, eight times, with
		// null adding 0. When all parts are null that is 17 * 37^8, which overflows int and wraps,
		// so only equality of inputs carries meaning, not the size of the result.
		return new HashCodeBuilder()
				.append(this.getRisyunen())
				.append(this.getKikankn())
				.append(this.getKzengokn())
				.append(this.getYobikn())
				.append(this.getKaksyukn())
				.append(this.getJigenkn())
				.append(this.getJzengokn())
				.append(this.getKyositcd())
				.toHashCode();
	}

}
