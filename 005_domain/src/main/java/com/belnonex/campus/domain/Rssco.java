/*
 * Holds one serializable Rssco record of eleven fields, rssNum and rssFeed first, set through
 * constructors and plain setters that store values unchecked. toString reports rssNum alone.
 * equals and hashCode are not overridden, so equality is Object identity. A customProps map next
 * to the fields carries extra keyed values, and its getter and setter together make sure callers
 * always get a map, never null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Rssco implements Serializable {

     private Integer   rssNum;
     private String    rssFeed;
     /**
      * dispNum, and likewise sortNo and updateno, is an Integer wrapper, so it can be null;
      * unboxing it into int arithmetic on an object built with the two-argument constructor throws
      * NullPointerException.
      */
     private Integer   dispNum;
     private String    tabNam;
     private String    kokaiflg;
     private Integer   sortNo;
     private Integer   updateno;
     private Date      createdy;
     private Date      updatedy;
     private String    updatskn;
     private String    updatuid;

    /**
     * Assigns all eleven arguments to the fields of the same name. Several arguments share a type,
     * such as the Integers dispNum, sortNo and updateno or the Strings tabNam and kokaiflg, so
     * swapped positional arguments still compile but land in the wrong field.
     */
    public Rssco(Integer rssNum, String rssFeed, Integer dispNum, String tabNam, String kokaiflg, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.rssNum = rssNum;
        this.rssFeed = rssFeed;
        this.dispNum = dispNum;
        this.tabNam = tabNam;
        this.kokaiflg = kokaiflg;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }
    public Rssco() {
    }
	
    /**
     * Only rssNum and rssFeed are set; the other nine fields start as null.
     */
    public Rssco(Integer rssNum, String rssFeed) {
        this.rssNum = rssNum;
        this.rssFeed = rssFeed;
    }
    public Integer getRssNum() {
        return this.rssNum;
    }
    
    public void setRssNum(Integer rssNum) {
        this.rssNum = rssNum;
    }
    public String getRssFeed() {
        return this.rssFeed;
    }
    
    public void setRssFeed(String rssFeed) {
        this.rssFeed = rssFeed;
    }
    public Integer getDispNum() {
        return this.dispNum;
    }
    
    public void setDispNum(Integer dispNum) {
        this.dispNum = dispNum;
    }
    public String getTabNam() {
        return this.tabNam;
    }
    
    public void setTabNam(String tabNam) {
        this.tabNam = tabNam;
    }
    public String getKokaiflg() {
        return this.kokaiflg;
    }
    
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }
    public Integer getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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


    /*** toString ***/
    public String toString() {
		return new ToStringBuilder(this)
			.append("rssNum", getRssNum())
			.toString();
    }

	/***************************************************************************
	 * カスタムプロパティ(追加項目)
	 **************************************************************************/
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Rebuilds an empty map if the field has become null, so the result can always be written to;
	 * the map returned is the live field, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if ( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * The final parameter shadows the field, which is why the assignments need this; null becomes
	 * a fresh empty HashMap, and any other map is stored by reference, so edits made through
	 * either reference are seen by both.
	 */
	public void setCustomProps(final Map<String, Object> customProps) {

		if ( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}

}
