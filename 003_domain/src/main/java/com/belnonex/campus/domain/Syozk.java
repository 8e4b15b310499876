/*
 * Holds one record as a mutable bean: a SyozkPK composite key, four szknam name strings, code,
 * flag, number and Date fields, and four raw sets (syszks, gakses, sinnies, ywszks). An instance
 * is built empty, from seven values or from all twenty-six values, and is otherwise filled through
 * setters that store arguments by reference. equals, hashCode and toString read only comp_id. A
 * separate customProps map keeps extra name/value pairs that no constructor sets and that identity
 * ignores.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Syozk implements Serializable {

	// Fields

	private SyozkPK comp_id;
	private String szknamC;
	private String szknamR;
	private String szknamK;
	private String szknamE;
	private String maxgrade;
	/**
	 * maxzaisu is the only Long field; all other numbers here are Integers. Every number is boxed
	 * and can be null.
	 */
	private Long maxzaisu;
	private String gakuicd;
	private String ilissect;
	private String ilisarea;
	private Integer validyF;
	private Integer validyT;
	private String gakseflg;
	private String kssyoflg;
	private String unigidcd;
	private String unigakkn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer minzinen;
	/**
	 * All four sets are raw, so their element types are not checked when they are stored or read.
	 */
	private Set syszks;
	private Set gakses;
	private Set sinnies;
	private Set ywszks;

	// Constructors

	/** full constructor */
	public Syozk(SyozkPK comp_id, String szknamC, String szknamR, String szknamK,
			String szknamE, String maxgrade, Long maxzaisu, String gakuicd, String ilissect, String ilisarea,
			Integer validyF, Integer validyT, String gakseflg, String kssyoflg,
			String unigidcd, String unigakkn, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Integer minzinen, Set syszks, Set gakses, Set sinnies, Set ywszks) {
		// Parameters follow the same order as the fields. Long runs of String and Integer
		// parameters mean that two swapped arguments still compile and land in the wrong fields.
		// The Sets and Dates are kept by reference and stay shared with the caller.
		this.comp_id = comp_id;
		this.szknamC = szknamC;
		this.szknamR = szknamR;
		this.szknamK = szknamK;
		this.szknamE = szknamE;
		this.maxgrade = maxgrade;
		this.maxzaisu = maxzaisu;
		this.gakuicd = gakuicd;
		this.ilissect = ilissect;
		this.ilisarea = ilisarea;
		this.validyF = validyF;
		this.validyT = validyT;
		this.gakseflg = gakseflg;
		this.kssyoflg = kssyoflg;
		this.unigidcd = unigidcd;
		this.unigakkn = unigakkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.minzinen = minzinen;
		this.syszks = syszks;
		this.gakses = gakses;
		this.sinnies = sinnies;
		this.ywszks = ywszks;
	}

	/** default constructor */
	public Syozk() {
	}

	/** minimal constructor */
	public Syozk(SyozkPK comp_id, String szknamC, String szknamR, Set syszks,
			Set gakses, Set sinnies, Set ywszks) {
		// The minimal form fills only the key, szknamC, szknamR and the four sets. Every other
		// field is null, while customProps keeps its empty map from the field initializer.
		this.comp_id = comp_id;
		this.szknamC = szknamC;
		this.szknamR = szknamR;
		this.syszks = syszks;
		this.gakses = gakses;
		this.sinnies = sinnies;
		this.ywszks = ywszks;
	}

	// Property accessors

	public SyozkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SyozkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSzknamC() {
		return this.szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getSzknamR() {
		return this.szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	public String getSzknamK() {
		return szknamK;
	}

	public void setSzknamK(String szknamK) {
		this.szknamK = szknamK;
	}

	public String getSzknamE() {
		return szknamE;
	}

	public void setSzknamE(String szknamE) {
		this.szknamE = szknamE;
	}

	public String getMaxgrade() {
		return maxgrade;
	}

	public void setMaxgrade(String maxgrade) {
		this.maxgrade = maxgrade;
	}

	public String getGakuicd() {
		return this.gakuicd;
	}

	public void setGakuicd(String gakuicd) {
		this.gakuicd = gakuicd;
	}

	public String getIlissect() {
		return ilissect;
	}

	public void setIlissect(String ilissect) {
		this.ilissect = ilissect;
	}

	public String getIlisarea() {
		return ilisarea;
	}

	public void setIlisarea(String ilisarea) {
		this.ilisarea = ilisarea;
	}

	public Integer getValidyF() {
		return this.validyF;
	}

	public void setValidyF(Integer validyF) {
		this.validyF = validyF;
	}

	public Integer getValidyT() {
		return this.validyT;
	}

	public void setValidyT(Integer validyT) {
		this.validyT = validyT;
	}

	public String getGakseflg() {
		return this.gakseflg;
	}

	public void setGakseflg(String gakseflg) {
		this.gakseflg = gakseflg;
	}

	public String getKssyoflg() {
		return this.kssyoflg;
	}

	public void setKssyoflg(String kssyoflg) {
		this.kssyoflg = kssyoflg;
	}

	public String getUnigidcd() {
		return this.unigidcd;
	}

	public void setUnigidcd(String unigidcd) {
		this.unigidcd = unigidcd;
	}

	public String getUnigakkn() {
		return this.unigakkn;
	}

	public void setUnigakkn(String unigakkn) {
		this.unigakkn = unigakkn;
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

	public Long getMaxzaisu() {
		return maxzaisu;
	}

	public void setMaxzaisu(Long maxzaisu) {
		this.maxzaisu = maxzaisu;
	}

	public Integer getMinzinen() {
		return minzinen;
	}

	public void setMinzinen(Integer minzinen) {
		this.minzinen = minzinen;
	}

	/**
	 * Returns the stored set itself, so changes made through it alter this object's set.
	 */
	public Set getSyszks() {
		return this.syszks;
	}

	public void setSyszks(Set syszks) {
		this.syszks = syszks;
	}

	public Set getGakses() {
		return this.gakses;
	}

	public void setGakses(Set gakses) {
		this.gakses = gakses;
	}

	public Set getSinnies() {
		return this.sinnies;
	}

	public void setSinnies(Set sinnies) {
		this.sinnies = sinnies;
	}

	public Set getYwszks() {
		return this.ywszks;
	}

	public void setYwszks(Set ywszks) {
		this.ywszks = ywszks;
	}

	public String toString() {
		// Prints only the key.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Syozk))
			return false;
		Syozk castOther = (Syozk) other;
		// Two instances with equal SyozkPK keys are equal whatever their names, flags or sets
		// hold. Two instances whose comp_id are both null are also equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Uses the same single value as equals. Changing comp_id while the instance sits in a
		// hash-based collection leaves it filed under its old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタムフィールド
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Never returns null: a missing map is replaced with an empty one before it is returned. The
	 * live map is handed out, so callers edit it directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * A null argument installs a fresh empty map. Any other map is kept by reference, so the
	 * caller and this object share it.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
