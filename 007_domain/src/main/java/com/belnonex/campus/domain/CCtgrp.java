/*
 * Holds one object that toString identifies by ctggrpcd. It carries three String fields, an int
 * sortNo, the fields updateno, createdy, updatedy, updatskn and updatuid, and two associated Sets.
 * Every field is read and written through plain getters and setters with no checks. The
 * constructors decide how much is filled in at the start: fields they leave out stay null, except
 * sortNo, which stays 0. A customProps map sits beside the other fields, exists from construction
 * and is never returned as null.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Because it implements java.io.Serializable, every non-transient field is part of the serialized
 * form, including both Sets and customProps, so their contents must be serializable when the
 * object is written.
 */
public class CCtgrp  implements java.io.Serializable {

     private String ctggrpcd;
     private String ctggrpC;
     private String ctggrpD;
     /**
      * sortNo is a primitive int, so it can never be null and reads 0 until set, while updateno is
      * an Integer and stays null until given a value.
      */
     private int sortNo;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Both Sets are raw, so any element type compiles when stored, and constructors and setters
      * keep the caller's Set itself, so later changes to that Set show here.
      */
     private Set CCgrpks;
     private Set CSdywks;

    /**
     * Arguments are positional, and several share the type String or Date, so swapped arguments
     * still compile. customProps is not a parameter, because its initializer has already set an
     * empty map before this body runs.
     */
    public CCtgrp(String ctggrpcd, String ctggrpC, String ctggrpD, int sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set CCgrpks, Set CSdywks) {
       this.ctggrpcd = ctggrpcd;
       this.ctggrpC = ctggrpC;
       this.ctggrpD = ctggrpD;
       this.sortNo = sortNo;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.CCgrpks = CCgrpks;
       this.CSdywks = CSdywks;
    }

   
    /**
     * Leaves every field null except sortNo, which is 0, and customProps, which starts empty.
     */
    public CCtgrp() {  }

	
    /**
     * Leaves updateno, createdy, updatedy, updatskn and updatuid null, so they must be filled
     * through their setters afterwards.
     */
    public CCtgrp(String ctggrpcd, String ctggrpC, String ctggrpD, int sortNo, Set CCgrpks, Set CSdywks) {
        this.ctggrpcd = ctggrpcd;
        this.ctggrpC = ctggrpC;
        this.ctggrpD = ctggrpD;
        this.sortNo = sortNo;
        this.CCgrpks = CCgrpks;
        this.CSdywks = CSdywks;
    }

    
    public String getCtggrpcd() {
        return this.ctggrpcd;
    }
    
    public void setCtggrpcd(String ctggrpcd) {
        this.ctggrpcd = ctggrpcd;
    }

    
    public String getCtggrpC() {
        return this.ctggrpC;
    }
    
    public void setCtggrpC(String ctggrpC) {
        this.ctggrpC = ctggrpC;
    }

    
    public String getCtggrpD() {
        return this.ctggrpD;
    }
    
    public void setCtggrpD(String ctggrpD) {
        this.ctggrpD = ctggrpD;
    }

    
    public int getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    
    /**
     * Returns the stored Date itself, so changing it through the returned reference changes this
     * object's createdy.
     */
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
     * The declared element type is not enforced by the raw field or by setCCgrpks, so a wrong
     * element surfaces as a ClassCastException only where a caller reads it as CCgrpk.
     */
    public Set<CCgrpk> getCCgrpks() {
        return this.CCgrpks;
    }
    
    public void setCCgrpks(Set CCgrpks) {
        this.CCgrpks = CCgrpks;
    }

    
    public Set getCSdywks() {
        return this.CSdywks;
    }
    
    public void setCSdywks(Set CSdywks) {
        this.CSdywks = CSdywks;
    }

	
	/**
	 * With ToStringBuilder's default style the result looks like CCtgrp@1b6d3586[ctggrpcd=G1]. No
	 * other field is read, so neither Set is touched.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("ctggrpcd", getCtggrpcd())
            .toString();
    }



	//EL表达式里面支持map特性，customProps.XXXXX 就可以取得
	private Map<String,Object> customProps = new HashMap<String,Object>(); 
	
	/**
	 * The null check means callers always receive a map they can add to, and the entries they add
	 * stay in this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	
	/**
	 * Passing null replaces the current map with a new empty one and drops earlier entries. A
	 * non-null map is stored by reference, so the caller and this object then share it.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
