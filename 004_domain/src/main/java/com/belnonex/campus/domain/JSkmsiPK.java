/*
 * Holds a seven-part composite key, the type stored in JSkmsi's comp_id. Every field is an object
 * type and may be null. Equals, hashCode and toString each walk all seven fields in the same
 * order. This lets the key behave as a value in hash-based collections, as long as it is not
 * changed while stored there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkmsiPK implements Serializable {

	private Integer kyosyoid;
	private String syorinen;
	private Date syoritdy;
	private String shikyukn;
	private Integer keyakNo;
	private String himokucd;
	private String ksnkmkcd;

	/**
	 * Takes the fields in the order they are compared and hashed; the no-argument form leaves all
	 * seven null.
	 */
	public JSkmsiPK(Integer kyosyoid, String syorinen, Date syoritdy, String shikyukn, Integer keyakNo, String himokucd,
			String ksnkmkcd) {
		this.kyosyoid = kyosyoid;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.keyakNo = keyakNo;
		this.himokucd = himokucd;
		this.ksnkmkcd = ksnkmkcd;
	}

	public JSkmsiPK() {
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("syorinen", getSyorinen())
				.append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).append("keyakNo", getKeyakNo())
				.append("himokucd", getHimokucd()).append("ksnkmkcd", getKsnkmkcd()).toString();
	}

	/**
	 * The Integer fields compare through equals, not reference identity, so separately boxed equal
	 * numbers match. The Date field must match to the millisecond, and a field null on both sides
	 * counts as a match.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JSkmsiPK))
			return false;
		JSkmsiPK castOther = (JSkmsiPK) other;
		return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getSyorinen(), castOther.getSyorinen()).append(this.getSyoritdy(), castOther.getSyoritdy())
				.append(this.getShikyukn(), castOther.getShikyukn())
				.append(this.getKeyakNo(), castOther.getKeyakNo())
				.append(this.getHimokucd(), castOther.getHimokucd())
				.append(this.getKsnkmkcd(), castOther.getKsnkmkcd()).isEquals();
	}

	/**
	 * Any field added to equals must be added here too, or equal keys could hash differently.
	 * Across seven fields the running product of 37 can exceed the int range and wraps around
	 * silently, which still gives equal keys equal hashes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn())
				.append(getKeyakNo()).append(getHimokucd()).append(getKsnkmkcd()).toHashCode();
	}

}
