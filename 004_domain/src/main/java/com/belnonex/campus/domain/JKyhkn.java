package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Row identified only by comp_id; toukyu, koyono and the JJnkjn link take no part in equals,
 * hashCode or toString.
 */
public class JKyhkn  implements Serializable {
	private JKyhknPK comp_id;
	private Date tekenddy;
	private String toukyu;
	private String koyono;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The field shares its name with the type JJnkjn; in expressions the name means this field, as
	 * in the assignments to it below.
	 */
	private JJnkjn JJnkjn;
	
	public JKyhkn(JKyhknPK comp_id, Date tekenddy, String toukyu,
			String koyono, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, JJnkjn jJnkjn) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.toukyu = toukyu;
		this.koyono = koyono;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		JJnkjn = jJnkjn;
	}

	public JKyhkn() {
		super();
	}

	/**
	 * Leaves toukyu, koyono, the audit fields and JJnkjn null.
	 */
	public JKyhkn(JKyhknPK comp_id, Date tekenddy) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}
	
	
	/**
	 * @return the comp_id
	 */
	public JKyhknPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id the comp_id to set
	 */
	public void setComp_id(JKyhknPK comp_id) {
		this.comp_id = comp_id;
	}
	/**
	 * @return the tekenddy
	 */
	public Date getTekenddy() {
		return tekenddy;
	}
	/**
	 * @param tekenddy the tekenddy to set
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	/**
	 * @return the toukyu
	 */
	public String getToukyu() {
		return toukyu;
	}
	/**
	 * @param toukyu the toukyu to set
	 */
	public void setToukyu(String toukyu) {
		this.toukyu = toukyu;
	}
	/**
	 * @return the koyono
	 */
	public String getKoyono() {
		return koyono;
	}
	/**
	 * @param koyono the koyono to set
	 */
	public void setKoyono(String koyono) {
		this.koyono = koyono;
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
	 * @return the jJnkjn
	 */
	public JJnkjn getJJnkjn() {
		return JJnkjn;
	}

	/**
	 * @param jJnkjn the jJnkjn to set
	 */
	public void setJJnkjn(JJnkjn jJnkjn) {
		JJnkjn = jJnkjn;
	}

	public String toString() {
		// Prints only the key, so JJnkjn is not read here.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKyhkn))
			return false;
		JKyhkn castOther = (JKyhkn) other;
		// With a null comp_id on both sides the two instances are equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash follows comp_id; changing the key while the object is in a hashed collection
		// leaves it under the old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the live map is returned, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets to an empty map; a non-null map is shared with the caller, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
