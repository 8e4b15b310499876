/*
 * Composite key made of an Integer kyosyoid and two Dates, set through the constructor or the
 * setters; equals, hashCode and toString all cover the three values in the same order.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCygkjPK implements java.io.Serializable {

	private Integer kyosyoid;
	private java.util.Date haturedy;
	private java.util.Date pattrndy;


	// Constructors

	/** full constructor */
	public JCygkjPK(Integer kyosyoid,java.util.Date haturedy,java.util.Date pattrndy)
	{
		this.kyosyoid = kyosyoid;
		this.haturedy = haturedy;
		this.pattrndy = pattrndy;
	}

	/** default constructor */
	public JCygkjPK() {}
	public Integer getKyosyoid(){
		return this.kyosyoid;
	}
	public void setKyosyoid(Integer p_kyosyoid){
		this.kyosyoid=p_kyosyoid;
	}
	public java.util.Date getHaturedy(){
		return this.haturedy;
	}
	public void setHaturedy(java.util.Date p_haturedy){
		this.haturedy=p_haturedy;
	}
	public java.util.Date getPattrndy(){
		return this.pattrndy;
	}
	public void setPattrndy(java.util.Date p_pattrndy){
		this.pattrndy=p_pattrndy;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("kyosyoid", getKyosyoid())
			.append("haturedy", getHaturedy())
			.append("pattrndy", getPattrndy())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JCygkjPK) ) return false;
		JCygkjPK castOther = (JCygkjPK) other;
		// Dates compare by their millisecond values through Date.equals, so keys whose dates
		// differ only in milliseconds are not equal.
		return new EqualsBuilder()
			.append(this.getKyosyoid(), castOther.getKyosyoid())
			.append(this.getHaturedy(), castOther.getHaturedy())
			.append(this.getPattrndy(), castOther.getPattrndy())
			.isEquals();
	}

	/**
	 * The hash is ((17 * 37 + h1) * 37 + h2) * 37 + h3, where a null part adds nothing; for
	 * kyosyoid 5 and both dates null it is (629 + 5) * 37 * 37 = 867946.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getKyosyoid())
			.append(getHaturedy())
			.append(getPattrndy())
			.toHashCode();
	}

}
