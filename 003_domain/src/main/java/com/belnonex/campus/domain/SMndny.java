/*
 * Holds one row keyed by a composite SMndnyPK of gakseId plus menseqno, with code and text fields,
 * a date, four Integer fields, an update counter, updater fields and a reference to its owning
 * SMendn. Identity rests entirely on comp_id: equals and hashCode read only the key, so two rows
 * with equal keys are equal whatever their other fields hold. The key and the SMendn reference are
 * set separately, and no method checks that the key's gakseId matches the parent's.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SMndny implements Serializable {

	// Fields

	private SMndnyPK comp_id;

	private String otsycd;

	private Date mendandy;

	private String mendan;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private String mendancd;

	private Integer mendnSh;

	private Integer mendnSm;

	private Integer mendnEh;

	private Integer mendnEm;

	/**
	 * Not part of equals, hashCode or toString, so comparing, hashing or printing a row never
	 * walks into the parent and its Set of rows.
	 */
	private SMendn SMendn;

	// Constructors

	/** full constructor */
	public SMndny(SMndnyPK comp_id, String otsycd, Date mendandy,
			String mendan, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, String mendancd,
			Integer mendnSh, Integer mendnSm, Integer mendnEh,
			Integer mendnEm, SMendn SMendn) {
		// Every argument is stored as given with no checks, including a parent whose gakseId may
		// differ from the one inside comp_id.
		this.comp_id = comp_id;
		this.otsycd = otsycd;
		this.mendandy = mendandy;
		this.mendan = mendan;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.mendancd = mendancd;
		this.mendnSh = mendnSh;
		this.mendnSm = mendnSm;
		this.mendnEh = mendnEh;
		this.mendnEm = mendnEm;
		this.SMendn = SMendn;
	}

	/** default constructor */
	public SMndny() {
	}

	/** minimal constructor */
	public SMndny(SMndnyPK comp_id, String otsycd, Date mendandy,
			String mendan, String mendancd) {
		// Sets the key and four fields; updateno, the timestamps, the updater fields, the four
		// Integer fields and the parent stay null.
		this.comp_id = comp_id;
		this.otsycd = otsycd;
		this.mendandy = mendandy;
		this.mendan = mendan;
		this.mendancd = mendancd;
	}

	// Property accessors

	public SMndnyPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key changes hashCode, so a row already held in a hash-based set, such as a
	 * parent's SMndnies, must be removed before this call and added back after, or later lookups
	 * miss it.
	 */
	public void setComp_id(SMndnyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getOtsycd() {
		return this.otsycd;
	}

	public void setOtsycd(String otsycd) {
		this.otsycd = otsycd;
	}

	public Date getMendandy() {
		return this.mendandy;
	}

	public void setMendandy(Date mendandy) {
		this.mendandy = mendandy;
	}

	public String getMendan() {
		return this.mendan;
	}

	public void setMendan(String mendan) {
		this.mendan = mendan;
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

	public String getMendancd() {
		return this.mendancd;
	}

	public void setMendancd(String mendancd) {
		this.mendancd = mendancd;
	}

	public Integer getMendnSh() {
		return this.mendnSh;
	}

	public void setMendnSh(Integer mendnSh) {
		this.mendnSh = mendnSh;
	}

	public Integer getMendnSm() {
		return this.mendnSm;
	}

	public void setMendnSm(Integer mendnSm) {
		this.mendnSm = mendnSm;
	}

	public Integer getMendnEh() {
		return this.mendnEh;
	}

	public void setMendnEh(Integer mendnEh) {
		this.mendnEh = mendnEh;
	}

	public Integer getMendnEm() {
		return this.mendnEm;
	}

	public void setMendnEm(Integer mendnEm) {
		this.mendnEm = mendnEm;
	}

	public SMendn getSMendn() {
		return this.SMendn;
	}

	public void setSMendn(SMendn SMendn) {
		this.SMendn = SMendn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Any SMndny, a subclass included, with an equal key matches. EqualsBuilder compares the keys
	 * with SMndnyPK.equals, and two null keys count as equal, so rows that have no key yet all
	 * equal one another.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SMndny))
			return false;
		SMndny castOther = (SMndny) other;
		return new EqualsBuilder().append(getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * HashCodeBuilder starts at 17 and multiplies by 37: for key (5, 2) the key hash is 23460, so
	 * this returns 17*37+23460 = 24089, while a null key gives 17*37 = 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Lazily creates an empty map when the field is null, so the result is never null and can be
	 * written to directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null becomes a new empty map; any other map is kept by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
