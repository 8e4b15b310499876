package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Row identified only by comp_id; kojinId, kingaku and the JKeyak link take no part in equals,
 * hashCode or toString.
 */
public class JKykct implements Serializable {
	private JKykctPK comp_id;
	private Integer kojinId;
	/**
	 * Primitive int, so it cannot be null and is 0 after the no-argument constructor.
	 */
	private int kingaku;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The field name matches the type JKeyak; in expressions it resolves to this field, as in the
	 * assignments to it.
	 */
	private JKeyak JKeyak;
	public JKykct(JKykctPK comp_id, Integer kojinId, int kingaku,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, JKeyak jKeyak) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.kingaku = kingaku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		JKeyak = jKeyak;
	}
	public JKykct() {
		super();
	}
	/**
	 * Leaves the audit fields and JKeyak null.
	 */
	public JKykct(JKykctPK comp_id, Integer kojinId, int kingaku) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.kingaku = kingaku;
	}
	/**
	 * @return the comp_id
	 */
	public JKykctPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id the comp_id to set
	 */
	public void setComp_id(JKykctPK comp_id) {
		this.comp_id = comp_id;
	}
	/**
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}
	/**
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return the kingaku
	 */
	public int getKingaku() {
		return kingaku;
	}
	/**
	 * @param kingaku the kingaku to set
	 */
	public void setKingaku(int kingaku) {
		this.kingaku = kingaku;
	}
	/**
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	/**
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	/**
	 * @return the createdy
	 */
	public Date getCreatedy() {
		return createdy;
	}
	/**
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}
	/**
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}
	/**
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}
	/**
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	/**
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}
	/**
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}
	/**
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	/**
	 * @return the jKeyak
	 */
	public JKeyak getJKeyak() {
		return JKeyak;
	}
	/**
	 * @param jKeyak the jKeyak to set
	 */
	public void setJKeyak(JKeyak jKeyak) {
		JKeyak = jKeyak;
	}
	public String toString() {
		// Prints the key only, so JKeyak is not read here.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKykct))
			return false;
		JKykct castOther = (JKykct) other;
		// Two instances whose comp_id is null on both sides are equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash follows comp_id; changing the key of an object held in a hashed collection
		// strands it under the old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; hands back the live map, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets to an empty map; any other map is shared with the caller, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
