package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Row identified only by comp_id; the other fields take no part in equals, hashCode or toString.
 */
public class JKyhkh  implements Serializable {
	
	private JKyhkhPK comp_id;
	private Date tekenddy;
	private String kasgkijo;
	private String kasgkika;
	private String hkakegku;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	//コンストラクタ
	public JKyhkh(JKyhkhPK comp_id, Date tekenddy, String kasgkijo,
			String kasgkika, String hkakegku, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kasgkijo = kasgkijo;
		this.kasgkika = kasgkika;
		this.hkakegku = hkakegku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}
	
	public JKyhkh() {
		super();
	}

	/**
	 * All fields other than comp_id and tekenddy stay null.
	 */
	public JKyhkh(JKyhkhPK comp_id, Date tekenddy) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}

	/**
	 * @return the comp_id
	 */
	public JKyhkhPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id the comp_id to set
	 */
	public void setComp_id(JKyhkhPK comp_id) {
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
	 * @return the kasgkijo
	 */
	public String getKasgkijo() {
		return kasgkijo;
	}
	/**
	 * @param kasgkijo the kasgkijo to set
	 */
	public void setKasgkijo(String kasgkijo) {
		this.kasgkijo = kasgkijo;
	}
	/**
	 * @return the kasgkika
	 */
	public String getKasgkika() {
		return kasgkika;
	}
	/**
	 * @param kasgkika the kasgkika to set
	 */
	public void setKasgkika(String kasgkika) {
		this.kasgkika = kasgkika;
	}
	/**
	 * @return the hkakegku
	 */
	public String getHkakegku() {
		return hkakegku;
	}
	/**
	 * @param hkakegku the hkakegku to set
	 */
	public void setHkakegku(String hkakegku) {
		this.hkakegku = hkakegku;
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
	
	public String toString() {
		// Prints the key only; customProps and the data fields are left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKyhkh))
			return false;
		JKyhkh castOther = (JKyhkh) other;
		// Two instances with a null comp_id compare equal, since EqualsBuilder treats two nulls as
		// a match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash follows comp_id, so setting a new key, or changing a field inside it, while the
		// object sits in a HashSet or HashMap leaves it under the old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; a missing map is replaced by a new empty one, and the live map is
	 * returned, so changes to it stay on this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets to an empty map; any other map is stored as given, not copied, so the caller and
	 * this object share it.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
