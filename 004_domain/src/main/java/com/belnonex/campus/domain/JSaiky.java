/*
 * Mutable record keyed by a JSaikyPK comp_id. It holds a few codes, the integers kyu and gou, an
 * amount, update bookkeeping fields and a reference to a JSaiyj object. It follows the same
 * pattern as JSaike: equals and hashCode depend only on comp_id, toString prints only comp_id, and
 * the getter and setter keep the extra-properties map non-null.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSaiky entity.
 */

public class JSaiky implements java.io.Serializable {

	// Fields

	private JSaikyPK comp_id;
	private String eda;
	private String kyryhycd;
	private Integer kyu;
	private Integer gou;
	private Integer kingaku;
	private String yukreckn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The field has the same name as its type. Inside expressions in this class, the bare name
	 * resolves to this field.
	 */
	private JSaiyj JSaiyj;

	// Constructors

	/** full constructor */
	public JSaiky(JSaikyPK comp_id, String eda, String kyryhycd, Integer kyu,
			Integer gou, Integer kingaku, String yukreckn, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			JSaiyj JSaiyj) {
		
		this.comp_id = comp_id;
		this.eda = eda;
		this.kyryhycd = kyryhycd;
		this.kyu = kyu;
		this.gou = gou;
		this.kingaku = kingaku;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JSaiyj = JSaiyj;
	}

	/** default constructor */
	public JSaiky() {
	}

	/** minimal constructor */
	public JSaiky(JSaikyPK comp_id) {
		this.comp_id = comp_id;
	}

	// Property accessors

	public JSaikyPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Because comp_id drives equals and hashCode, change it only while the object is outside any
	 * HashSet or map key set.
	 */
	public void setComp_id(JSaikyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getEda() {
		return this.eda;
	}

	public void setEda(String eda) {
		this.eda = eda;
	}

	public String getKyryhycd() {
		return this.kyryhycd;
	}

	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	public Integer getKyu() {
		return this.kyu;
	}

	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	public Integer getGou() {
		return this.gou;
	}

	public void setGou(Integer gou) {
		this.gou = gou;
	}

	public Integer getKingaku() {
		return this.kingaku;
	}

	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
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

	public JSaiyj getJSaiyj() {
		return this.JSaiyj;
	}

	public void setJSaiyj(JSaiyj JSaiyj) {
		this.JSaiyj = JSaiyj;
	}

	public String toString() {
		return new ToStringBuilder(this).append(
				"comp_id", getComp_id()).toString();
	}

	/**
	 * Two JSaiky objects are equal when their JSaikyPK keys match on saiyoNo and both dates.
	 * kingaku, kyu, gou and the JSaiyj link play no part.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JSaiky)) {
			return false;
		}
		JSaiky castOther = (JSaiky) other;
		return new EqualsBuilder().append(
				this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id, which keeps the hash consistent with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * カスタムフィールドのMapを取得します。
	 */
	public Map<String, Object> getCustomProps() {
		// Never returns null: if the map is missing, it is replaced by a new empty one first.
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
 
	/**
	 * カスタムフィールドのMapを設定します。
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to an empty map. Otherwise the given map is stored
		// without copying, so the caller's later edits show up here.
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
