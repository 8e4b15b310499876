/*
 * Carries one record keyed by a JKsptnPK held in comp_id, plus several String, Integer and Date
 * values reached through plain getters and setters. Identity rests on comp_id alone: equals,
 * hashCode and toString ignore every other field. So two instances with the same key are equal
 * even when all their other values differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKsptn implements Serializable{

	/**
	 * Fills every field. Each value, including the key and the Dates, is stored as passed and not
	 * copied, so later changes to those objects by the caller show through here.
	 */
	public JKsptn(JKsptnPK comp_id, Date tekenddy, String ksnbnrkn,
			Integer junjoNo, Integer meisaino, String mesainam,
			String keisnski, String sikirem, String syokiflg, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.ksnbnrkn = ksnbnrkn;
		this.junjoNo = junjoNo;
		this.meisaino = meisaino;
		this.mesainam = mesainam;
		this.keisnski = keisnski;
		this.sikirem = sikirem;
		this.syokiflg = syokiflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JKsptn() {
	}


	/**
	 * Sets only the key, tekenddy and ksnbnrkn; every other field stays null until its setter is
	 * called.
	 */
	public JKsptn(JKsptnPK comp_id, Date tekenddy, String ksnbnrkn) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.ksnbnrkn = ksnbnrkn;
	}



	/**
	 * Key object that equals and hashCode depend on. Replacing it, or changing a part inside it,
	 * changes the hash, so an instance already held in a hash-based set or used as a map key can
	 * no longer be found.
	 */
	private JKsptnPK comp_id;

	private Date tekenddy;

	private String ksnbnrkn;

	private Integer junjoNo;

	private Integer meisaino;

	private String mesainam;

	private String keisnski;

	private String sikirem;

	private String syokiflg;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;


	public JKsptnPK getComp_id () {
		return this.comp_id;
	}
	public void setComp_id (JKsptnPK comp_id) {
		this.comp_id = comp_id;
	}
	public Date getTekenddy () {
		return this.tekenddy;
	}
	public void setTekenddy (Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	public String getKsnbnrkn () {
		return this.ksnbnrkn;
	}
	public void setKsnbnrkn (String ksnbnrkn) {
		this.ksnbnrkn = ksnbnrkn;
	}
	public Integer getJunjoNo () {
		return this.junjoNo;
	}
	public void setJunjoNo (Integer junjoNo) {
		this.junjoNo = junjoNo;
	}
	public Integer getMeisaino () {
		return this.meisaino;
	}
	public void setMeisaino (Integer meisaino) {
		this.meisaino = meisaino;
	}
	public String getMesainam () {
		return this.mesainam;
	}
	public void setMesainam (String mesainam) {
		this.mesainam = mesainam;
	}
	public String getKeisnski () {
		return this.keisnski;
	}
	public void setKeisnski (String keisnski) {
		this.keisnski = keisnski;
	}
	public String getSikirem () {
		return this.sikirem;
	}
	public void setSikirem (String sikirem) {
		this.sikirem = sikirem;
	}
	public String getSyokiflg () {
		return this.syokiflg;
	}
	public void setSyokiflg (String syokiflg) {
		this.syokiflg = syokiflg;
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
	 * Prints only the key, which in turn prints its five parts, so the other fields of this record
	 * never appear in the output.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	/**
	 * Compares only comp_id, through the key's own equals. If both keys are null the instances
	 * count as equal; if only one is null they do not.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKsptn) ) return false;
		JKsptn castOther = (JKsptn) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}
	/**
	 * Hashes only comp_id so that it stays consistent with equals. A null key hashes to the
	 * builder's starting value times 37, which is 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}


}
