/*
 * A four-part composite key of kyosyoid, kesnkmcd, kskmsycd and teksttdy that serves as JKyuki's
 * comp_id. equals and hashCode both cover all four fields in one fixed order, so two keys match
 * only when every part matches. toString lists all four parts for logging.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyukiPK implements Serializable {

	private Integer kyosyoid;
	private String kesnkmcd;
	private String kskmsycd;
	private Date teksttdy;

	/**
	 * The two String codes sit next to each other, so passing them in swapped order compiles
	 * silently and builds a different key.
	 */
	public JKyukiPK(Integer kyosyoid, String kesnkmcd, String kskmsycd, Date teksttdy) {
		this.kyosyoid = kyosyoid;
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
		this.teksttdy = teksttdy;
	}

	public JKyukiPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getKesnkmcd() {
		return this.kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getKskmsycd() {
		return this.kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("kyosyoid", getKyosyoid())
				.append("kesnkmcd", getKesnkmcd())
				.append("kskmsycd", getKskmsycd())
				.append("teksttdy", getTeksttdy())
				.toString();
	}

	/**
	 * The codes compare with String.equals, so case and spaces matter: "01" and "01 " are
	 * different keys. A null part matches only a null in the same part.
	 */
	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKyukiPK) )return false;
		JKyukiPK castOther = (JKyukiPK) other;

		return new EqualsBuilder()
				.append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getKesnkmcd(), castOther.getKesnkmcd())
				.append(this.getKskmsycd(), castOther.getKskmsycd())
				.append(this.getTeksttdy(), castOther.getTeksttdy())
				.isEquals();
	}

	/**
	 * Each part folds in as total*37 + part hash, starting from 17. A null part contributes 0, so
	 * a key with all four parts null hashes to 17*37^4 = 31860737.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getKyosyoid())
				.append(getKesnkmcd())
				.append(getKskmsycd())
				.append(getTeksttdy())
				.toHashCode();
	}

}
