/*
 * A two-part key made of kojinId and teksttdy, compared by value so that it can identify a JJukyo.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JJukyoPK implements Serializable
{

	// Fields

	private Integer kojinId;

	private Date teksttdy;

	// Constructors

	/** full constructor */
	public JJukyoPK(Integer kojinId, Date teksttdy)
	{
		this.kojinId = kojinId;
		this.teksttdy = teksttdy;
	}

	/** default constructor */
	public JJukyoPK()
	{
	}

	// Property accessors

	public Integer getKojinId()
	{
		return this.kojinId;
	}

	/**
	 * The key is mutable, so changing a part after it has been used as a map key alters its hash.
	 */
	public void setKojinId(Integer kojinId)
	{
		this.kojinId = kojinId;
	}

	public Date getTeksttdy()
	{
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy)
	{
		this.teksttdy = teksttdy;
	}

	public String toString()
	{
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("teksttdy", getTeksttdy()).toString();
	}

	public boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof JJukyoPK))
			return false;
		JJukyoPK castOther = (JJukyoPK) other;
		// Both parts must match. teksttdy is compared with Date.equals, so two dates on the same
		// day but with different times give different keys.
		return new EqualsBuilder()
				.append(this.getKojinId(), castOther.getKojinId()).append(
						this.getTeksttdy(), castOther.getTeksttdy())
				.isEquals();
	}

	public int hashCode()
	{
		// Appends the same two values in the same order as equals, so equal keys hash alike.
		return new HashCodeBuilder().append(getKojinId()).append(getTeksttdy())
				.toHashCode();
	}

}
