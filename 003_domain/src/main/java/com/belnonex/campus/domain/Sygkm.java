/*
 * Holds one Sygkm record keyed by SygkmPK in comp_id, with getnenkn, taiyomei, jyukyucd, remark,
 * the update bookkeeping fields and a reference to a Syogk object. Equality and hash depend only
 * on comp_id, so two instances with the same key count as the same record whatever their other
 * values or their syogk link. customProps gives callers a separate name-to-value map that is never
 * null when read and is left out of equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sygkm  implements Serializable {

	// Fields

	private SygkmPK comp_id;
	private String getnenkn;
	private Integer taiyomei;
	private String jyukyucd;
	private String remark;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Held as a plain reference that nothing here keeps consistent with comp_id; equals, hashCode
	 * and toString never read it, so comparing or printing a Sygkm does not touch the linked
	 * Syogk.
	 */
	private Syogk syogk;
	
	// Constructors

	/** 全項目を定義可能なフルコンストラクタ */
	public Sygkm(SygkmPK comp_id, String getnenkn, Integer taiyomei, String jyukyucd, String remark, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Syogk syogk) {
		// Stores all eleven arguments as given, syogk included, without checks.
		this.comp_id = comp_id;
		this.getnenkn = getnenkn;
		this.taiyomei = taiyomei;
		this.jyukyucd = jyukyucd;
		this.remark = remark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.syogk = syogk;
	}

	/** 割り当て最小限のデフォルトコンストラクタ */
	public Sygkm() {}
	

	/** 割り当て最小限の拡張コンストラクタ */
	public Sygkm(SygkmPK comp_id
	) { 
		// Sets only the key; every other field, syogk included, stays null until set.
		this.comp_id = comp_id;
	}

	// Property accessors

	public SygkmPK getComp_id() {
		return this.comp_id;
	}
	
	/**
	 * Replacing comp_id changes equals and hashCode, so do it before the entity goes into a
	 * hash-based collection.
	 */
	public void setComp_id(SygkmPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getGetnenkn() {
		return this.getnenkn;
	}
	
	public void setGetnenkn(String getnenkn) {
		this.getnenkn = getnenkn;
	}
	
	public Integer getTaiyomei() {
		return this.taiyomei;
	}
	
	public void setTaiyomei(Integer taiyomei) {
		this.taiyomei = taiyomei;
	}
	
	public String getJyukyucd() {
		return this.jyukyucd;
	}
	
	public void setJyukyucd(String jyukyucd) {
		this.jyukyucd = jyukyucd;
	}
	
	public String getRemark() {
		return this.remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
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
	public Syogk getSyogk() {
		return this.syogk;
	}
	
	/**
	 * Replacing the link leaves comp_id, and with it equals and hashCode, unchanged.
	 */
	public void setSyogk(Syogk syogk) {
		this.syogk = syogk;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints only comp_id through SygkmPK.toString, so the syogk link is not followed.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 複合キーが一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Sygkm) ) return false;
		Sygkm castOther = (Sygkm) other;
		// Instances of any other class never match, and two instances whose comp_id are both null
		// compare equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Gives 629 plus the key's hashCode, or 629 alone when comp_id is null, in step with
		// equals, which also reads only comp_id.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

//----------------------------------------------------------
// CUSTOM PROPERTIES (AFTER HERE)
//----------------------------------------------------------

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so a caller's puts stay on this entity; an empty map is
	 * created if the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}

	/** null が渡された場合は空のマップを設定する */
	public void setCustomProps(Map<String, Object> customProps) {
		// A non-null map is kept by reference, so the caller's later changes to it are visible
		// through getCustomProps.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
