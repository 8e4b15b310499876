/*
 * Carries one record: a code, four name strings, a display value, an update counter, creation and
 * update dates, and two updater strings. It also holds three untyped Sets of related objects and a
 * free-form map for extra properties. Callers fill it through one of the two populated
 * constructors, or through the empty one followed by setters. Every accessor stores or returns the
 * given reference unchanged. The class defines no equals or hashCode, so two instances are equal
 * only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;


public class NKaijo  implements java.io.Serializable {

	private String kaijyocd;
	private String kainamC;
	private String kainamR;
	private String kainamK;
	private String kainamE;
	private String hyoujikn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The three Sets are raw, so their element types are not checked here and callers must cast
	 * the elements they read.
	 */
	private Set NJknnos;
	private Set NSknsks;
	private Set NSgnjies;

	public NKaijo(String kaijyocd, String kainamC, String kainamR,
			String kainamK, String kainamE, String hyoujikn,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Set NJknnos, Set NSknsks, Set NSgnjies) {
		this.kaijyocd = kaijyocd;
		this.kainamC = kainamC;
		this.kainamR = kainamR;
		this.kainamK = kainamK;
		this.kainamE = kainamE;
		this.hyoujikn = hyoujikn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.NJknnos = NJknnos;
		this.NSknsks = NSknsks;
		this.NSgnjies = NSgnjies;
	}

	public NKaijo() {
	}
	/**
	 * Shorter form that sets only the code, two of the names, the display value and the three
	 * Sets. kainamK, kainamE, updateno, both dates and both updater strings stay null.
	 */
	public NKaijo(String kaijyocd, String kainamC, String kainamR,
			String hyoujikn, Set NJknnos, Set NSknsks, Set NSgnjies) {
		this.kaijyocd = kaijyocd;
		this.kainamC = kainamC;
		this.kainamR = kainamR;
		this.hyoujikn = hyoujikn;
		this.NJknnos = NJknnos;
		this.NSknsks = NSknsks;
		this.NSgnjies = NSgnjies;
	}
	public String getKaijyocd() {
		return this.kaijyocd;
	}

	public void setKaijyocd(String kaijyocd) {
		this.kaijyocd = kaijyocd;
	}
	public String getKainamC() {
		return this.kainamC;
	}

	public void setKainamC(String kainamC) {
		this.kainamC = kainamC;
	}
	public String getKainamR() {
		return this.kainamR;
	}

	public void setKainamR(String kainamR) {
		this.kainamR = kainamR;
	}
	public String getKainamK() {
		return this.kainamK;
	}

	public void setKainamK(String kainamK) {
		this.kainamK = kainamK;
	}
	public String getKainamE() {
		return this.kainamE;
	}

	public void setKainamE(String kainamE) {
		this.kainamE = kainamE;
	}
	public String getHyoujikn() {
		return this.hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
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
	public Set getNJknnos() {
		return this.NJknnos;
	}

	public void setNJknnos(Set NJknnos) {
		this.NJknnos = NJknnos;
	}
	public Set getNSknsks() {
		return this.NSknsks;
	}

	public void setNSknsks(Set NSknsks) {
		this.NSknsks = NSknsks;
	}
	public Set getNSgnjies() {
		return this.NSgnjies;
	}

	public void setNSgnjies(Set NSgnjies) {
		this.NSgnjies = NSgnjies;
	}
	/**
	 * Prints only kaijyocd, so the related Sets are not walked when the record is turned into
	 * text.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("kaijyocd", getKaijyocd())
			.toString();
	}

	/*
	 * ユーザ拡張用カスタムプロパティ
	 */
	private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
	/**
	 * Recreates an empty map if the field is null, so callers can always put entries into the
	 * returned map directly.
	 */
	public java.util.Map<String, Object> getCustomProps() {
		if(this.customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * A null argument resets the field to a fresh empty map instead of storing null. Any other map
	 * is kept as the same object, so later changes made by the caller show through here.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
