/*
 * Holds one button operation row, identified by a BtnopPK key (content name, device kind, button
 * name), with a display name, update bookkeeping values and a reference to a Conte. As with the
 * other keyed rows here, equals, hashCode and toString use comp_id alone. The customProps map is a
 * never-null bag of extra named values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * テーブル:ボタン操作のドメインオブジェクト
 */
public class Btnop implements Serializable {

	/** identifier field */
	private BtnopPK comp_id;

	/** nullable persistent field */
	private String hyojinam;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Conte conte;

	/** full constructor */
	public Btnop(BtnopPK comp_id, String hyojinam, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Conte conte) {
		// All arguments are stored by reference and none are copied.
		this.comp_id = comp_id;
		this.hyojinam = hyojinam;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.conte = conte;
	}

	/** default constructor */
	public Btnop() {
	}

	/** minimal constructor */
	public Btnop(BtnopPK comp_id) {
		// Only the key is set. Every other field is null until its setter is called.
		this.comp_id = comp_id;
	}

	public BtnopPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(BtnopPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getHyojinam() {
		return this.hyojinam;
	}

	public void setHyojinam(String hyojinam) {
		this.hyojinam = hyojinam;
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

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Conte getConte() {
		return this.conte;
	}

	/**
	 * Nothing here checks that the Conte's key matches the contenam and devicekn inside comp_id.
	 * The Conte also plays no part in equality.
	 */
	public void setConte(Conte conte) {
		this.conte = conte;
	}

	@Override
	public String toString() {
		// Only the key is printed, so Conte and the dates never appear in logs from this method.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof Btnop) ) return false;
		// The cast is safe because the instanceof test just before it passed. A null other was
		// already rejected there.
		Btnop castOther = (Btnop) other;
		// Two instances with equal keys are equal even when their display names or Conte
		// references differ.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash comes from the key only, so changing comp_id while this object is held in a
		// hashed collection makes it unreachable.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	
	private Map<String,Object> customProps = new HashMap<String,Object>();
	public Map<String,Object> getCustomProps() {
		// This keeps the getter from returning null, so callers can write into the result
		// directly.
		if (this.customProps==null) {
			this.customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null swaps in a new empty map. Any other map is kept as given, so it is shared
		// with the caller.
		if (customProps==null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
	
}
