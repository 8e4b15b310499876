/*
 * Holds one record keyed by a CJyusyPK, together with a flag, names, postal and contact strings
 * and update-tracking fields. All of these are plain stored values with no validation or
 * formatting. equals, hashCode and toString use comp_id alone, so two instances with one key count
 * as the same record even when their other fields differ. An extra map, customProps, carries
 * values outside these fields and is ignored by equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CJyusy implements Serializable {

	/**
	 * The only input to equality and hashing. Altering it while the object is held in a HashSet,
	 * or serves as a HashMap key, makes later lookups miss it.
	 */
	private CJyusyPK comp_id;
	
	/**
	 * Kept as a String, so any text is accepted; nothing in this class limits it to particular
	 * values.
	 */
	private String genjyuflg;
	
	private String jyusynam;
	
	private String zokugara;
	
	private String kyonamC;
	
	private String kyonamK;
	
	private String jyuzipno;
	
	private String jyuadres;
	
	private String jyutelno;
	
	private String jyufaxno;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	/* constructors */
	public CJyusy (
		CJyusyPK comp_id,	
		String genjyuflg,	
		String jyusynam,	
		String zokugara,	
		String kyonamC,	
		String kyonamK,	
		String jyuzipno,	
		String jyuadres,	
		String jyutelno,	
		String jyufaxno,	
		Integer updateno,	
		Date createdy,	
		Date updatedy,	
		String updatskn,	
		String updatuid	
	 ){
		// Each argument is assigned as is, and the Date objects are shared with the caller rather
		// than copied.
		this.comp_id = comp_id;	
		this.genjyuflg = genjyuflg;	
		this.jyusynam = jyusynam;	
		this.zokugara = zokugara;	
		this.kyonamC = kyonamC;	
		this.kyonamK = kyonamK;	
		this.jyuzipno = jyuzipno;	
		this.jyuadres = jyuadres;	
		this.jyutelno = jyutelno;	
		this.jyufaxno = jyufaxno;	
		this.updateno = updateno;	
		this.createdy = createdy;	
		this.updatedy = updatedy;	
		this.updatskn = updatskn;	
		this.updatuid = updatuid;	
	}

	/** default constructor */
	public CJyusy() {
	}
	
	/**
	 * Sets the key and jyusynam only; every other field stays null.
	 */
	public CJyusy(
		CJyusyPK comp_id,	
		String jyusynam	
		){
		this.comp_id = comp_id;	
		this.jyusynam = jyusynam;	
	}
	/** primary key */
	public CJyusyPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(CJyusyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getGenjyuflg() {
		return this.genjyuflg;
	}
	
	public void setGenjyuflg(String genjyuflg) {
		this.genjyuflg = genjyuflg;
	}

	public String getJyusynam() {
		return this.jyusynam;
	}
	
	public void setJyusynam(String jyusynam) {
		this.jyusynam = jyusynam;
	}

	public String getZokugara() {
		return this.zokugara;
	}
	
	public void setZokugara(String zokugara) {
		this.zokugara = zokugara;
	}

	public String getKyonamC() {
		return this.kyonamC;
	}
	
	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	public String getKyonamK() {
		return this.kyonamK;
	}
	
	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	public String getJyuzipno() {
		return this.jyuzipno;
	}
	
	public void setJyuzipno(String jyuzipno) {
		this.jyuzipno = jyuzipno;
	}

	public String getJyuadres() {
		return this.jyuadres;
	}
	
	public void setJyuadres(String jyuadres) {
		this.jyuadres = jyuadres;
	}

	public String getJyutelno() {
		return this.jyutelno;
	}
	
	public void setJyutelno(String jyutelno) {
		this.jyutelno = jyutelno;
	}

	public String getJyufaxno() {
		return this.jyufaxno;
	}
	
	public void setJyufaxno(String jyufaxno) {
		this.jyufaxno = jyufaxno;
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
		// Checks for the same reference first; after that, a null argument or one that is not a
		// CJyusy returns false.
		if ( this == other ) return true;
		if ( !(other instanceof CJyusy) ) return false;
		CJyusy castOther = (CJyusy) other;
		// Delegates to CJyusyPK.equals, and two null keys are treated as equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// A null key adds 0, so every instance without a key hashes to 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
		  
		  
	/**
	 * Created with the object, so a freshly built instance never hands out null.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * 他のテーブルと結合した際のカスタムプロパティーを格納します。
	 * キーは任意ですが、"テーブル名_カラム名"に統一してください（例 B_HAKKOU_PROD_INFO）
	 */
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null and returns the live map, not a copy.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	
	public void setCustomProps(Map<String, Object> customProps) {
		// Null is replaced by a new empty map; otherwise the caller's own map is stored, and its
		// later changes appear here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
