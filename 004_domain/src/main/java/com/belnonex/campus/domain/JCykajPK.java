/*
 * Composite key with the same three fields and the same equals, hashCode and toString logic as
 * JCygkjPK, but in a distinct class, so a JCykajPK never equals a JCygkjPK holding the same
 * values.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCykajPK implements java.io.Serializable {

	private Integer kyosyoid;
	private java.util.Date haturedy;
	private java.util.Date pattrndy;


	// Constructors

	/** full constructor */
	public JCykajPK(Integer kyosyoid,java.util.Date haturedy,java.util.Date pattrndy)
	{
		this.kyosyoid = kyosyoid;
		this.haturedy = haturedy;
		this.pattrndy = pattrndy;
	}

	/** default constructor */
	public JCykajPK() {}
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
		// Subclass instances pass this test too, because instanceof is used rather than a getClass
		// comparison.
		if ( !(other instanceof JCykajPK) ) return false;
		JCykajPK castOther = (JCykajPK) other;
		return new EqualsBuilder()
			.append(this.getKyosyoid(), castOther.getKyosyoid())
			.append(this.getHaturedy(), castOther.getHaturedy())
			.append(this.getPattrndy(), castOther.getPattrndy())
			.isEquals();
	}

	/**
	 * Append order matters: kyosyoid 5 with both dates null gives (629 + 5) * 37 * 37 = 867946,
	 * while appending kyosyoid last would give 629 * 37 * 37 + 5 = 861106.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getKyosyoid())
			.append(getHaturedy())
			.append(getPattrndy())
			.toHashCode();
	}

}
