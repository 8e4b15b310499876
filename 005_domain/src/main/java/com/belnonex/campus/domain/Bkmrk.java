/*
 * Holds one bookmark row, identified by a composite BkmrkPK key, with a URL, an optional title and
 * remark, update bookkeeping values and a reference to a Kjsts object. Identity depends only on
 * comp_id: equals, hashCode and toString read the key and ignore every other field. The
 * customProps map carries extra values next to the mapped fields, and its accessors never hand out
 * null.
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
 * テーブル:ブックマークのドメインオブジェクト
 */
public class Bkmrk implements Serializable {

	/** identifier field */
	private BkmrkPK comp_id;

	/** persistent field */
	private String bkmrkurl;

	/** nullable persistent field */
	private String title;

	/** nullable persistent field */
	private String remark;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private Kjsts kjsts;

	/** full constructor */
	public Bkmrk(BkmrkPK comp_id,
			String bkmrkurl,
			String title,
			String remark,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid,
			Kjsts kjsts) {
		// Every argument is stored by reference and nothing is copied. A caller that later mutates
		// a passed Date or the key object changes this bookmark too.
		this.comp_id = comp_id;
		this.bkmrkurl = bkmrkurl;
		this.title = title;
		this.remark = remark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kjsts = kjsts;
	}

	/** default constructor */
	public Bkmrk() {
	}

	/** minimal constructor */
	public Bkmrk(BkmrkPK comp_id,
			String bkmrkurl) {
		// Only the key and the URL are set. All other fields stay null, and customProps starts as
		// the empty map from its initializer.
		this.comp_id = comp_id;
		this.bkmrkurl = bkmrkurl;
	}

	public BkmrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(BkmrkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getBkmrkurl() {
		return this.bkmrkurl;
	}

	public void setBkmrkurl(String bkmrkurl) {
		this.bkmrkurl = bkmrkurl;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	/**
	 * Unlike the other accessors, this one does not capitalise after get, so callers and bean
	 * tools must use getkjsts and setkjsts.
	 */
	public Kjsts getkjsts() {
		return this.kjsts;
	}

	public void setkjsts(Kjsts kjsts) {
		this.kjsts = kjsts;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		// Same instance short-cut, which is cheaper than comparing the keys.
		if ( this == other ) return true;
		// instanceof is false for null, so equals(null) returns false.
		if ( !(other instanceof Bkmrk) ) return false;
		Bkmrk castOther = (Bkmrk) other;
		// EqualsBuilder treats two null keys as equal, so two bookmarks whose keys are both still
		// unset compare equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is computed from the key alone, which keeps it consistent with equals. If
		// comp_id is changed while the object sits in a HashSet or is a HashMap key, lookups for
		// it will fail.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	
	
	/**
	 * Extra per-instance values keyed by name, starting empty.
	 */
	private Map<String,Object> customProps = new HashMap<String,Object>();
	public Map<String,Object> getCustomProps() {
		// This guard re-creates the map if the field is ever null, so callers can put entries into
		// the result without checking it.
		if (this.customProps==null) {
			this.customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null clears the bag by replacing it with a new empty map. A non-null map is kept
		// by reference, so later changes the caller makes to it show up here.
		if (customProps==null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
