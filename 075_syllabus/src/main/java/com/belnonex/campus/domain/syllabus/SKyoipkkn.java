/*
 * Holds one serializable record identified by an SKyoipkknPK. Besides the key it carries several
 * Date and String values, strings yobi1 to yobi5, the updateno, createdy, updatedy, updatskn and
 * updatuid values, and a link to an SKyosy. Callers build it empty, from the key alone, or from
 * every field, then read and write each value through getters and setters that neither check nor
 * copy anything. Identity rests on the key alone: equals, hashCode and toString all go through
 * getComp_id, so every other field can change without altering how instances compare, hash or
 * print.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * After the default constructor every field is null; the minimal constructor sets only comp_id,
 * which is all equals and hashCode need to tell instances apart.
 */
public class SKyoipkkn implements Serializable {

	/** identifier field */
	private SKyoipkknPK comp_id;

	/** nullable persistent field */
	private Date ohiptFr;

	/** nullable persistent field */
	private Date ohiptTo;

	/** nullable persistent field */
	private String istgtFl;

	/** nullable persistent field */
	private Date isiptFr;

	/** nullable persistent field */
	private Date isiptTo;

	/** nullable persistent field */
	private String cyofmnum;

	/** nullable persistent field */
	private String yobi1;

	/** nullable persistent field */
	private String yobi2;

	/** nullable persistent field */
	private String yobi3;

	/** nullable persistent field */
	private String yobi4;

	/** nullable persistent field */
	private String yobi5;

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
	private SKyosy SKyosy;

	/** full constructor */
	public SKyoipkkn(com.belnonex.campus.domain.syllabus.SKyoipkknPK comp_id,
			java.util.Date ohiptFr, java.util.Date ohiptTo, String istgtFl,
			java.util.Date isiptFr, java.util.Date isiptTo, String cyofmnum,
			String yobi1, String yobi2, String yobi3, String yobi4,
			String yobi5, Integer updateno, java.util.Date createdy,
			java.util.Date updatedy, String updatskn, String updatuid,
			com.belnonex.campus.domain.syllabus.SKyosy SKyosy) {
		// Each argument is stored as given, with no null checks, so the Date objects and the
		// SKyosy stay shared with the caller and a later change to one of them shows up here too.
		this.comp_id = comp_id;
		this.ohiptFr = ohiptFr;
		this.ohiptTo = ohiptTo;
		this.istgtFl = istgtFl;
		this.isiptFr = isiptFr;
		this.isiptTo = isiptTo;
		this.cyofmnum = cyofmnum;
		this.yobi1 = yobi1;
		this.yobi2 = yobi2;
		this.yobi3 = yobi3;
		this.yobi4 = yobi4;
		this.yobi5 = yobi5;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKyosy = SKyosy;
	}

	/** default constructor */
	public SKyoipkkn() {
	}

	/** minimal constructor */
	public SKyoipkkn(com.belnonex.campus.domain.syllabus.SKyoipkknPK comp_id) {
		// Only the key is set; the other seventeen fields stay null until their setters are
		// called.
		this.comp_id = comp_id;
	}

	public SKyoipkknPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equals and hashCode, so do it only while this instance is not held
	 * in a hash-based set or map, or lookups will no longer find it.
	 */
	public void setComp_id(SKyoipkknPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * Returns the stored Date itself rather than a copy, as every Date getter here does, so
	 * mutating the result alters this record.
	 */
	public Date getOhiptFr() {
		return this.ohiptFr;
	}

	public void setOhiptFr(Date ohiptFr) {
		this.ohiptFr = ohiptFr;
	}

	public Date getOhiptTo() {
		return this.ohiptTo;
	}

	public void setOhiptTo(Date ohiptTo) {
		this.ohiptTo = ohiptTo;
	}

	public String getIstgtFl() {
		return this.istgtFl;
	}

	public void setIstgtFl(String istgtFl) {
		this.istgtFl = istgtFl;
	}

	public Date getIsiptFr() {
		return this.isiptFr;
	}

	public void setIsiptFr(Date isiptFr) {
		this.isiptFr = isiptFr;
	}

	public Date getIsiptTo() {
		return this.isiptTo;
	}

	public void setIsiptTo(Date isiptTo) {
		this.isiptTo = isiptTo;
	}

	public String getCyofmnum() {
		return this.cyofmnum;
	}

	public void setCyofmnum(String cyofmnum) {
		this.cyofmnum = cyofmnum;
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

	public String getYobi4() {
		return this.yobi4;
	}

	public void setYobi4(String yobi4) {
		this.yobi4 = yobi4;
	}

	public String getYobi5() {
		return this.yobi5;
	}

	public void setYobi5(String yobi5) {
		this.yobi5 = yobi5;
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

	public SKyosy getSKyosy() {
		return this.SKyosy;
	}

	public void setSKyosy(SKyosy SKyosy) {
		this.SKyosy = SKyosy;
	}

	/**
	 * The default ToStringBuilder style prints the class name, the identity hash and comp_id,
	 * shown through the key's own toString; no other field ever appears.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before the cast, while
		// subclass instances pass this test.
		if ((other instanceof SKyoipkkn) == false) {
			return false;
		}
		SKyoipkkn castOther = (SKyoipkkn) other;
		// Only the keys are compared, through SKyoipkknPK.equals: two records with the same
		// risyunen and kyosyoid are equal even if every other field differs, and two records whose
		// keys are both null are equal as well.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * The builder starts at 17 and multiplies by 37 before adding the key's hash: a key hashing to
	 * 23535 gives 629 + 23535 = 24164, and a null key gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
