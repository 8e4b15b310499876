/*
 * Holds one row keyed by the string sisetucd: a start and end date, five Integer values, an update
 * number, two timestamps, two update strings and a reference to a KSiset object. Unlike KSykkc it
 * keeps Object's equals and hashCode. Instances therefore compare by identity, and two objects
 * with the same sisetucd stay distinct in a set. toString reads only sisetucd and never touches
 * the KSiset reference. The customProps map carries values outside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykks implements Serializable {

	private String sisetucd;
	private Date staDate;
	private Date endDate;
	private Integer yykstksu;
	private Integer yykstsmn;
	private Integer yykstsdy;
	private Integer yyksykmn;
	private Integer yyksykdy;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The field shares its name with its type; inside methods, a bare KSiset in an expression
	 * refers to this field.
	 */
	private KSiset KSiset;
	/**
	 * The last parameter is declared with its fully qualified type name. Every argument is stored
	 * as given, with no checks or copies.
	 */
	public KSykks(String sisetucd, Date staDate, Date endDate, Integer yykstksu, Integer yykstsmn, Integer yykstsdy, Integer yyksykmn, Integer yyksykdy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.KSiset KSiset) {
		this.sisetucd=sisetucd;
		this.staDate = staDate;
		this.endDate = endDate;
		this.yykstksu = yykstksu;
		this.yykstsmn = yykstsmn;
		this.yykstsdy = yykstsdy;
		this.yyksykmn = yyksykmn;
		this.yyksykdy = yyksykdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.KSiset=KSiset;
	}

	public KSykks() {
	}

	/**
	 * Sets only the key; the dates, counts, audit values and KSiset reference stay null.
	 */
	public KSykks(String sisetucd) {
		this.sisetucd=sisetucd;
	}

	public String getSisetucd() {
		return this.sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd=sisetucd;
	}

	public Date getStaDate() {
		return this.staDate;
	}

	public void setStaDate(Date staDate) {
		this.staDate=staDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate=endDate;
	}

	public Integer getYykstksu() {
		return this.yykstksu;
	}

	public void setYykstksu(Integer yykstksu) {
		this.yykstksu=yykstksu;
	}

	public Integer getYykstsmn() {
		return this.yykstsmn;
	}

	public void setYykstsmn(Integer yykstsmn) {
		this.yykstsmn=yykstsmn;
	}

	public Integer getYykstsdy() {
		return this.yykstsdy;
	}

	public void setYykstsdy(Integer yykstsdy) {
		this.yykstsdy=yykstsdy;
	}

	public Integer getYyksykmn() {
		return this.yyksykmn;
	}

	public void setYyksykmn(Integer yyksykmn) {
		this.yyksykmn=yyksykmn;
	}

	public Integer getYyksykdy() {
		return this.yyksykdy;
	}

	public void setYyksykdy(Integer yyksykdy) {
		this.yyksykdy=yyksykdy;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno=updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy=createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy=updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn=updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid=updatuid;
	}

	public KSiset getKSiset() {
		return this.KSiset;
	}

	/**
	 * Replaces the reference only; nothing here changes the KSiset object itself.
	 */
	public void setKSiset(KSiset KSiset) {
		this.KSiset=KSiset;
	}



	/**
	 * Reading only sisetucd keeps toString from calling into the KSiset object.
	 */
	public String toString() {
	    return new ToStringBuilder(this)
	    .append("sisetucd", getSisetucd())
	    .toString();
	}


	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// A null map is rebuilt on demand, so callers always get a usable map.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
			}
			return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null gives a new empty map; a non-null map is kept as the same reference.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}


}
