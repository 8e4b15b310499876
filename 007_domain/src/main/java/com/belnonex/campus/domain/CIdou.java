/*
 * Holds one record keyed by a CIdouPK, with string, date and update-count fields that are only
 * stored and returned, never checked or converted. equals, hashCode and toString read nothing but
 * comp_id and ignore every other field. Two instances with the same key therefore compare equal
 * even when their data differs. A separate map, customProps, carries extra values and takes no
 * part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CIdou implements Serializable {

	/**
	 * Composite key and the only field that equals, hashCode and toString read. Changing it while
	 * the object sits in a HashSet, or serves as a HashMap key, leaves it in the wrong bucket, so
	 * later lookups miss it.
	 */
	private CIdouPK comp_id;
	
	private String idsybtkn;
	
	private String idounam;
	
	private Date idody;
	
	private Date idoenddy;
	
	private String riyuunam;
	
	private String riyuhosk;
	
	private String hizaigkn;
	
	private String zengaksk;
	
	private String znsyonam;
	
	private String rysaknam;
	
	private String ryunamC;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	/* constructors */
	public CIdou (
		CIdouPK comp_id,	
		String idsybtkn,	
		String idounam,	
		Date idody,	
		Date idoenddy,	
		String riyuunam,	
		String riyuhosk,	
		String hizaigkn,	
		String zengaksk,	
		String znsyonam,	
		String rysaknam,	
		String ryunamC,	
		Integer updateno,	
		Date createdy,	
		Date updatedy,	
		String updatskn,	
		String updatuid	
	 ){
		// Every argument is stored as given, with no null check or copy. The Date arguments stay
		// shared with the caller, so mutating them later changes this object too.
		this.comp_id = comp_id;	
		this.idsybtkn = idsybtkn;	
		this.idounam = idounam;	
		this.idody = idody;	
		this.idoenddy = idoenddy;	
		this.riyuunam = riyuunam;	
		this.riyuhosk = riyuhosk;	
		this.hizaigkn = hizaigkn;	
		this.zengaksk = zengaksk;	
		this.znsyonam = znsyonam;	
		this.rysaknam = rysaknam;	
		this.ryunamC = ryunamC;	
		this.updateno = updateno;	
		this.createdy = createdy;	
		this.updatedy = updatedy;	
		this.updatskn = updatskn;	
		this.updatuid = updatuid;	
	}

	/** default constructor */
	public CIdou() {
	}
	
	/**
	 * Fills only the key and idsybtkn; every other field stays null until a setter assigns it.
	 */
	public CIdou(
		CIdouPK comp_id,	
		String idsybtkn	
		){
		this.comp_id = comp_id;	
		this.idsybtkn = idsybtkn;	
	}
	/** primary key */
	public CIdouPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(CIdouPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getIdsybtkn() {
		return this.idsybtkn;
	}
	
	public void setIdsybtkn(String idsybtkn) {
		this.idsybtkn = idsybtkn;
	}

	public String getIdounam() {
		return this.idounam;
	}
	
	public void setIdounam(String idounam) {
		this.idounam = idounam;
	}

	public Date getIdody() {
		return this.idody;
	}
	
	public void setIdody(Date idody) {
		this.idody = idody;
	}

	public Date getIdoenddy() {
		return this.idoenddy;
	}
	
	public void setIdoenddy(Date idoenddy) {
		this.idoenddy = idoenddy;
	}

	public String getRiyuunam() {
		return this.riyuunam;
	}
	
	public void setRiyuunam(String riyuunam) {
		this.riyuunam = riyuunam;
	}

	public String getRiyuhosk() {
		return this.riyuhosk;
	}
	
	public void setRiyuhosk(String riyuhosk) {
		this.riyuhosk = riyuhosk;
	}

	public String getHizaigkn() {
		return this.hizaigkn;
	}
	
	public void setHizaigkn(String hizaigkn) {
		this.hizaigkn = hizaigkn;
	}

	public String getZengaksk() {
		return this.zengaksk;
	}
	
	public void setZengaksk(String zengaksk) {
		this.zengaksk = zengaksk;
	}

	public String getZnsyonam() {
		return this.znsyonam;
	}
	
	public void setZnsyonam(String znsyonam) {
		this.znsyonam = znsyonam;
	}

	public String getRysaknam() {
		return this.rysaknam;
	}
	
	public void setRysaknam(String rysaknam) {
		this.rysaknam = rysaknam;
	}

	public String getRyunamC() {
		return this.ryunamC;
	}
	
	public void setRyunamC(String ryunamC) {
		this.ryunamC = ryunamC;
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


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		// A null argument fails the instanceof test and returns false, while an instance of a
		// subclass passes it.
		if ( !(other instanceof CIdou) ) return false;
		CIdou castOther = (CIdou) other;
		// Delegates to CIdouPK.equals, which compares both key parts. EqualsBuilder treats two
		// null keys as equal, so two instances without a key compare equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, and a
		// null key adds 0. Every instance without a key therefore hashes to 17 * 37 = 629, which
		// stays consistent with equals.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
		  
		  
	/**
	 * Created eagerly when the object is built, so a new object never returns null from
	 * getCustomProps.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * 他のテーブルと結合した際のカスタムプロパティーを格納します。
	 * キーは任意ですが、"テーブル名_カラム名"に統一してください（例 B_HAKKOU_PROD_INFO）
	 */
	public Map<String, Object> getCustomProps() {
		// Replaces a null field with an empty map on first access, so callers can put into the
		// result without checking for null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		// Returns the live map, not a copy, so entries a caller adds stay on this object.
		return customProps;
	}
	
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to an empty map instead of storing null. A non-null map
		// is kept by reference, so later changes by its owner show through here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
