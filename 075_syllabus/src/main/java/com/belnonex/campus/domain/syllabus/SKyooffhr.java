/*
 * Holds one serializable record identified by a three-part SKyooffhrPK. It carries strings
 * jkikancd, yobikn, jigenetc and yobi1 to yobi3, the same updateno, createdy, updatedy, updatskn
 * and updatuid values as the other records here, and a link to an SKyoadinf. Values are set
 * through the constructors or setters and read back unchanged. Equality, hashing and printing
 * depend only on the key, and because the key includes seqnum, several records can share risyunen
 * and kyosyoid and still be distinct.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyooffhr implements Serializable {

	/** identifier field */
	private SKyooffhrPK comp_id;

	/** nullable persistent field */
	private String jkikancd;

	/** nullable persistent field */
	private String yobikn;

	/** nullable persistent field */
	private String jigenetc;

	/** nullable persistent field */
	private String yobi1;

	/** nullable persistent field */
	private String yobi2;

	/** nullable persistent field */
	private String yobi3;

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
	private SKyoadinf SKyoadinf;

	/** full constructor */
	public SKyooffhr(
			com.belnonex.campus.domain.syllabus.SKyooffhrPK comp_id,
			String jkikancd, String yobikn, String jigenetc, String yobi1,
			String yobi2, String yobi3, Integer updateno,
			java.util.Date createdy, java.util.Date updatedy,
			String updatskn, String updatuid,
			com.belnonex.campus.domain.syllabus.SKyoadinf SKyoadinf) {
		// Arguments are stored as given, so the Date objects and the SKyoadinf stay shared with
		// the caller; no null checks are made.
		this.comp_id = comp_id;
		this.jkikancd = jkikancd;
		this.yobikn = yobikn;
		this.jigenetc = jigenetc;
		this.yobi1 = yobi1;
		this.yobi2 = yobi2;
		this.yobi3 = yobi3;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKyoadinf = SKyoadinf;
	}

	/** default constructor */
	public SKyooffhr() {
	}

	/** minimal constructor */
	public SKyooffhr(
			com.belnonex.campus.domain.syllabus.SKyooffhrPK comp_id) {
		// Only the key is set; the other twelve fields stay null until assigned.
		this.comp_id = comp_id;
	}

	public SKyooffhrPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * The key drives equals and hashCode, so replacing it while this record is in a hash-based
	 * collection leaves the record filed under its old hash.
	 */
	public void setComp_id(SKyooffhrPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getJkikancd() {
		return this.jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String getYobikn() {
		return this.yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getJigenetc() {
		return this.jigenetc;
	}

	public void setJigenetc(String jigenetc) {
		this.jigenetc = jigenetc;
	}

	public String getYobi1() {
		return this.yobi1;
	}

	public void setYobi1(String yobi1) {
		this.yobi1 = yobi1;
	}

	public String getYobi2() {
		return this.yobi2;
	}

	public void setYobi2(String yobi2) {
		this.yobi2 = yobi2;
	}

	public String getYobi3() {
		return this.yobi3;
	}

	public void setYobi3(String yobi3) {
		this.yobi3 = yobi3;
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

	public SKyoadinf getSKyoadinf() {
		return this.SKyoadinf;
	}

	public void setSKyoadinf(SKyoadinf SKyoadinf) {
		this.SKyoadinf = SKyoadinf;
	}

	/**
	 * Prints only the class name, identity hash and comp_id, whose own toString lists all three
	 * key parts.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof turns away null and other types, so the cast below cannot fail.
		if ((other instanceof SKyooffhr) == false) {
			return false;
		}
		SKyooffhr castOther = (SKyooffhr) other;
		// Two records are equal exactly when their keys are, which means differing seqnum values
		// keep otherwise identical records apart.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Adds the key's hash to 17 * 37: a key (7, 3, 1) hashing to 870796 gives 629 + 870796 =
	 * 871425.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
