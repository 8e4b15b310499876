/*
 * Composite key of eight parts (kyosyoid, syorinen, syoritdy, shikyukn, keyakNo, himokucd,
 * ksnkmkcd and kskmsycd) used as JHdkji's comp_id. All eight feed equals, hashCode and toString in
 * one fixed order, so two keys are equal only when every part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JHdkji の複合キー
 */
public class JHdkjiPK implements Serializable {

	/** identifier field */
	private Integer kyosyoid;

	/** identifier field */
	private String syorinen;

	/** identifier field */
	private Date syoritdy;

	/** identifier field */
	private String shikyukn;

	/** identifier field */
	private Integer keyakNo;

	/** identifier field */
	private String himokucd;

	/** identifier field */
	private String ksnkmkcd;

	/** identifier field */
	private String kskmsycd;

	/** full constructor */
	public JHdkjiPK(Integer kyosyoid, String syorinen, Date syoritdy,
			String shikyukn, Integer keyakNo, String himokucd, String ksnkmkcd,
			String kskmsycd) {
		// Assigns the eight parts without checks. Swapping syorinen (a String) with syoritdy (a
		// Date) fails to compile, but swapping two String codes such as himokucd and ksnkmkcd
		// compiles silently and yields a different key.
		this.kyosyoid = kyosyoid;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.keyakNo = keyakNo;
		this.himokucd = himokucd;
		this.ksnkmkcd = ksnkmkcd;
		this.kskmsycd = kskmsycd;
	}

	/** default constructor */
	public JHdkjiPK() {
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getSyorinen() {
		return this.syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * Returns the Date itself, not a copy; changing it in place alters this key's hashCode and so
	 * loses any hash-map entry stored under it.
	 */
	public Date getSyoritdy() {
		return this.syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getShikyukn() {
		return this.shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public Integer getKeyakNo() {
		return this.keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getHimokucd() {
		return this.himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getKsnkmkcd() {
		return this.ksnkmkcd;
	}

	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	public String getKskmsycd() {
		return this.kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("syorinen", getSyorinen())
				.append("syoritdy", getSyoritdy())
				.append("shikyukn", getShikyukn())
				.append("keyakNo", getKeyakNo())
				.append("himokucd", getHimokucd())
				.append("ksnkmkcd", getKsnkmkcd())
				.append("kskmsycd", getKskmsycd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Null and objects of other types are unequal; a subclass instance passes this test.
		if (!(other instanceof JHdkjiPK)) {
			return false;
		}
		JHdkjiPK castOther = (JHdkjiPK) other;
		// Strings compare by content and Dates by millisecond value, with two nulls in the same
		// part counting as a match.
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid())
				.append(this.getSyorinen(), castOther.getSyorinen())
				.append(this.getSyoritdy(), castOther.getSyoritdy())
				.append(this.getShikyukn(), castOther.getShikyukn())
				.append(this.getKeyakNo(), castOther.getKeyakNo())
				.append(this.getHimokucd(), castOther.getHimokucd())
				.append(this.getKsnkmkcd(), castOther.getKsnkmkcd())
				.append(this.getKskmsycd(), castOther.getKskmsycd()).isEquals();
	}

	/**
	 * Lists the same eight parts in the same order as equals so equal keys always hash alike; a
	 * part added to equals must be added here too.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen())
				.append(getSyoritdy()).append(getShikyukn())
				.append(getKeyakNo()).append(getHimokucd())
				.append(getKsnkmkcd()).append(getKskmsycd()).toHashCode();
	}

}
