/*
 * Holds one content row, identified by a ContePK key made of content name and device kind.
 * Alongside the key it carries two fields the field comments mark as non-nullable, consyukn and
 * bldercls, plus optional action and JSP names, two name variants, a description, an expand flag,
 * a width, a system kind and update bookkeeping values. Btnop rows refer to a Conte through their
 * conte field. Equality, hashing and toString use comp_id only, and customProps is a never-null
 * bag of extra named values.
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
 * テーブル:コンテンツのドメインオブジェクト
 */
public class Conte implements Serializable {

	/** identifier field */
	private ContePK comp_id;

	/** persistent field */
	private String consyukn;

	/** persistent field */
	private String bldercls;

	/** nullable persistent field */
	private String actNam;

	/** nullable persistent field */
	private String jspNam;

	/** nullable persistent field */
	private String connamC;

	/** nullable persistent field */
	private String connamE;

	/** nullable persistent field */
	private String setsumei;

	/** nullable persistent field */
	private String expndflg;

	/** nullable persistent field */
	private Integer conwidth;

	/** nullable persistent field */
	private String systemkn;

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

	/** full constructor */
	public Conte(ContePK comp_id,
			String consyukn,
			String bldercls,
			String actNam,
			String jspNam,
			String connamC,
			String connamE,
			String setsumei,
			String expndflg,
			Integer conwidth,
			String systemkn,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid) {
		// All arguments are stored by reference and none are copied.
		this.comp_id = comp_id;
		this.consyukn = consyukn;
		this.bldercls = bldercls;
		this.actNam = actNam;
		this.jspNam = jspNam;
		this.connamC = connamC;
		this.connamE = connamE;
		this.setsumei = setsumei;
		this.expndflg = expndflg;
		this.conwidth = conwidth;
		this.systemkn = systemkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public Conte() {
	}

	/** minimal constructor */
	public Conte(ContePK comp_id,
			String consyukn,
			String bldercls) {
		// This sets the key and the two fields that the field comments mark as non-nullable. Every
		// other field, including conwidth, stays null.
		this.comp_id = comp_id;
		this.consyukn = consyukn;
		this.bldercls = bldercls;
	}

	public ContePK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes this object's equality and hash. That is unsafe while it sits in a
	 * HashSet or is a HashMap key.
	 */
	public void setComp_id(ContePK comp_id) {
		this.comp_id = comp_id;
	}

	public String getConsyukn() {
		return this.consyukn;
	}

	public void setConsyukn(String consyukn) {
		this.consyukn = consyukn;
	}

	public String getBldercls() {
		return this.bldercls;
	}

	public void setBldercls(String bldercls) {
		this.bldercls = bldercls;
	}

	public String getActNam() {
		return this.actNam;
	}

	public void setActNam(String actNam) {
		this.actNam = actNam;
	}

	public String getJspNam() {
		return this.jspNam;
	}

	public void setJspNam(String jspNam) {
		this.jspNam = jspNam;
	}

	public String getConnamC() {
		return this.connamC;
	}

	public void setConnamC(String connamC) {
		this.connamC = connamC;
	}

	public String getConnamE() {
		return this.connamE;
	}

	public void setConnamE(String connamE) {
		this.connamE = connamE;
	}

	public String getSetsumei() {
		return this.setsumei;
	}

	public void setSetsumei(String setsumei) {
		this.setsumei = setsumei;
	}

	public String getExpndflg() {
		return this.expndflg;
	}

	public void setExpndflg(String expndflg) {
		this.expndflg = expndflg;
	}

	/**
	 * The width is an Integer and may be null, for example after the minimal constructor. Unboxing
	 * it straight to int would then throw NullPointerException.
	 */
	public Integer getConwidth() {
		return this.conwidth;
	}

	public void setConwidth(Integer conwidth) {
		this.conwidth = conwidth;
	}

	public String getSystemkn() {
		return this.systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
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

	@Override
	public String toString() {
		// Only the key is printed, not the names or the width.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof Conte) ) return false;
		// The cast cannot fail, because the instanceof check before it returned false for null and
		// for other types.
		Conte castOther = (Conte) other;
		// Two Conte objects with equal keys are equal even when every other field differs. Two
		// Conte objects whose keys are both null are also equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash comes from comp_id alone, so it matches equals. ContePK hashes its own two
		// parts.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	
	
	private Map<String,Object> customProps = new HashMap<String,Object>();
	public Map<String,Object> getCustomProps() {
		// This guard means the getter never returns null, so callers can add entries straight
		// away.
		if (this.customProps==null) {
			this.customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null discards the old entries by swapping in a new empty map. Any other map is
		// stored as given and shared with the caller.
		if (customProps==null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
	
}
