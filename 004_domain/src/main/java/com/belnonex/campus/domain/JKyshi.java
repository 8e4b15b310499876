/*
 * Holds one record identified by the composite JKyshiPK in comp_id, and carries kojinId, the
 * kikastdy and kikaendy dates, a group of stt-prefixed and end-prefixed Integer values, and the
 * updateno, createdy, updatedy, updatskn and updatuid fields. The getters and setters pass values
 * straight through, so callers must keep any consistency between the two dates or between the
 * Integer values. Identity, hashing and toString rely on comp_id alone, and kojinId is an ordinary
 * field outside the key. A customProps map carries extra values outside that identity.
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
public class JKyshi implements Serializable {

	/** 主キー */
	private JKyshiPK comp_id;
	
	private Integer kojinId;
	
	private Date kikastdy;
	
	private Date kikaendy;
	
	private Integer sttchobs;
	
	private Integer sttchobb;
	
	private Integer sttchori;
	
	private Integer stttsubs;
	
	private Integer stttsubb;
	
	private Integer stttsuri;
	
	private Integer endchobs;
	
	private Integer endchobb;
	
	private Integer endtsubs;
	
	private Integer endtsubb;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	

	/**
	 * プロパティの設定を行う完全版です。
	 */
	public JKyshi(JKyshiPK comp_id, Integer kojinId, Date kikastdy, Date kikaendy, Integer sttchobs, Integer sttchobb, Integer sttchori, Integer stttsubs, Integer stttsubb, Integer stttsuri, Integer endchobs, Integer endchobb, Integer endtsubs, Integer endtsubb, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
	
		// Every reference is stored as given, and nothing is defaulted, so a null Integer stays
		// null rather than becoming zero.
		this.comp_id = comp_id;
		
		this.kojinId = kojinId;
		
		this.kikastdy = kikastdy;
		
		this.kikaendy = kikaendy;
		
		this.sttchobs = sttchobs;
		
		this.sttchobb = sttchobb;
		
		this.sttchori = sttchori;
		
		this.stttsubs = stttsubs;
		
		this.stttsubb = stttsubb;
		
		this.stttsuri = stttsuri;
		
		this.endchobs = endchobs;
		
		this.endchobb = endchobb;
		
		this.endtsubs = endtsubs;
		
		this.endtsubb = endtsubb;
		
		this.updateno = updateno;
		
		this.createdy = createdy;
		
		this.updatedy = updatedy;
		
		this.updatskn = updatskn;
		
		this.updatuid = updatuid;
		
	}

	/**
	 * デフォルトのコンストラクタです。
	 */
	public JKyshi() {
	}

	/**
	 * 必須プロパティの設定を行うコンストラクタです。
	 */
	public JKyshi(JKyshiPK comp_id, Integer kojinId, Date kikastdy, Date kikaendy) {
		
		// Sets the key, kojinId and the two dates; all stt-, end- and update fields stay null
		// until their setters are called.
		this.comp_id = comp_id;
		
		this.kojinId = kojinId;
		
		this.kikastdy = kikastdy;
		
		this.kikaendy = kikaendy;
		
	}

	public JKyshiPK getComp_id() {
	  return this.comp_id;
	}

	public void setComp_id(JKyshiPK comp_id) {
	  // Changing comp_id changes equals and hashCode, so do it only while the entity is outside
	  // any hash-based collection.
	  this.comp_id = comp_id;
	}
	
	/**
	 * equals never looks at kojinId, so two JKyshi objects with the same comp_id but different
	 * kojinId values are equal.
	 */
	public Integer getKojinId() {
	  return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
	  this.kojinId = kojinId;
	}
	
	public Date getKikastdy() {
	  return this.kikastdy;
	}

	public void setKikastdy(Date kikastdy) {
	  this.kikastdy = kikastdy;
	}
	
	public Date getKikaendy() {
	  return this.kikaendy;
	}

	public void setKikaendy(Date kikaendy) {
	  this.kikaendy = kikaendy;
	}
	
	public Integer getSttchobs() {
	  return this.sttchobs;
	}

	public void setSttchobs(Integer sttchobs) {
	  this.sttchobs = sttchobs;
	}
	
	public Integer getSttchobb() {
	  return this.sttchobb;
	}

	public void setSttchobb(Integer sttchobb) {
	  this.sttchobb = sttchobb;
	}
	
	public Integer getSttchori() {
	  return this.sttchori;
	}

	public void setSttchori(Integer sttchori) {
	  this.sttchori = sttchori;
	}
	
	public Integer getStttsubs() {
	  return this.stttsubs;
	}

	public void setStttsubs(Integer stttsubs) {
	  this.stttsubs = stttsubs;
	}
	
	public Integer getStttsubb() {
	  return this.stttsubb;
	}

	public void setStttsubb(Integer stttsubb) {
	  this.stttsubb = stttsubb;
	}
	
	public Integer getStttsuri() {
	  return this.stttsuri;
	}

	public void setStttsuri(Integer stttsuri) {
	  this.stttsuri = stttsuri;
	}
	
	public Integer getEndchobs() {
	  return this.endchobs;
	}

	public void setEndchobs(Integer endchobs) {
	  this.endchobs = endchobs;
	}
	
	public Integer getEndchobb() {
	  return this.endchobb;
	}

	public void setEndchobb(Integer endchobb) {
	  this.endchobb = endchobb;
	}
	
	public Integer getEndtsubs() {
	  return this.endtsubs;
	}

	public void setEndtsubs(Integer endtsubs) {
	  this.endtsubs = endtsubs;
	}
	
	public Integer getEndtsubb() {
	  return this.endtsubb;
	}

	public void setEndtsubb(Integer endtsubb) {
	  this.endtsubb = endtsubb;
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
		// Only the key is printed; the dates and Integer values do not appear.
		return new ToStringBuilder(this)
		.append("comp_id", getComp_id())
		.toString();
	}
 
	@Override
	public boolean equals(Object other) {
	      if ( (this == other ) ) return true;
		  if ( (other == null ) ) return false;
		  if ( !(other instanceof JKyshi) ) return false;
		  JKyshi castOther = (JKyshi) other;

		// Delegates to JKyshiPK.equals, which checks all three key parts. Two null keys also make
		// the entities equal.
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}

	@Override
	public int hashCode() {
	     // Hashes comp_id alone, in step with equals; a null comp_id gives 629.
	     return new HashCodeBuilder()
		   .append(getComp_id())
		   .toHashCode();
	}
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Creates an empty map if the field is null, so the result is never null. It returns the live
	 * map, so the caller's edits stay on this entity.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Null resets the field to a fresh empty map; any other map is kept by reference rather
		// than copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
