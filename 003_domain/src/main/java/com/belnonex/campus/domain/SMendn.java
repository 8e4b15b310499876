/*
 * Holds one record keyed by gakseId: ten free-text syoken slots, two remark strings, an update
 * counter with create and update timestamps and two updater strings, and a raw Set of SMndny rows
 * that can point back to it. Every field is read and written only through plain accessors, and no
 * method checks values, so nulls, empty strings and out-of-order dates are stored as given. There
 * is no equals or hashCode, so two instances are equal only when they are the same object.
 * toString shows gakseId alone. A customProps map carries extra per-instance values beside the
 * fixed fields and is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SMendn implements Serializable {

	// Fields

	private Integer gakseId;

	private String syoken1;

	private String syoken2;

	private String syoken3;

	private String syoken4;

	private String syoken5;

	private String syoken6;

	private String syoken7;

	private String syoken8;

	private String syoken9;

	private String syoken10;

	private String remark;

	private String kyremark;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Raw Set with no element type, so the code never checks what is put in. Nothing here ties
	 * each element's parent reference or key gakseId to this object's gakseId, so callers that add
	 * SMndny rows must set both sides themselves.
	 */
	private Set SMndnies;

	// Constructors

	/** full constructor */
	public SMendn(Integer gakseId, String syoken1, String syoken2,
			String syoken3, String syoken4, String syoken5, String syoken6,
			String syoken7, String syoken8, String syoken9, String syoken10,
			String remark, String kyremark, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Set SMndnies) {
		// Every argument is stored as given, including the Set reference itself, so later changes
		// made to that Set by the caller are seen through getSMndnies.
		this.gakseId = gakseId;
		this.syoken1 = syoken1;
		this.syoken2 = syoken2;
		this.syoken3 = syoken3;
		this.syoken4 = syoken4;
		this.syoken5 = syoken5;
		this.syoken6 = syoken6;
		this.syoken7 = syoken7;
		this.syoken8 = syoken8;
		this.syoken9 = syoken9;
		this.syoken10 = syoken10;
		this.remark = remark;
		this.kyremark = kyremark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SMndnies = SMndnies;
	}

	/** default constructor */
	public SMendn() {
	}

	/** minimal constructor */
	public SMendn(Integer gakseId, Set SMndnies) {
		// Leaves every other fixed field null; customProps is still an empty map because field
		// initializers run before any constructor body.
		this.gakseId = gakseId;
		this.SMndnies = SMndnies;
	}

	// Property accessors

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getSyoken1() {
		return this.syoken1;
	}

	public void setSyoken1(String syoken1) {
		this.syoken1 = syoken1;
	}

	public String getSyoken2() {
		return this.syoken2;
	}

	public void setSyoken2(String syoken2) {
		this.syoken2 = syoken2;
	}

	public String getSyoken3() {
		return this.syoken3;
	}

	public void setSyoken3(String syoken3) {
		this.syoken3 = syoken3;
	}

	public String getSyoken4() {
		return this.syoken4;
	}

	public void setSyoken4(String syoken4) {
		this.syoken4 = syoken4;
	}

	public String getSyoken5() {
		return this.syoken5;
	}

	public void setSyoken5(String syoken5) {
		this.syoken5 = syoken5;
	}

	public String getSyoken6() {
		return this.syoken6;
	}

	public void setSyoken6(String syoken6) {
		this.syoken6 = syoken6;
	}

	public String getSyoken7() {
		return this.syoken7;
	}

	public void setSyoken7(String syoken7) {
		this.syoken7 = syoken7;
	}

	public String getSyoken8() {
		return this.syoken8;
	}

	public void setSyoken8(String syoken8) {
		this.syoken8 = syoken8;
	}

	public String getSyoken9() {
		return this.syoken9;
	}

	public void setSyoken9(String syoken9) {
		this.syoken9 = syoken9;
	}

	public String getSyoken10() {
		return this.syoken10;
	}

	public void setSyoken10(String syoken10) {
		this.syoken10 = syoken10;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getKyremark() {
		return this.kyremark;
	}

	public void setKyremark(String kyremark) {
		this.kyremark = kyremark;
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
	 * Returns the stored Set itself, not a copy, so adding or removing elements through the result
	 * changes this object's collection directly.
	 */
	public Set getSMndnies() {
		return this.SMndnies;
	}

	public void setSMndnies(Set SMndnies) {
		this.SMndnies = SMndnies;
	}

	/**
	 * Only gakseId is printed, so a null id shows as <null> and two records with the same id print
	 * identically.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId())
				.toString();
	}

	/**
	 * Not transient, so it is serialized with the object; every value put in it must itself be
	 * Serializable, or writing the object fails with NotSerializableException.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null: if the field is null, a fresh empty HashMap is stored and returned, so
	 * callers can put into the result without checking.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument becomes a new empty map so the getter's non-null rule holds; a non-null map
	 * is kept by reference, so the caller and this object share it afterward.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
