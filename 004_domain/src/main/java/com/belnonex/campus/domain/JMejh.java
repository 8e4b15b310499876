/*
 * Holds one JMejh record as a mutable bean keyed by a JMejhPK, which holds the Date teksttdy,
 * while the Date tekenddy sits here outside the key. The remaining fields are plain Integer and
 * String values with no checks. As with JKzksy and JMeisk, equals, hashCode and toString rest only
 * on the key, and the extra-properties map is kept non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JMejh implements Serializable {
	private JMejhPK comp_id;
	/**
	 * Not part of the key, so two records differing only here are equal, and a HashSet keeps just
	 * the first one added.
	 */
	private Date tekenddy;
	private Integer junjoNo;
	private Integer meisaino;
	private String mesainam;
	private String keisnski;
	private String sikirem;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Assigns each argument as given; Date arguments are stored by reference, so changing the
	 * caller's Date afterwards changes this record.
	 */
	public JMejh(JMejhPK comp_id, Date tekenddy, Integer junjoNo, Integer meisaino, String mesainam, String keisnski, String sikirem, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.junjoNo = junjoNo;
		this.meisaino = meisaino;
		this.mesainam = mesainam;
		this.keisnski = keisnski;
		this.sikirem = sikirem;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JMejh() {
	}

	/**
	 * Builds a record from its key and tekenddy only; every other value stays null.
	 */
	public JMejh(JMejhPK comp_id, Date tekenddy) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}
	
	public JMejhPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JMejhPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public Date getTekenddy() {
		return tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	
	public Integer getJunjoNo() {
		return junjoNo;
	}

	public void setJunjoNo(Integer junjoNo) {
		this.junjoNo = junjoNo;
	}
	
	public Integer getMeisaino() {
		return meisaino;
	}

	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}
	
	public String getMesainam() {
		return mesainam;
	}

	public void setMesainam(String mesainam) {
		this.mesainam = mesainam;
	}
	
	public String getKeisnski() {
		return keisnski;
	}

	public void setKeisnski(String keisnski) {
		this.keisnski = keisnski;
	}
	
	public String getSikirem() {
		return sikirem;
	}

	public void setSikirem(String sikirem) {
		this.sikirem = sikirem;
	}
	
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	
	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}
	
	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}
	
	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}
	
	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Delegates to JMejhPK.equals on comp_id, which compares all four key parts; two null keys
	 * count as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JMejh))return false;
		JMejh castOther = (JMejh) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Yields 629 plus comp_id.hashCode(). Changing any key part while the object is stored in a
	 * hash-based collection strands it under the old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra name-value pairs outside equality and hashing.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return カスタムプロパティ.
	 */
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null, so the getter never returns null.
		if (customProps == null){
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * カスタムプロパティを設定する.
	 * @param customProps カスタムプロパティ.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, so the caller and this
		// object share later edits.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
