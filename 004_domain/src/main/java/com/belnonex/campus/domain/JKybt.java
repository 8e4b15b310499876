/*
 * Holds one child record keyed by a JKybtPK in comp_id, with a BigDecimal kyori, several Integer
 * and String values, and a back reference to its JKtcsk. equals, hashCode and toString rest on
 * comp_id alone. They therefore never follow the JKtcsk link and cannot loop back through that
 * object's JKybts set. A customProps map, which its getter never returns as null, holds extra
 * named values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKybt implements Serializable{

	/**
	 * Stores every value as passed, including the JKtcsk reference. It does not add this object to
	 * that JKtcsk's JKybts set, so that link has to be made separately.
	 */
	public JKybt(JKybtPK comp_id, Integer kojinId, String syikyukn,
			String tukincd, String tkukanst, String tkukanen, BigDecimal kyori,
			Integer tanka, Integer getugaku, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, JKtcsk JKtcsk) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.syikyukn = syikyukn;
		this.tukincd = tukincd;
		this.tkukanst = tkukanst;
		this.tkukanen = tkukanen;
		this.kyori = kyori;
		this.tanka = tanka;
		this.getugaku = getugaku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JKtcsk = JKtcsk;
	}

	public JKybt() {
	}


	/**
	 * Sets only the key and kojinId; the JKtcsk link and every other field stay null.
	 */
	public JKybt(JKybtPK comp_id, Integer kojinId) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}


	private JKybtPK comp_id;

	/**
	 * Both this class and JKtcsk hold a kojinId. Nothing here keeps the two in step when the
	 * JKtcsk link is set or changed.
	 */
	private Integer kojinId;

	private String syikyukn;

	private String tukincd;

	private String tkukanst;

	private String tkukanen;

	private BigDecimal kyori;

	private Integer tanka;

	private Integer getugaku;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Back reference to a JKtcsk. Setting it does not touch that object's JKybts set, so the two
	 * sides of the link are set independently.
	 */
	private JKtcsk JKtcsk;


	public JKybtPK getComp_id () {
		return this.comp_id;
	}
	public void setComp_id (JKybtPK comp_id) {
		this.comp_id = comp_id;
	}
	public Integer getKojinId () {
		return this.kojinId;
	}
	public void setKojinId (Integer kojinId) {
		this.kojinId = kojinId;
	}
	public String getSyikyukn () {
		return this.syikyukn;
	}
	public void setSyikyukn (String syikyukn) {
		this.syikyukn = syikyukn;
	}
	public String getTukincd () {
		return this.tukincd;
	}
	public void setTukincd (String tukincd) {
		this.tukincd = tukincd;
	}
	public String getTkukanst () {
		return this.tkukanst;
	}
	public void setTkukanst (String tkukanst) {
		this.tkukanst = tkukanst;
	}
	public String getTkukanen () {
		return this.tkukanen;
	}
	public void setTkukanen (String tkukanen) {
		this.tkukanen = tkukanen;
	}
	public BigDecimal getKyori () {
		return this.kyori;
	}
	public void setKyori (BigDecimal kyori) {
		this.kyori = kyori;
	}
	public Integer getTanka () {
		return this.tanka;
	}
	public void setTanka (Integer tanka) {
		this.tanka = tanka;
	}
	public Integer getGetugaku () {
		return this.getugaku;
	}
	public void setGetugaku (Integer getugaku) {
		this.getugaku = getugaku;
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
	public JKtcsk getJKtcsk () {
		return this.JKtcsk;
	}
	public void setJKtcsk (JKtcsk JKtcsk) {
		this.JKtcsk = JKtcsk;
	}

	/**
	 * Prints only the key; printing the JKtcsk link here would pull its fields into the output as
	 * well.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	/**
	 * Compares only comp_id and ignores the JKtcsk link and all values. Two children with equal
	 * keys are therefore equal even when they point to different JKtcsk objects.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKybt) ) return false;
		JKybt castOther = (JKybt) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}
	/**
	 * Hashes comp_id only, which matches equals. If the key changes while this object sits in a
	 * hash-based JKybts set, the object is left in the wrong bucket and can no longer be found
	 * there.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	/**
	 * Initialized eagerly. Together with the checks in both accessors, this keeps the map from
	 * ever being returned as null.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		if(customProps == null){
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	/**
	 * Null becomes a fresh empty map. A non-null map is held by reference, not copied, so edits
	 * made through either reference are seen by both.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
