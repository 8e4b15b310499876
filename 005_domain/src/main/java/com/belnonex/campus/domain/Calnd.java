/*
 * Holds one calendar row, identified by the string calndCd, with a name, a flag, a colour string,
 * update bookkeeping values and three raw Sets of related objects. The class does not override
 * equals or hashCode, so two instances that carry the same calndCd are still distinct objects, and
 * a HashSet keeps both. toString prints only the code. The customProps map is a never-null bag of
 * extra named values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * テーブル:カレンダーのドメインオブジェクト
 */
public class Calnd implements Serializable {

	/** identifier field */
	private String calndCd;

	/** persistent field */
	private String calndnam;

	/** persistent field */
	private String kokaiflg;

	/** persistent field */
	private String calndrgb;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** persistent field */
	private Set scheds;

	/** persistent field */
	private Set sdtais;

	/** persistent field */
	private Set sdjkns;

	/** full constructor */
	public Calnd(String calndCd,
			String calndnam,
			String kokaiflg,
			String calndrgb,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid,
			Set scheds,
			Set sdtais,
			Set sdjkns) {
		// The three Sets are stored by reference, so adding to the caller's Set also changes this
		// calendar's collections.
		this.calndCd = calndCd;
		this.calndnam = calndnam;
		this.kokaiflg = kokaiflg;
		this.calndrgb = calndrgb;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.scheds = scheds;
		this.sdtais = sdtais;
		this.sdjkns = sdjkns;
	}

	/** default constructor */
	public Calnd() {
	}

	/** minimal constructor */
	public Calnd(String calndCd,
			String calndnam,
			String kokaiflg,
			String calndrgb,
			Set scheds,
			Set sdtais,
			Set sdjkns) {
		// Besides the code, name, flag and colour, the Sets are also required here, while the
		// update fields stay null.
		this.calndCd = calndCd;
		this.calndnam = calndnam;
		this.kokaiflg = kokaiflg;
		this.calndrgb = calndrgb;
		this.scheds = scheds;
		this.sdtais = sdtais;
		this.sdjkns = sdjkns;
	}

	public String getCalndCd() {
		return this.calndCd;
	}

	public void setCalndCd(String calndCd) {
		this.calndCd = calndCd;
	}

	public String getCalndnam() {
		return this.calndnam;
	}

	public void setCalndnam(String calndnam) {
		this.calndnam = calndnam;
	}

	public String getKokaiflg() {
		return this.kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public String getCalndrgb() {
		return this.calndrgb;
	}

	public void setCalndrgb(String calndrgb) {
		this.calndrgb = calndrgb;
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

	/**
	 * The raw field is returned as Set<Sched> through an unchecked conversion. Elements are not
	 * checked on the way out, so a wrong element type only fails with ClassCastException when an
	 * element is read as Sched.
	 */
	public Set<Sched> getScheds() {
		return this.scheds;
	}

	/**
	 * The setter takes a raw Set, so the compiler cannot check element types that getScheds later
	 * assumes.
	 */
	public void setScheds(Set scheds) {
		this.scheds = scheds;
	}

	/**
	 * Unlike the other two collection getters, this one returns a raw Set, so callers must cast
	 * the elements themselves.
	 */
	public Set getSdtais() {
		return this.sdtais;
	}

	public void setSdtais(Set sdtais) {
		this.sdtais = sdtais;
	}

	/**
	 * Like getScheds, this returns the raw field as Set<Sdjkn> without checking any element.
	 */
	public Set<Sdjkn> getSdjkns() {
		return this.sdjkns;
	}

	public void setSdjkns(Set sdjkns) {
		// Passing null stores null. Getters then return null, not an empty set.
		this.sdjkns = sdjkns;
	}

	
	@Override
	public String toString() {
		// Only the code is printed, so toString does not walk the three Sets.
		return new ToStringBuilder(this)
			.append("calndCd", getCalndCd())
			.toString();
	}

	/**
	 * Extra per-instance values keyed by name, starting empty.
	 */
	private Map<String,Object> customProps = new HashMap<String,Object>();
	public Map<String,Object> getCustomProps() {
		// This re-creates the map if the field is null, so callers can always put entries into the
		// result.
		if (this.customProps==null) {
			this.customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Passing null resets the bag to a new empty map, while a non-null map is shared with the
		// caller.
		if (customProps==null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
	
}
