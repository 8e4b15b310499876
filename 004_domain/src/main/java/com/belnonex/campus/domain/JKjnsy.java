/*
 * Holds one record of plain values keyed by a composite JKjnsyPK, plus a map of extra properties.
 * Identity rests on comp_id alone: equals, hashCode and toString read nothing else. So two
 * instances with the same key but different tekenddy, kojinId or other values are equal. The key
 * compares its four parts field by field, which lets these objects serve in hashed collections by
 * key. The other fields are stored as given, with no checks.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjnsy implements Serializable {

	/**
	 * Sole input to equals, hashCode and toString. Two instances whose keys are both null compare
	 * equal, since EqualsBuilder treats two nulls as equal. Changing it while the object sits in a
	 * HashSet leaves it under its old hash.
	 */
	private JKjnsyPK comp_id;

	private Date tekenddy;

	private Integer kojinId;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String zaisknen;

	private Date zaisttdy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * 全量列构造方法
	 */
	public JKjnsy(JKjnsyPK comp_id, Date tekenddy, Integer kojinId,
			String settiCd, String syozkcd1, String syozkcd2, String syozkcd3,
			String syozkcd4, String syozkcd5, String zaisknen, Date zaisttdy,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		// Stores each argument as given, with no null checks. Date arguments are kept by
		// reference, so later changes to the caller's Date objects show here.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.zaisknen = zaisknen;
		this.zaisttdy = zaisttdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JKjnsy() {
	}

	/** minimal constructor */
	public JKjnsy(JKjnsyPK comp_id, Date tekenddy, Integer kojinId) {
		// Every other field stays null. customProps still starts as an empty map, because its
		// initializer runs before any constructor body.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
	}

	public JKjnsyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKjnsyPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getZaisknen() {
		return this.zaisknen;
	}

	public void setZaisknen(String zaisknen) {
		this.zaisknen = zaisknen;
	}

	public Date getZaisttdy() {
		return this.zaisttdy;
	}

	public void setZaisttdy(Date zaisttdy) {
		this.zaisttdy = zaisttdy;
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
		// Prints only comp_id, through JKjnsyPK.toString, or <null> when the key is unset.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof JKjnsy))
			return false;
		JKjnsy castOther = (JKjnsy) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 per append. That gives 17*37 +
		// comp_id.hashCode(), which is 629 plus the key's hash, or exactly 629 when comp_id is
		// null. This stays consistent with equals, which also uses only comp_id.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	private  Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null: a null field is replaced with a fresh map, so callers can put entries at
	 * once. The map takes no part in equals, hashCode or toString.
	 */
	public  Map<String, Object> getCustomProps() {
	    if (customProps == null) {
	    	customProps = new HashMap<String, Object>();
	    }
	    return customProps;
	}

	public void setCustomProps( Map<String, Object> customProps) {
	    // Null becomes a new empty map. Any other map is kept by reference, so the caller and this
	    // object share it and both see later edits.
	    if (customProps == null) {
	        this.customProps = new HashMap<String, Object>();
	    } else {
	        this.customProps = customProps;
	    }
	}

}
