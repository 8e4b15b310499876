/*
 * Holds one record identified by the composite JKysaiPK in comp_id, along with further date, code
 * and number fields and a reference to a JJnkjn object. Callers build it through one of the three
 * constructors and then read or fill it through plain getters and setters, none of which check
 * their values. equals, hashCode and toString depend only on comp_id, so two instances with the
 * same key are treated as the same record whatever their other fields hold. A customProps map
 * travels alongside and never takes part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * POJO 表単位エンティティクラス
 */
public class JKysai implements Serializable {

	/** 主キー */
	private JKysaiPK comp_id;
	
	private Date tekenddy;
	
	private String tantokyu;
	
	private String chotokyu;
	
	private String kyosaino;
	
	private String kykanykn;
	
	private Integer kyuyog;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	private Integer updateno;
	
	private String gkkigono;
	
	private JJnkjn JJnkjn;
	

	/**
	 * プロパティの設定を行う完全版です。
	 */
	public JKysai(JKysaiPK comp_id, Date tekenddy, String tantokyu, String chotokyu, String kyosaino, String kykanykn, Integer kyuyog, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, String gkkigono, JJnkjn JJnkjn) {
	
		// Every argument is assigned as given, with no null checks and no copies, so the caller's
		// Date objects are shared with this entity.
		this.comp_id = comp_id;
		
		this.tekenddy = tekenddy;
		
		this.tantokyu = tantokyu;
		
		this.chotokyu = chotokyu;
		
		this.kyosaino = kyosaino;
		
		this.kykanykn = kykanykn;
		
		this.kyuyog = kyuyog;
		
		this.createdy = createdy;
		
		this.updatedy = updatedy;
		
		this.updatskn = updatskn;
		
		this.updatuid = updatuid;
		
		this.updateno = updateno;
		
		this.gkkigono = gkkigono;
		
		this.JJnkjn = JJnkjn;
		
	}

	/**
	 * デフォルトのコンストラクタです。
	 */
	public JKysai() {
	}

	/**
	 * 必須プロパティの設定を行うコンストラクタです。
	 */
	public JKysai(JKysaiPK comp_id, Date tekenddy, String kykanykn) {
		
		// Only comp_id, tekenddy and kykanykn are set, so every other field, JJnkjn included,
		// stays null. customProps still starts as an empty map, because field initializers run
		// before the constructor body.
		this.comp_id = comp_id;
		
		this.tekenddy = tekenddy;
		
		this.kykanykn = kykanykn;
		
	}

	public JKysaiPK getComp_id() {
	  return this.comp_id;
	}

	public void setComp_id(JKysaiPK comp_id) {
	  // comp_id feeds equals and hashCode, so do not change it while the entity sits in a HashSet
	  // or serves as a HashMap key, or later lookups will miss it.
	  this.comp_id = comp_id;
	}
	
	public Date getTekenddy() {
	  return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
	  this.tekenddy = tekenddy;
	}
	
	public String getTantokyu() {
	  return this.tantokyu;
	}

	public void setTantokyu(String tantokyu) {
	  this.tantokyu = tantokyu;
	}
	
	public String getChotokyu() {
	  return this.chotokyu;
	}

	public void setChotokyu(String chotokyu) {
	  this.chotokyu = chotokyu;
	}
	
	public String getKyosaino() {
	  return this.kyosaino;
	}

	public void setKyosaino(String kyosaino) {
	  this.kyosaino = kyosaino;
	}
	
	public String getKykanykn() {
	  return this.kykanykn;
	}

	public void setKykanykn(String kykanykn) {
	  this.kykanykn = kykanykn;
	}
	
	public Integer getKyuyog() {
	  return this.kyuyog;
	}

	public void setKyuyog(Integer kyuyog) {
	  this.kyuyog = kyuyog;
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
	
	public Integer getUpdateno() {
	  return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
	  this.updateno = updateno;
	}
	
	public String getGkkigono() {
	  return this.gkkigono;
	}

	public void setGkkigono(String gkkigono) {
	  this.gkkigono = gkkigono;
	}
	
	public JJnkjn getJJnkjn() {
	  return this.JJnkjn;
	}

	public void setJJnkjn(JJnkjn JJnkjn) {
	  this.JJnkjn = JJnkjn;
	}
	


	@Override
	public String toString() {
		// Only the key is printed, so records that differ in other fields look identical in this
		// output.
		return new ToStringBuilder(this)
		.append("comp_id", getComp_id())
		.toString();
	}
 
	@Override
	public boolean equals(Object other) {
	      if ( (this == other ) ) return true;
		  if ( (other == null ) ) return false;
		  if ( !(other instanceof JKysai) ) return false;
		  JKysai castOther = (JKysai) other;

		// Equality rests on JKysaiPK.equals alone, and EqualsBuilder treats two null keys as
		// equal, so two instances that both lack a key compare equal.
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}

	@Override
	public int hashCode() {
	     // HashCodeBuilder starts at 17 and multiplies by 37 for comp_id alone, which keeps it
	     // consistent with equals; a null comp_id gives 17 × 37 = 629.
	     return new HashCodeBuilder()
		   .append(getComp_id())
		   .toHashCode();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// The getter recreates an empty map if the field is null, so callers always get a map. It
		// returns the live map, so entries the caller puts into it change this entity.
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to a new empty map instead of storing null. A non-null
		// map is kept by reference, so later changes the caller makes to it show through this
		// entity.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
