/*
 * Holds one record keyed by an NKmgrpPK in comp_id. Its other fields are a primitive int count,
 * three strings, a sort number, an update counter, two dates, two updater strings, one linked
 * NNyksy and an untyped Set. Unlike NKaijo and NKamsy, it bases equals and hashCode on comp_id
 * alone. Two instances with equal keys therefore count as the same element in sets and maps,
 * whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKmgrp  implements java.io.Serializable {

	private NKmgrpPK comp_id;
	/**
	 * Being a primitive int, this field is 0 after the empty constructor rather than null.
	 */
	private int senkmksu;
	private String hissenkn;
	private String sgsenflg;
	private Integer sortNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private NNyksy NNyksy;
	private Set NNykams;

	public NKmgrp(NKmgrpPK comp_id, int senkmksu, String hissenkn,
			String sgsenflg, Integer sortNo, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, NNyksy NNyksy,
			Set NNykams) {
		this.comp_id = comp_id;
		this.senkmksu = senkmksu;
		this.hissenkn = hissenkn;
		this.sgsenflg = sgsenflg;
		this.sortNo = sortNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.NNyksy = NNyksy;
		this.NNykams = NNykams;
	}

	public NKmgrp() {
	}
	/**
	 * Sets only the key, the int count, hissenkn and the Set. sgsenflg, sortNo, updateno, both
	 * dates, both updater strings and NNyksy remain null.
	 */
	public NKmgrp(NKmgrpPK comp_id, int senkmksu, String hissenkn,
			Set NNykams) {
		this.comp_id = comp_id;
		this.senkmksu = senkmksu;
		this.hissenkn = hissenkn;
		this.NNykams = NNykams;
	}
	public NKmgrpPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(NKmgrpPK comp_id) {
		this.comp_id = comp_id;
	}
	public int getSenkmksu() {
		return this.senkmksu;
	}

	public void setSenkmksu(int senkmksu) {
		this.senkmksu = senkmksu;
	}
	public String getHissenkn() {
		return this.hissenkn;
	}

	public void setHissenkn(String hissenkn) {
		this.hissenkn = hissenkn;
	}
	public String getSgsenflg() {
		return this.sgsenflg;
	}

	public void setSgsenflg(String sgsenflg) {
		this.sgsenflg = sgsenflg;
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
	public NNyksy getNNyksy() {
		return this.NNyksy;
	}

	public void setNNyksy(NNyksy NNyksy) {
		this.NNyksy = NNyksy;
	}
	public Set getNNykams() {
		return this.NNykams;
	}

	public void setNNykams(Set NNykams) {
		this.NNykams = NNykams;
	}
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	/**
	 * Compares only comp_id. Two instances whose keys are both null are equal, because
	 * EqualsBuilder treats two nulls as matching.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof NKmgrp) ) return false;
		NKmgrp castOther = (NKmgrp) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}
	/**
	 * Hashes only comp_id to stay consistent with equals. Replacing or mutating the key while the
	 * object is in a HashSet leaves it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	/*
	 * ユーザ拡張用カスタムプロパティ
	 */
	private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
	/**
	 * Returns a new empty map if the field is null, so callers never receive null.
	 */
	public java.util.Map<String, Object> getCustomProps() {
		if(this.customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * A null argument becomes a new empty map; any other map is stored by reference.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
