/*
 * Record identified by an SKktrkPK composite key that also carries an Integer, two Dates, two
 * strings, a reference to one SKjtrk object and a free-form property map. equals and hashCode come
 * from comp_id alone, so the other fields and the SKjtrk link never affect comparison. The key has
 * to be set, through a constructor or setComp_id, before the object goes into a hash-based
 * collection, and must stay unchanged while it is there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKktrk implements Serializable {

	private SKktrkPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private SKjtrk SKjtrk;

	public SKktrk(SKktrkPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, SKjtrk SKjtrk) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKjtrk = SKjtrk;
	}

	public SKktrk() {
	}

	/**
	 * Sets only the key; every other field stays null, which is still enough for equals and
	 * hashCode to work.
	 */
	public SKktrk(SKktrkPK comp_id) {
		this.comp_id = comp_id;
	}

	public SKktrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKktrkPK comp_id) {
		this.comp_id = comp_id;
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

	public SKjtrk getSKjtrk() {
		return this.SKjtrk;
	}

	public void setSKjtrk(SKjtrk SKjtrk) {
		this.SKjtrk = SKjtrk;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Delegates to SKktrkPK.equals on comp_id; two objects whose comp_id is null are equal to each
	 * other, while a null key and a non-null key are not.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof SKktrk))
			return false;
		SKktrk castOther = (SKktrk) other;

		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Gives 17 * 37 = 629 plus comp_id.hashCode(), or just 629 when comp_id is null; replacing the
	 * key after insertion into a HashSet leaves the entry filed under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the map handed out is the live one, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets the field to an empty map; otherwise the caller's map is shared, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}
}
