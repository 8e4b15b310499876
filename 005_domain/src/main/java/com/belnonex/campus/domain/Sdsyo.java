/*
 * Holds one serializable Sdsyo record identified by a Long sdsyoId. It carries the strings title,
 * naiyo and place, two groups of a Date plus two Integers (schedyF, schtmhF, schtmmF and schedyT,
 * schtmhT, schtmmT), the Date updsdDy, and the strings tdstatus, syjitflg, sykyuflg and kokaiflg.
 * It also has updateno, createdy, updatedy, updatskn, updatuid and two raw Sets, scheds and
 * kjnsds. Constructors and plain setters store every value as given. equals and hashCode are not
 * overridden, so two instances with the same sdsyoId are still different objects in a set.
 * customProps holds extra keyed values and is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Sdsyo implements Serializable {

	private Long sdsyoId;
	private String title;
	private String naiyo;
	private String place;
	/**
	 * The Date and the two Integers in each group are separate fields; no setter combines them or
	 * checks one against another, so any one of them can be null while the others are set.
	 */
	private Date schedyF;
	private Integer schtmhF;
	private Integer schtmmF;
	private Date schedyT;
	private Integer schtmhT;
	private Integer schtmmT;
	private Date updsdDy;
	private String tdstatus;
	private String syjitflg;
	private String sykyuflg;
	private String kokaiflg;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Set scheds;
	private Set kjnsds;

	/**
	 * Takes twenty-two arguments in field-declaration order. Neighbours often share a type, such
	 * as the Integers schtmhF and schtmmF or the Strings syjitflg, sykyuflg and kokaiflg, so a
	 * swapped argument compiles and lands in the wrong field.
	 */
	public Sdsyo(Long sdsyoId, String title, String naiyo, String place,
			Date schedyF, Integer schtmhF, Integer schtmmF, Date schedyT,
			Integer schtmhT, Integer schtmmT, Date updsdDy, String tdstatus,
			String syjitflg, String sykyuflg, String kokaiflg,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Set scheds, Set kjnsds) {
		this.sdsyoId = sdsyoId;
		this.title = title;
		this.naiyo = naiyo;
		this.place = place;
		this.schedyF = schedyF;
		this.schtmhF = schtmhF;
		this.schtmmF = schtmmF;
		this.schedyT = schedyT;
		this.schtmhT = schtmhT;
		this.schtmmT = schtmmT;
		this.updsdDy = updsdDy;
		this.tdstatus = tdstatus;
		this.syjitflg = syjitflg;
		this.sykyuflg = sykyuflg;
		this.kokaiflg = kokaiflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.scheds = scheds;
		this.kjnsds = kjnsds;
	}

	public Sdsyo() {
	}

	/**
	 * Sets only sdsyoId, title and the two sets; every other field, including each Integer, stays
	 * null rather than zero.
	 */
	public Sdsyo(Long sdsyoId, String title, Set scheds, Set kjnsds) {
		this.sdsyoId = sdsyoId;
		this.title = title;
		this.scheds = scheds;
		this.kjnsds = kjnsds;
	}

	public Long getSdsyoId() {
		return this.sdsyoId;
	}

	public void setSdsyoId(Long sdsyoId) {
		this.sdsyoId = sdsyoId;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNaiyo() {
		return this.naiyo;
	}

	public void setNaiyo(String naiyo) {
		this.naiyo = naiyo;
	}

	public String getPlace() {
		return this.place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public Date getSchedyF() {
		return this.schedyF;
	}

	public void setSchedyF(Date schedyF) {
		this.schedyF = schedyF;
	}

	public Integer getSchtmhF() {
		return this.schtmhF;
	}

	public void setSchtmhF(Integer schtmhF) {
		this.schtmhF = schtmhF;
	}

	public Integer getSchtmmF() {
		return this.schtmmF;
	}

	public void setSchtmmF(Integer schtmmF) {
		this.schtmmF = schtmmF;
	}

	public Date getSchedyT() {
		return this.schedyT;
	}

	public void setSchedyT(Date schedyT) {
		this.schedyT = schedyT;
	}

	public Integer getSchtmhT() {
		return this.schtmhT;
	}

	public void setSchtmhT(Integer schtmhT) {
		this.schtmhT = schtmhT;
	}

	public Integer getSchtmmT() {
		return this.schtmmT;
	}

	public void setSchtmmT(Integer schtmmT) {
		this.schtmmT = schtmmT;
	}

	public Date getUpdsdDy() {
		return this.updsdDy;
	}

	public void setUpdsdDy(Date updsdDy) {
		this.updsdDy = updsdDy;
	}

	public String getTdstatus() {
		return this.tdstatus;
	}

	public void setTdstatus(String tdstatus) {
		this.tdstatus = tdstatus;
	}

	public String getSyjitflg() {
		return this.syjitflg;
	}

	public void setSyjitflg(String syjitflg) {
		this.syjitflg = syjitflg;
	}

	public String getSykyuflg() {
		return this.sykyuflg;
	}

	public void setSykyuflg(String sykyuflg) {
		this.sykyuflg = sykyuflg;
	}

	public String getKokaiflg() {
		return this.kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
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
	 * Returns the stored set itself, so adding or removing elements through it changes this
	 * object's contents; it is null when the no-argument constructor was used and no set was
	 * assigned.
	 */
	public Set getScheds() {
		return this.scheds;
	}

	public void setScheds(Set scheds) {
		this.scheds = scheds;
	}

	/**
	 * Works like getScheds: the live kjnsds set is returned, or null if none was ever assigned.
	 */
	public Set getKjnsds() {
		return this.kjnsds;
	}

	public void setKjnsds(Set kjnsds) {
		this.kjnsds = kjnsds;
	}

	/**
	 * Reports only sdsyoId, so none of the title, time or flag fields appear in logs.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("sdsyoId", getSdsyoId())
				.toString();
	}

	/***************************************************************************
	 * カスタムプロパティ(追加項目)
	 **************************************************************************/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty HashMap when the field is null and returns the live map, so entries put
	 * through it stay on this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument resets the field to a fresh empty map; any other map is stored by reference,
	 * so the caller and this object share it.
	 */
	public void setCustomProps(Map<String, Object> customProps) {

		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
