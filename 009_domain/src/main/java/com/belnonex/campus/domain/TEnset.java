/*
 * Holds one record keyed by a composite TEnsetPK, with text and Integer attributes, dates, update
 * bookkeeping fields, a link to a TEnqet and a raw Set of related objects. Only the key sets
 * identity, because equals, hashCode and toString read comp_id alone, so the other fields can
 * change without moving the object in a hash-based collection. A customProps map carries extra
 * values outside equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnset implements Serializable {
	private TEnsetPK comp_id;
	private String setmnnam;
	private String answerkn;
	private String hissuKn;
	private String dstypKn;
	private Integer maxselct;
	private Integer maxlngth;
	private Integer disprows;
	private Integer sortNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private TEnqet TEnqet;
	/**
	 * Raw Set, so nothing checks its element type; the constructors and setter store the caller's
	 * set itself, so later changes to that set show through the getter.
	 */
	private Set TEnsels;

	public TEnset(
			TEnsetPK comp_id,
			String setmnnam,
			String answerkn,
			String hissuKn,
			String dstypKn,
			Integer maxselct,
			Integer maxlngth,
			Integer disprows,
			Integer sortNo,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid,
			TEnqet TEnqet,
			Set TEnsels) {
		this.comp_id = comp_id;
		this.setmnnam = setmnnam;
		this.answerkn = answerkn;
		this.hissuKn = hissuKn;
		this.dstypKn = dstypKn;
		this.maxselct = maxselct;
		this.maxlngth = maxlngth;
		this.disprows = disprows;
		this.sortNo = sortNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TEnqet = TEnqet;
		this.TEnsels = TEnsels;
	}

	public TEnset() {
	}

	/**
	 * Fills only the key, setmnnam, answerkn and TEnsels; every other field, including the TEnqet
	 * link and both dates, stays null.
	 */
	public TEnset(
			TEnsetPK comp_id,
			String setmnnam,
			String answerkn,
			Set TEnsels) {
		this.comp_id = comp_id;
		this.setmnnam = setmnnam;
		this.answerkn = answerkn;
		this.TEnsels = TEnsels;
	}

	public TEnsetPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TEnsetPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSetmnnam() {
		return this.setmnnam;
	}

	public void setSetmnnam(String setmnnam) {
		this.setmnnam = setmnnam;
	}

	public String getAnswerkn() {
		return this.answerkn;
	}

	public void setAnswerkn(String answerkn) {
		this.answerkn = answerkn;
	}

	public String getHissuKn() {
		return this.hissuKn;
	}

	public void setHissuKn(String hissuKn) {
		this.hissuKn = hissuKn;
	}

	public String getDstypKn() {
		return this.dstypKn;
	}

	public void setDstypKn(String dstypKn) {
		this.dstypKn = dstypKn;
	}

	public Integer getMaxselct() {
		return this.maxselct;
	}

	public void setMaxselct(Integer maxselct) {
		this.maxselct = maxselct;
	}

	public Integer getMaxlngth() {
		return this.maxlngth;
	}

	public void setMaxlngth(Integer maxlngth) {
		this.maxlngth = maxlngth;
	}

	public Integer getDisprows() {
		return this.disprows;
	}

	public void setDisprows(Integer disprows) {
		this.disprows = disprows;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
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

	public TEnqet getTEnqet() {
		return this.TEnqet;
	}

	public void setTEnqet(TEnqet TEnqet) {
		this.TEnqet = TEnqet;
	}

	public Set getTEnsels() {
		return this.TEnsels;
	}

	public void setTEnsels(Set TEnsels) {
		this.TEnsels = TEnsels;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * EqualsBuilder treats two nulls as a match, so instances whose comp_id is null on both sides
	 * are equal; a null on one side only gives false.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true; }
		if (!(other instanceof TEnset)) {
			return false; }
		TEnset castOther = (TEnset) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * Hashes the key only, to agree with equals: with HashCodeBuilder's start of 17 and factor 37,
	 * a null key gives 17*37 = 629, and a key hashing to 23312 gives 629 + 23312 = 23941. Changing
	 * comp_id while the object is in a HashSet or is a HashMap key changes this value, and the
	 * entry can no longer be found.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	/**
	 * Starts as an empty map so callers can put values at once; it takes no part in equals,
	 * hashCode or toString.
	 */
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public  Map<String,Object> getCustomProps() {
		if (null==customProps) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}

	/**
	 * Stores the given map itself, not a copy, so the caller and this object share it; null
	 * becomes a new empty map, so the getter never returns null. Its values must be Serializable
	 * for this object to serialize.
	 */
	public  void setCustomProps(Map<String, Object> customProps) {
		if (null ==customProps) {
			this.customProps = new HashMap<String,Object>();
		} else{
			this.customProps = customProps;
		}
	}
}
