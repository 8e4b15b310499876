/*
 * Holds one record keyed by a CSUbnyszPK in comp_id, with plain values and a link to a CSUbunya in
 * ubunya. It is filled by the full or minimal constructor, or by the default constructor plus
 * setters. equals, hashCode and toString read only comp_id, so records with equal keys but
 * different values count as the same.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUbnysz implements Serializable
{
	// Fields
	private CSUbnyszPK comp_id;

	private String yukreckn;

	/**
	 * updateno and updatesk are primitive int, so an object made by the default constructor holds
	 * 0 in them, never null.
	 */
	private int updateno;

	private Date updatedy;

	private int updatesk;

	/**
	 * bunkmkno and buntanno are wrapper types that the minimal constructor leaves null, so check
	 * them before unboxing or doing arithmetic.
	 */
	private Integer bunkmkno;

	private BigDecimal buntanno;

	private String remark;

	private CSUbunya ubunya;

	// Constructors
	/** full constructor */
	public CSUbnysz(CSUbnyszPK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, Integer bunkmkno, BigDecimal buntanno,
			String remark, CSUbunya ubunya)
	{
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.bunkmkno = bunkmkno;
		this.buntanno = buntanno;
		this.remark = remark;
		this.ubunya = ubunya;
	}

	/** default constructor */
	public CSUbnysz()
	{
	}

	/** minimal constructor */
	public CSUbnysz(CSUbnyszPK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, CSUbunya ubunya)
	{
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.ubunya = ubunya;
	}

	// Property accessors

	public CSUbnyszPK getComp_id()
	{
		return this.comp_id;
	}

	/**
	 * Changing comp_id changes equals and hashCode, so remove the object from any hash-based Set
	 * or Map before this call and add it back after.
	 */
	public void setComp_id(CSUbnyszPK comp_id)
	{
		this.comp_id = comp_id;
	}

	public String getYukreckn()
	{
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn)
	{
		this.yukreckn = yukreckn;
	}

	public int getUpdateno()
	{
		return this.updateno;
	}

	public void setUpdateno(int updateno)
	{
		this.updateno = updateno;
	}

	public Date getUpdatedy()
	{
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy)
	{
		this.updatedy = updatedy;
	}

	public int getUpdatesk()
	{
		return this.updatesk;
	}

	public void setUpdatesk(int updatesk)
	{
		this.updatesk = updatesk;
	}

	public Integer getBunkmkno()
	{
		return this.bunkmkno;
	}

	public void setBunkmkno(Integer bunkmkno)
	{
		this.bunkmkno = bunkmkno;
	}

	public BigDecimal getBuntanno()
	{
		return this.buntanno;
	}

	public void setBuntanno(BigDecimal buntanno)
	{
		this.buntanno = buntanno;
	}

	public String getRemark()
	{
		return this.remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public CSUbunya getUbunya()
	{
		return this.ubunya;
	}

	public void setUbunya(CSUbunya ubunya)
	{
		this.ubunya = ubunya;
	}

	public String toString()
	{
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other)
	{
		if ((this == other))
			return true;
		if (!(other instanceof CSUbnysz))
			return false;
		CSUbnysz castOther = (CSUbnysz) other;
		// EqualsBuilder treats two null keys as equal, so two objects built by the default
		// constructor compare equal until a key is set.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode()
	{
		// Uses only comp_id, matching equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
