/*
 * Serializable entity identified by a KHensePK in comp_id and carrying semekikn, kougicd, jikanNo,
 * updateno, createdy, updatedy, updatskn and updatuid, each behind a plain getter and setter. Only
 * comp_id takes part in equals, hashCode and toString, so two instances with equal eight-part keys
 * are equal whatever their other values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KHense implements Serializable {
	
	/**
	 * Fixing the stream identifier keeps previously serialized KHense objects readable after
	 * compatible edits to the class. Changing this value makes them fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3218452086048150799L;

	//region comp_id
	private KHensePK comp_id;
	public KHensePK getComp_id()
	{
		return this.comp_id;
	}
	public void setComp_id(KHensePK value)
	{
		this.comp_id = value;
	}
	//endregion
	
	//region semekikn
	private String semekikn;
	public String getSemekikn()
	{
		return this.semekikn;
	}
	public void setSemekikn(String value)
	{
		this.semekikn = value;
	}
	//endregion
	
	//region kougicd
	private String kougicd;
	public String getKougicd()
	{
		return this.kougicd;
	}
	public void setKougicd(String value)
	{
		this.kougicd = value;
	}
	//endregion
	
	//region jikanNo
	private Integer jikanNo;
	public Integer getJikanNo()
	{
		return this.jikanNo;
	}
	public void setJikanNo(Integer value)
	{
		this.jikanNo = value;
	}
	//endregion
	
	//region updateno
	private Integer updateno;
	public Integer getUpdateno()
	{
		return this.updateno;
	}
	public void setUpdateno(Integer value)
	{
		this.updateno = value;
	}
	//endregion
	
	//region createdy
	private Date createdy;
	public Date getCreatedy()
	{
		return this.createdy;
	}
	public void setCreatedy(Date value)
	{
		this.createdy = value;
	}
	//endregion
	
	//region updatedy
	private Date updatedy;
	public Date getUpdatedy()
	{
		return this.updatedy;
	}
	public void setUpdatedy(Date value)
	{
		this.updatedy = value;
	}
	//endregion
	
	//region updatskn
	private String updatskn;
	public String getUpdatskn()
	{
		return this.updatskn;
	}
	public void setUpdatskn(String value)
	{
		this.updatskn = value;
	}
	//endregion
	
	//region updatuid
	private String updatuid;
	public String getUpdatuid()
	{
		return this.updatuid;
	}
	public void setUpdatuid(String value)
	{
		this.updatuid = value;
	}
	//endregion

	public KHense(KHensePK comp_id, String semekikn, String kougicd,
			Integer jikanNo, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		// Assigns each argument unchanged with no checks. A null comp_id yields an object equal to
		// any other KHense with a null key.
		super();
		this.comp_id = comp_id;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}
	
	public KHense() {
	}
	
	/**
	 * Sets only the key, which is all that equals and hashCode consult.
	 */
	public KHense(KHensePK comp_id) {
		this.comp_id = comp_id;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", this.getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof KHense) ) return false;
		KHense castOther = (KHense) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 + comp_id.hashCode() with HashCodeBuilder's default 17 and 37, or 629 for a
		// null key, consistent with equals comparing only comp_id.
		return new HashCodeBuilder().append(this.getComp_id()).toHashCode();
	}
}
