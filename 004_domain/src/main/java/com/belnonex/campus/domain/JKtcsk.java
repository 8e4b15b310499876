/*
 * Holds one record keyed by a JKtcskPK in comp_id, together with several values and a set of JKybt
 * children reached through getJKybts. equals, hashCode and toString use only comp_id, so they
 * never walk the child set. Two instances with equal keys are equal whatever their other fields
 * hold. A customProps map, which its getter never returns as null, carries extra named values
 * alongside the fields.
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

public class JKtcsk implements Serializable{

	/**
	 * The JKybts set is stored as given, not copied. The back reference on each child is not set
	 * here; setJKtcsk on each JKybt is what links a child to this object.
	 */
	public JKtcsk(JKtcskPK comp_id, Date tekenddy, Integer kojinId,
			String tsutegkn, Integer kazitsgk, Integer hkzitsgk,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Set JKybts) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
		this.tsutegkn = tsutegkn;
		this.kazitsgk = kazitsgk;
		this.hkzitsgk = hkzitsgk;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JKybts = JKybts;
	}

	public JKtcsk() {
	}

	/**
	 * Sets only the key, kojinId and the child set; the remaining fields, including tekenddy, stay
	 * null.
	 */
	public JKtcsk( JKtcskPK comp_id,  Integer kojinId,
			 Set JKybts) {
		super();
		this.comp_id = comp_id;

		this.kojinId = kojinId;

		this.JKybts = JKybts;
	}


	private JKtcskPK comp_id;

	private Date tekenddy;

	private Integer kojinId;

	private String tsutegkn;

	private Integer kazitsgk;

	private Integer hkzitsgk;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Declared as a raw Set but returned as Set<JKybt>, so only JKybt elements should be added. An
	 * element of another type surfaces as a ClassCastException at the point where it is read as a
	 * JKybt.
	 */
	private Set JKybts;


	public JKtcskPK getComp_id () {
		return this.comp_id;
	}
	public void setComp_id (JKtcskPK comp_id) {
		this.comp_id = comp_id;
	}
	public Date getTekenddy () {
		return this.tekenddy;
	}
	public void setTekenddy (Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKojinId () {
		return this.kojinId;
	}
	public void setKojinId (Integer kojinId) {
		this.kojinId = kojinId;
	}
	public Integer getKazitsgk () {
		return this.kazitsgk;
	}
	public String getTsutegkn() {
		return tsutegkn;
	}
	public void setTsutegkn(String tsutegkn) {
		this.tsutegkn = tsutegkn;
	}
	public void setKazitsgk (Integer kazitsgk) {
		this.kazitsgk = kazitsgk;
	}
	public Integer getHkzitsgk () {
		return this.hkzitsgk;
	}
	public void setHkzitsgk (Integer hkzitsgk) {
		this.hkzitsgk = hkzitsgk;
	}
	public Integer getUpdateno () {
		return this.updateno;
	}
	public void setUpdateno (Integer updateno) {
		this.updateno = updateno;
	}
	public Date getCreatedy () {
		return this.createdy;
	}
	public void setCreatedy (Date createdy) {
		this.createdy = createdy;
	}
	public Date getUpdatedy () {
		return this.updatedy;
	}
	public void setUpdatedy (Date updatedy) {
		this.updatedy = updatedy;
	}
	public String getUpdatskn () {
		return this.updatskn;
	}
	public void setUpdatskn (String updatskn) {
		this.updatskn = updatskn;
	}
	public String getUpdatuid () {
		return this.updatuid;
	}
	public void setUpdatuid (String updatuid) {
		this.updatuid = updatuid;
	}
	/**
	 * Returns the held set itself, so adding or removing elements changes this object's children
	 * directly. It is null when no set was supplied, for example after the no-argument
	 * constructor.
	 */
	public Set<JKybt> getJKybts () {
		return this.JKybts;
	}
	public void setJKybts (Set JKybts) {
		this.JKybts = JKybts;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKtcsk) ) return false;
		JKtcsk castOther = (JKtcsk) other;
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
	 * Initialized eagerly. Together with the null checks in both accessors below, this means
	 * getCustomProps never returns null.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		if(customProps == null){
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	/**
	 * A null argument is replaced with a new empty map. Any other map is kept by reference, so
	 * later changes made by the caller show through here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
