/*
 * Holds one record identified by the Long hatureno, and carries a kyuskflg string, a tekenddy
 * date, stt-prefixed and end-prefixed Integer values, the jirjiycd and kyjrjycd codes, the
 * kyhturdy, kykistdy and kykiendy dates, the update fields and a reference to a JHatri object.
 * Unlike JKysai and JKyshi, it overrides neither equals nor hashCode, so two instances are equal
 * only when they are the same object, even if their hatureno values match. The getters and setters
 * pass values through without checks, and toString shows hatureno only. A customProps map carries
 * extra values that affect nothing else.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * POJO 表単位エンティティクラス
 */
public class JKysji implements Serializable {

	private Long hatureno;
	
	private String kyuskflg;
	
	private Date tekenddy;
	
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
	
	private String jirjiycd;
	
	private Date kyhturdy;
	
	private String kyjrjycd;
	
	private Date kykistdy;
	
	private Date kykiendy;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	private JHatri JHatri;
	

	/**
	 * プロパティの設定を行う完全版です。
	 */
	public JKysji(Long hatureno, String kyuskflg, Date tekenddy, Integer sttchobs, Integer sttchobb, Integer sttchori, Integer stttsubs, Integer stttsubb, Integer stttsuri, Integer endchobs, Integer endchobb, Integer endtsubs, Integer endtsubb, String jirjiycd, Date kyhturdy, String kyjrjycd, Date kykistdy, Date kykiendy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JHatri JHatri) {
	
		// Every argument, the JHatri reference included, is stored as given; nulls are kept rather
		// than defaulted.
		this.hatureno = hatureno;
		
		this.kyuskflg = kyuskflg;
		
		this.tekenddy = tekenddy;
		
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
		
		this.jirjiycd = jirjiycd;
		
		this.kyhturdy = kyhturdy;
		
		this.kyjrjycd = kyjrjycd;
		
		this.kykistdy = kykistdy;
		
		this.kykiendy = kykiendy;
		
		this.updateno = updateno;
		
		this.createdy = createdy;
		
		this.updatedy = updatedy;
		
		this.updatskn = updatskn;
		
		this.updatuid = updatuid;
		
		this.JHatri = JHatri;
		
	}

	/**
	 * デフォルトのコンストラクタです。
	 */
	public JKysji() {
	}

	/**
	 * 必須プロパティの設定を行うコンストラクタです。
	 */
	public JKysji(Long hatureno) {
		
		// Only hatureno is set. Every other field, JHatri included, stays null, while customProps
		// starts as an empty map from its initializer.
		this.hatureno = hatureno;
		
	}

	public Long getHatureno() {
	  return this.hatureno;
	}

	/**
	 * Changing hatureno changes toString output but not equality or hashing, which stay those
	 * inherited from Object.
	 */
	public void setHatureno(Long hatureno) {
	  this.hatureno = hatureno;
	}
	
	public String getKyuskflg() {
	  return this.kyuskflg;
	}

	public void setKyuskflg(String kyuskflg) {
	  this.kyuskflg = kyuskflg;
	}
	
	public Date getTekenddy() {
	  return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
	  this.tekenddy = tekenddy;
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
	
	public String getJirjiycd() {
	  return this.jirjiycd;
	}

	public void setJirjiycd(String jirjiycd) {
	  this.jirjiycd = jirjiycd;
	}
	
	public Date getKyhturdy() {
	  return this.kyhturdy;
	}

	public void setKyhturdy(Date kyhturdy) {
	  this.kyhturdy = kyhturdy;
	}
	
	public String getKyjrjycd() {
	  return this.kyjrjycd;
	}

	public void setKyjrjycd(String kyjrjycd) {
	  this.kyjrjycd = kyjrjycd;
	}
	
	public Date getKykistdy() {
	  return this.kykistdy;
	}

	public void setKykistdy(Date kykistdy) {
	  this.kykistdy = kykistdy;
	}
	
	public Date getKykiendy() {
	  return this.kykiendy;
	}

	public void setKykiendy(Date kykiendy) {
	  this.kykiendy = kykiendy;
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
	
	public JHatri getJHatri() {
	  return this.JHatri;
	}

	public void setJHatri(JHatri JHatri) {
	  this.JHatri = JHatri;
	}
	


	@Override
	public String toString() {
		// Prints hatureno alone; with ToStringBuilder's default style, a null value appears as
		// <null>.
		return new ToStringBuilder(this)
		.append("hatureno", getHatureno())
		.toString();
	}
 
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// Creates the map if it is null, so the caller always gets a non-null live map, and any
		// changes made to it stay on this entity.
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, so the caller and the
		// entity share it.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
