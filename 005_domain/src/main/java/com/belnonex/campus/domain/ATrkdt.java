/*
 * Serializable record keyed by an ATrkdtPK, carrying torikmkn, six further values, an ATrkkn
 * reference and a side map of extra properties. Its identity is the key alone: equals and hashCode
 * both read only comp_id, so they agree with each other and ignore every other field. Neither this
 * class nor ATrkkn adds the record to ATrkkn's set or checks it against the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ATrkdt implements Serializable {
	private ATrkdtPK comp_id;
	private String torikmkn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private com.belnonex.campus.domain.ATrkkn ATrkkn;

	/**
	 * Assigns each argument as given, unchecked; customProps already holds its empty map when this
	 * body runs.
	 */
	public ATrkdt(ATrkdtPK comp_id, String torikmkn, Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, com.belnonex.campus.domain.ATrkkn ATrkkn) {
		super();
		this.comp_id = comp_id;
		this.torikmkn = torikmkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.ATrkkn = ATrkkn;
	}
	
	public ATrkdt() {
	}

	/**
	 * Sets only the key and torikmkn; the other fields, including ATrkkn, stay null.
	 */
	public ATrkdt(ATrkdtPK comp_id, String torikmkn) {
		super();
		this.comp_id = comp_id;
		this.torikmkn = torikmkn;
	}

	

	public ATrkdtPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(ATrkdtPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getTorikmkn() {
		return torikmkn;
	}

	public void setTorikmkn(String torikmkn) {
		this.torikmkn = torikmkn;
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

	public com.belnonex.campus.domain.ATrkkn getATrkkn() {
		return ATrkkn;
	}

	/**
	 * Sets this reference only; the ATrkdts set inside the given ATrkkn is left unchanged.
	 */
	public void setATrkkn(com.belnonex.campus.domain.ATrkkn aTrkkn) {
		ATrkkn = aTrkkn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Delegates to ATrkdtPK.equals through EqualsBuilder. Keys ("X",1) and ("X",1) match even when
	 * torikmkn differs, while ("X",1) and ("X",2) do not. Two records whose comp_id are both null
	 * count as equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof ATrkdt))
			return false;
		ATrkdt castOther = (ATrkdt) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes the same single value that equals compares, so equal records get equal hashes. If
	 * comp_id changes after the record is put in a HashSet, later lookups use the new hash and
	 * miss it.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Hands out the live map, and replaces a null field with a fresh empty map, so callers never
	 * receive null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// null change empty hashMap
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
