package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The composite key Class HMojsk.
 *
 */
public class HMojskKey implements Serializable {
	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -9137572265282184740L;

	/**
	 * Every field here feeds equals and hashCode. Changing one while the key sits in a HashMap or
	 * HashSet changes its hash, and the entry stays under the old one.
	 */
	private String kaisyocd;

	private Integer kaikenen;

	private Integer skmnthkn;

	private String taisykkn;

	private String unkamkcd;

	private String bumoncd;

	/** mobunid */
	private Long mobunId;

	/**
	 * Setter and getter.
	 *
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the skmnthkn
	 */
	public Integer getSkmnthkn() {
		return skmnthkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @param skmnthkn the skmnthkn to set
	 */
	public void setSkmnthkn(Integer skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the taisykkn
	 */
	public String getTaisykkn() {
		return taisykkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @param taisykkn the taisykkn to set
	 */
	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the unkamkcd
	 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param unkamkcd the unkamkcd to set
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the bumoncd
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param bumoncd the bumoncd to set
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the mobunid
	 */
	public Long getMobunId() {
		return mobunId;
	}

	/**
	 * Setter and getter.
	 *
	 * @param mobunId the mobunid to set
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * The other object must be an HMojskKey or a subclass, so an HMojsk equals a bare HMojskKey
	 * holding the same seven fields. A null argument fails instanceof and returns false, and two
	 * null fields count as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof HMojskKey))
			return false;
		HMojskKey castOther = (HMojskKey) other;
		// Fields are read directly rather than through getters, so a subclass overriding a getter
		// does not change equality.
		return new EqualsBuilder().append(this.kaisyocd, castOther.kaisyocd)
				.append(this.kaikenen, castOther.kaikenen)
				.append(this.skmnthkn, castOther.skmnthkn)
				.append(this.taisykkn, castOther.taisykkn)
				.append(this.unkamkcd, castOther.unkamkcd)
				.append(this.bumoncd, castOther.bumoncd)
				.append(this.mobunId, castOther.mobunId).isEquals();
	}

	/**
	 * This appends the same seven fields as equals, so equal keys hash alike. The result depends
	 * on the field values and on the append order.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.kaisyocd).append(this.kaikenen)
				.append(this.skmnthkn).append(this.taisykkn)
				.append(this.unkamkcd).append(this.bumoncd)
				.append(this.mobunId).toHashCode();
	}

}
