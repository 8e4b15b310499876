package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class HMykgsKey.
 */
public class HMykgsKey implements Serializable {

	private static final long serialVersionUID = 3342673811023840452L;

	/**
	 * Every field here feeds equals and hashCode. Changing one while the key is in a HashMap or
	 * HashSet changes its hash, and the entry stays under the old one.
	 */
	private String kaisyocd;

	private String ysntkecd;

	private Integer kaikenen;

	private String yosnkgkn;

	private String mokknrcd;

	private String moktkicd;

	private String yakuwacd;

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
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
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
	 * @return the yosnkgkn
	 */
	public String getYosnkgkn() {
		return yosnkgkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @param yosnkgkn the yosnkgkn to set
	 */
	public void setYosnkgkn(String yosnkgkn) {
		this.yosnkgkn = yosnkgkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param mokknrcd the mokknrcd to set
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param moktkicd the moktkicd to set
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the yakuwacd
	 */
	public String getYakuwacd() {
		return yakuwacd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param yakuwacd the yakuwacd to set
	 */
	public void setYakuwacd(String yakuwacd) {
		this.yakuwacd = yakuwacd;
	}

	/**
	 * The identity check is only a shortcut, since the field comparison gives the same answer. Any
	 * subclass passes instanceof, so an HMykgs equals an HMykgsKey holding the same seven values.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof HMykgsKey))
			return false;
		HMykgsKey castOther = (HMykgsKey) other;

		// Values are read through the getters, so a subclass that overrides a getter changes what
		// equality compares. hashCode reads the same getters, which keeps the two in step.
		return new EqualsBuilder()
				.append(this.getKaisyocd(), castOther.getKaisyocd())
				.append(this.getYsntkecd(), castOther.getYsntkecd())
				.append(this.getKaikenen(), castOther.getKaikenen())
				.append(this.getYosnkgkn(), castOther.getYosnkgkn())
				.append(this.getMokknrcd(), castOther.getMokknrcd())
				.append(this.getMoktkicd(), castOther.getMoktkicd())
				.append(this.getYakuwacd(), castOther.getYakuwacd())
				.isEquals();
	}

	/**
	 * This covers exactly the fields equals compares. The result depends on their values and
	 * append order, and null fields are accepted.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getKaisyocd())
				.append(this.getYsntkecd()).append(this.getKaikenen())
				.append(this.getYosnkgkn()).append(this.getMokknrcd())
				.append(this.getMoktkicd()).append(this.getYakuwacd())
				.toHashCode();
	}

}
