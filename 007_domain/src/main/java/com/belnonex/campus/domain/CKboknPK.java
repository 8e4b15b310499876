/*
 * Serves as a two-part String key, compared and hashed part by part, so records with the same pair
 * of parts count as one in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKboknPK implements Serializable {

	/** identifier field */
	private String gaksekno;

	/** identifier field */
	private String kboknid1;

	/**
	 * Both parts are stored as given and may be null.
	 */
	public CKboknPK(String gaksekno, String kboknid1) {
		super();
		this.gaksekno = gaksekno;
		this.kboknid1 = kboknid1;
	}

	public CKboknPK() {
		super();
	}

	public String getGaksekno() {
		return this.gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getKboknid1() {
		return this.kboknid1;
	}

	public void setKboknid1(String kboknid1) {
		this.kboknid1 = kboknid1;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gaksekno", getGaksekno()).append("kboknid1", getKboknid1())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CKboknPK)) {
			return false;
		}
		CKboknPK castOther = (CKboknPK) other;
		// A null part equals only another null part; the first part is compared before the second.
		return new EqualsBuilder().append(this.getGaksekno(), castOther.getGaksekno())
				.append(this.getKboknid1(), castOther.getKboknid1()).isEquals();
	}

	public int hashCode() {
		// The result is (17*37 + h1)*37 + h2, where a null part adds 0, so a key with both parts
		// null hashes to 23273.
		return new HashCodeBuilder().append(getGaksekno()).append(getKboknid1()).toHashCode();
	}

}
