/*
 * Holds one NYobik record as a serializable bean: a String key yobikocd, the strings yobnamC,
 * yobnamK, yobzipcd, yobadrcd, yobadr1 to yobadr4 and yobtelno, and the fields updateno, createdy,
 * updatedy, updatskn and updatuid. Values go in through one of three constructors or the setters
 * and come back unchanged through the getters, with no checks or conversion. A separate
 * customProps map carries extra key/value data beside the fixed fields, and its accessors keep it
 * from being null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NYobik entity.
 */
public class NYobik implements Serializable {

    // Fields    

	private String yobikocd;
    private String yobnamC;
    private String yobnamK;
    private String yobzipcd;
    private String yobadrcd;
    private String yobadr1;
    private String yobadr2;
    private String yobadr3;
    private String yobadr4;
    private String yobtelno;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    // Constructors

    /** full constructor */
    public NYobik(
			String yobikocd, 
			String yobnamC, 
			String yobnamK, 
			String yobzipcd, 
			String yobadrcd, 
			String yobadr1, 
			String yobadr2, 
			String yobadr3, 
			String yobadr4, 
			String yobtelno, 
			Integer updateno, 
			Date createdy, 
			Date updatedy, 
			String updatskn, 
			String updatuid) {
		// Each argument is stored as given, with no null or format check; the Date arguments are
		// kept by reference, so later changes to those Date objects show up in this entity.
		super();
		this.yobikocd = yobikocd;
		this.yobnamC = yobnamC;
		this.yobnamK = yobnamK;
		this.yobzipcd = yobzipcd;
		this.yobadrcd = yobadrcd;
		this.yobadr1 = yobadr1;
		this.yobadr2 = yobadr2;
		this.yobadr3 = yobadr3;
		this.yobadr4 = yobadr4;
		this.yobtelno = yobtelno;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

    /** default constructor */
    public NYobik() {
    }
    
    /** minimal constructor */
    public NYobik(String yobikocd, String yobnamC) {
        // Only yobikocd and yobnamC are set; every other field stays null until a setter runs,
        // while customProps still starts as an empty map because its initializer runs before this
        // body.
        this.yobikocd = yobikocd;
        this.yobnamC = yobnamC;
    }

    // Property accessors

    
    public String getYobikocd() {
        return this.yobikocd;
    }
    
    public void setYobikocd(String yobikocd) {
        this.yobikocd = yobikocd;
    }

    public String getYobnamC() {
        return this.yobnamC;
    }
    
    public void setYobnamC(String yobnamC) {
        this.yobnamC = yobnamC;
    }

    public String getYobnamK() {
        return this.yobnamK;
    }
    
    public void setYobnamK(String yobnamK) {
        this.yobnamK = yobnamK;
    }

    public String getYobzipcd() {
        return this.yobzipcd;
    }
    
    public void setYobzipcd(String yobzipcd) {
        this.yobzipcd = yobzipcd;
    }

    public String getYobadrcd() {
        return this.yobadrcd;
    }
    
    public void setYobadrcd(String yobadrcd) {
        this.yobadrcd = yobadrcd;
    }

    public String getYobadr1() {
        return this.yobadr1;
    }
    
    public void setYobadr1(String yobadr1) {
        this.yobadr1 = yobadr1;
    }

    public String getYobadr2() {
        return this.yobadr2;
    }
    
    public void setYobadr2(String yobadr2) {
        this.yobadr2 = yobadr2;
    }

    public String getYobadr3() {
        return this.yobadr3;
    }
    
    public void setYobadr3(String yobadr3) {
        this.yobadr3 = yobadr3;
    }

    public String getYobadr4() {
        return this.yobadr4;
    }
    
    public void setYobadr4(String yobadr4) {
        this.yobadr4 = yobadr4;
    }

    public String getYobtelno() {
        return this.yobtelno;
    }
    
    public void setYobtelno(String yobtelno) {
        this.yobtelno = yobtelno;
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
     * The output names only yobikocd, so two records with the same key but different other fields
     * print alike; the rest must be read through their getters.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("yobikocd", getYobikocd())
            .toString();
    }
	
    /**
     * Declared after the constructors but initialized before any constructor body runs, so every
     * instance, whichever constructor made it, starts with its own empty HashMap.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
      // Recreates an empty map if the field has become null, so callers can put entries without a
      // null check; the stored map itself is returned, not a copy, so puts on it change this
      // entity.
      if (customProps == null) {
        customProps = new HashMap<String, Object>();
      }
      return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
      // A null argument is replaced by a fresh empty map rather than stored; a non-null map is
      // kept by reference, so the caller and this entity share it afterward.
      if (customProps == null) {
        this.customProps = new HashMap<String, Object>();
      } else {
        this.customProps = customProps;
      }
    }

}
