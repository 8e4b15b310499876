/*
 * Holds one enrolled-subject row: a four-part key (CSyuskPK), two name strings, a lecture date,
 * four code strings (kougiCd, rsunamC, youbiCd, jigenCd) and the shared update-tracking fields,
 * plus a customProps map for extra data. Equality, hashing and toString all depend on comp_id
 * alone. The names, date and codes therefore never decide whether two rows match, and two
 * instances that differ only in those fields are interchangeable as set members or map keys.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	受講科目
 */
public class CSyusk implements Serializable {

	/** CSyuskPK */
	private CSyuskPK comp_id;

	/** 授業科目名（和文） */
	private String syusknam;

	/** 授業科目名kana */
	private String syuskKn;

	/** 講義日 */
	private Date kougiDy;

	/** 講義施設コード */
	private String kougiCd;

	/** 部屋名コード */
	private String rsunamC;

	/** 曜日コード */
	private String youbiCd;

	/** 時限コード */
	private String jigenCd;

	/** UPDATENO */
	private Integer updateno;

	/** CREATEDY */
	private Date createdy;

	/** UPDATEDY */
	private Date updatedy;

	/** UPDATSKN */
	private String updatskn;

	/** UPDATUID */
	private String updatuid;

	/*
	 * constructor
	 */
	public CSyusk(
		CSyuskPK comp_id,
		String syusknam,
		String syuskKn,
		Date kougiDy,
		String kougiCd,
		String rsunamC,
		String youbiCd,
		String jigenCd,
		Integer updateno,
		Date createdy,
		Date updatedy,
		String updatskn,
		String updatuid
	) {
		// Assigns all 13 arguments unchanged. The code strings are not checked against any list,
		// and a null kougiDy is accepted.
		this.comp_id = comp_id;
		this.syusknam = syusknam;
		this.syuskKn = syuskKn;
		this.kougiDy = kougiDy;
		this.kougiCd = kougiCd;
		this.rsunamC = rsunamC;
		this.youbiCd = youbiCd;
		this.jigenCd = jigenCd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public CSyusk() {
	}

	public CSyusk(
		CSyuskPK comp_id,
		String syusknam,
		String syuskKn
	) {
		// Sets the key and both names; the lecture date, codes and audit fields remain null.
		this.comp_id = comp_id;
		this.syusknam = syusknam;
		this.syuskKn = syuskKn;
	}

	/* ---------------------------------------------------------------------- *
	 * getter/setter
	 * ---------------------------------------------------------------------- */
	public CSyuskPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * The key feeds equals and hashCode, so replacing it while the object is held in a hash-based
	 * collection leaves it stored under its old hash.
	 */
	public void setComp_id(CSyuskPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyusknam() {
		return this.syusknam;
	}

	public void setSyusknam(String syusknam) {
		this.syusknam = syusknam;
	}

	public String getSyuskKn() {
		return this.syuskKn;
	}

	public void setSyuskKn(String syuskKn) {
		this.syuskKn = syuskKn;
	}

	public Date getKougiDy() {
		return this.kougiDy;
	}

	public void setKougiDy(Date kougiDy) {
		this.kougiDy = kougiDy;
	}

	public String getKougiCd() {
		return this.kougiCd;
	}

	public void setKougiCd(String kougiCd) {
		this.kougiCd = kougiCd;
	}

	public String getRsunamC() {
		return this.rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getYoubiCd() {
		return this.youbiCd;
	}

	public void setYoubiCd(String youbiCd) {
		this.youbiCd = youbiCd;
	}

	public String getJigenCd() {
		return this.jigenCd;
	}

	public void setJigenCd(String jigenCd) {
		this.jigenCd = jigenCd;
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

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		// Prints only the key, whose own toString lists its four parts. The names and codes are
		// left out.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#equals().
	 * ---------------------------------------------------------------------- */
	public boolean equals(Object other) {
		if (this == other) return true;
		// Returns false for null and for any object that is not a CSyusk.
		if ( !(other instanceof CSyusk) ) return false;
		CSyusk castOther = (CSyusk) other;
		// Delegates to CSyuskPK.equals. Two instances whose keys are both null compare equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#hashCode().
	 * ---------------------------------------------------------------------- */
	public int hashCode() {
		// Gives 629 when comp_id is null. Otherwise the result is 629 plus the key's hash, with
		// int wrap-around, which keeps it consistent with equals.
		return new HashCodeBuilder()
			.append(this.getComp_id())
			.toHashCode();
	}

	/** カスタムモデルの為、カスタムジェネレータ情報を拡張 */
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field was set to null, so the returned map is never null and
	 * is live, not a copy.
	 */
	public Map<String, Object>  getCustomProps() {
		if (customProps == null) {
			customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null input is replaced by an empty map. Otherwise the given map is stored by reference.
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
