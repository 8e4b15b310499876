/*
 * A serializable bean whose identity is the JKysyPK key held in comp_id. equals, hashCode and
 * toString read only that key, so two instances with equal keys but different shikyugk or updateno
 * values compare equal and share a hash code. The other fields are plain get/set values with no
 * checks. A separate string-keyed map, customProps, carries extra values alongside the bean and
 * takes no part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKysy implements Serializable {

	/**
	 * This is the only input to equals and hashCode. Replace it only while the object is outside
	 * any hash-based collection, or later lookups will miss the object.
	 */
	private JKysyPK comp_id;
	private Integer shikyugk;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	public JKysy(JKysyPK comp_id, Integer shikyugk, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.shikyugk = shikyugk;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JKysy() {
	}

	public JKysy(JKysyPK comp_id) {
		this.comp_id = comp_id;
	}

	public JKysyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKysyPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getShikyugk() {
		return this.shikyugk;
	}

	public void setShikyugk(Integer shikyugk) {
		this.shikyugk = shikyugk;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * If both objects have a null comp_id they compare equal, because EqualsBuilder counts a null
	 * pair as a match.
	 */
	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKysy) )return false;
		JKysy castOther = (JKysy) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}

/**
 * The getter never returns null and recreates an empty map if the field is null. The setter turns
 * null into a fresh empty map and otherwise keeps the caller's map by reference, so later changes
 * made through either holder are shared.
 */
private Map<String,Object> customProps = new HashMap<String,Object>();
public Map<String,Object> getCustomProps() {
if(customProps  == null){
customProps = new HashMap<String,Object>();
}
return customProps;
}
public void setCustomProps(Map<String,Object> customProps) {
if (customProps == null) {
this.customProps = new HashMap<String,Object>();
}else{
this.customProps = customProps;
}
}

}
