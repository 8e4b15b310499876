/*
 * Holds one record identified by a sinseino string, with a code, a date, a text, an Integer
 * counter, two more dates, two strings, a TSngak link and a map of extra properties. It does not
 * override equals or hashCode, so two instances are equal only when they are the same object even
 * if every field matches, and a hash set keeps value-identical copies apart. toString shows
 * sinseino alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnskk implements Serializable {

	private String sinseino;

	private String ipnskkcd;

	private Date sikakDy; 

	private String skknaiyo; 

	private Integer updateno; 

	private Date createdy; 

	private Date updatedy; 

	private String updatskn; 

	private String updatuid; 

	/**
	 * Named like its type; Java resolves the bare name to this field wherever both could fit.
	 */
	private TSngak TSngak; 

	/**
	 * Full constructor
	 */
	public TSnskk(String sinseino, String ipnskkcd, Date sikakDy, String skknaiyo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSngak TSngak) {
		this.sinseino = sinseino;
		this.ipnskkcd = ipnskkcd;
		this.sikakDy = sikakDy;
		this.skknaiyo = skknaiyo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSngak = TSngak;
	}

	/**
	 * Default constructor
	 */
	public TSnskk() {
		super();
	}

	/**
	 * Sets the two identifying strings only; the date, text, counter and TSngak link stay null
	 * while customProps starts as an empty map.
	 */
	public TSnskk(String sinseino, String ipnskkcd) {
		this.sinseino = sinseino;
		this.ipnskkcd = ipnskkcd;
	}

	public String getSinseino() {
		return this.sinseino;
	}
	
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	public String getIpnskkcd() {
		return this.ipnskkcd;
	}
	
	public void setIpnskkcd(String ipnskkcd) {
		this.ipnskkcd = ipnskkcd;
	}

	public Date getSikakDy() {
		return this.sikakDy;
	}
	
	public void setSikakDy(Date sikakDy) {
		this.sikakDy = sikakDy;
	}

	public String getSkknaiyo() {
		return this.skknaiyo;
	}
	
	public void setSkknaiyo(String skknaiyo) {
		this.skknaiyo = skknaiyo;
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

	public TSngak getTSngak() {
		return this.TSngak;
	}
	
	public void setTSngak(TSngak TSngak) {
		this.TSngak = TSngak;
	}


	/**
	 * Two records with the same sinseino but different ipnskkcd print the same apart from their
	 * identity hash.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("sinseino", getSinseino() )
			.toString();
	}

    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with an empty map first, so callers never receive null.
     */
    public Map<String,Object> getCustomProps() {
    	if ( customProps == null ) {
    		customProps = new HashMap<String, Object>();
    	}
        return customProps;
    }
    
    /**
     * Null becomes a new empty map; a non-null map is stored by reference, not copied, so the
     * caller and this entity share it.
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	if ( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
    }

}
