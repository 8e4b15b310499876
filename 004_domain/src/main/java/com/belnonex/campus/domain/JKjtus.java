/*
 * Holds one record of Integer, String, BigDecimal and Date values keyed by a composite JKjtusPK,
 * together with a JKnbt reference and a map of extra properties. Identity rests on comp_id alone:
 * equals, hashCode and toString ignore every other field, including the JKnbt reference and
 * customProps. Values are stored as given, with no checks.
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

public class JKjtus implements Serializable {

	// Fields

	private JKjtusPK comp_id;

	private Integer kojinId;

	private String tukincd;

	private String tukinstt;

	private String tukinend;

	private BigDecimal kyori;

	private Integer kng1mon;

	private Integer kng3mon;

	private Integer kng6mon;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Held by reference and set only by the full constructor or setJKnbt. The minimal and default
	 * constructors leave it null, and toString never follows it.
	 */
	private JKnbt JKnbt;

	/**
	 * 全量列构造方法
	 */
	public JKjtus(JKjtusPK comp_id, Integer kojinId, String tukincd, String tukinstt, String tukinend, BigDecimal kyori, Integer kng1mon, Integer kng3mon, Integer kng6mon, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JKnbt JKnbt) {
       // Assigns all fifteen arguments unchanged. The Date and JKnbt arguments are shared with the
       // caller rather than copied.
       this.comp_id = comp_id;
       this.kojinId = kojinId;
       this.tukincd = tukincd;
       this.tukinstt = tukinstt;
       this.tukinend = tukinend;
       this.kyori = kyori;
       this.kng1mon = kng1mon;
       this.kng3mon = kng3mon;
       this.kng6mon = kng6mon;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.JKnbt = JKnbt;
   }
   
	/** default constructor */
	public JKjtus() {
	}

	/** minimal constructor */
	public JKjtus(JKjtusPK comp_id, Integer kojinId) {
		// Only the key and kojinId are set, and every other field, the JKnbt reference included,
		// stays null. customProps is already an empty map from its initializer.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}

	public JKjtusPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKjtusPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getTukincd() {
		return this.tukincd;
	}

	public void setTukincd(String tukincd) {
		this.tukincd = tukincd;
	}

	public String getTukinstt() {
		return this.tukinstt;
	}

	public void setTukinstt(String tukinstt) {
		this.tukinstt = tukinstt;
	}

	public String getTukinend() {
		return this.tukinend;
	}

	public void setTukinend(String tukinend) {
		this.tukinend = tukinend;
	}

	public BigDecimal getKyori() {
		return this.kyori;
	}

	public void setKyori(BigDecimal kyori) {
		this.kyori = kyori;
	}

	public Integer getKng1mon() {
		return this.kng1mon;
	}

	public void setKng1mon(Integer kng1mon) {
		this.kng1mon = kng1mon;
	}

	public Integer getKng3mon() {
		return this.kng3mon;
	}

	public void setKng3mon(Integer kng3mon) {
		this.kng3mon = kng3mon;
	}

	public Integer getKng6mon() {
		return this.kng6mon;
	}

	public void setKng6mon(Integer kng6mon) {
		this.kng6mon = kng6mon;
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

	public JKnbt getJKnbt() {
		return this.JKnbt;
	}

	public void setJKnbt(JKnbt JKnbt) {
		this.JKnbt = JKnbt;
	}

	@Override
	public String toString() {
	   // Prints only comp_id, shown as its three parts by JKjtusPK.toString.
	   return new ToStringBuilder(this)
			   	.append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) )
			return true;
		if ( !(other instanceof JKjtus) )
			return false;
		JKjtus castOther = (JKjtus) other;
		// Compares keys only, so two instances whose keys are both null count as equal. A key
		// changed while the object is held in a hashed set strands it under its old hash.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
					.isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 17*37 + comp_id.hashCode(), or 629 for a null key.
		return new HashCodeBuilder()
			.append(getComp_id())
					.toHashCode();
	}
	
	private  Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null: it recreates an empty map if the field is null, so callers can add
	 * entries directly.
	 */
	public  Map<String, Object> getCustomProps() {
	    if (customProps == null) {
	    	customProps = new HashMap<String, Object>();
	    }
	    return customProps;
	}

	public void setCustomProps( Map<String, Object> customProps) {
	    // A null argument becomes a new empty map. Otherwise the given map is stored itself, so
	    // later edits by the caller show up here too.
	    if (customProps == null) {
	        this.customProps = new HashMap<String, Object>();
	    } else {
	        this.customProps = customProps;
	    }
	}

}
