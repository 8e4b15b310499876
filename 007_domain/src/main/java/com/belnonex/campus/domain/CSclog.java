/*
 * Holds one record as a serializable bean: an id, a date, a user id and number, an update count,
 * creation and update dates, and two update strings. Values go in through a constructor or the
 * setters and come out through the getters. No method checks or changes them. Because equals and
 * hashCode are not overridden, two instances are equal only when they are the same object. A map
 * of extra keyed values sits beside the fixed fields and is set apart from every constructor.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CSclog implements Serializable {

    // Fields    

     private Long sclogId;
     private Date sclgindy;
     private String userId;
     private Integer userNo;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;


    // Constructors

    public CSclog(Long sclogId, Date sclgindy, String userId, Integer userNo,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid) {
        super();
        this.sclogId = sclogId;
        this.sclgindy = sclgindy;
        this.userId = userId;
        this.userNo = userNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public CSclog() {
    }
    
	/** minimal constructor */
    public CSclog(Long sclogId, Date sclgindy, String userId, Integer userNo) {
        this.sclogId = sclogId;
        this.sclgindy = sclgindy;
        this.userId = userId;
        this.userNo = userNo;
    }

   
    // Property accessors

    public Long getSclogId() {
        return this.sclogId;
    }
    
    public void setSclogId(Long sclogId) {
        this.sclogId = sclogId;
    }

    public Date getSclgindy() {
        return this.sclgindy;
    }
    
    public void setSclgindy(Date sclgindy) {
        this.sclgindy = sclgindy;
    }

    public String getUserId() {
        return this.userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getUserNo() {
        return this.userNo;
    }
    
    public void setUserNo(Integer userNo) {
        this.userNo = userNo;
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
     * Prints only the id, so two records with the same id but different users or dates print
     * alike.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("sclogId", getSclogId())
            .toString();
    }

    
    
/**
 * The field is not transient, so serializing this object also serializes the map. Every value
 * stored in it must itself be Serializable, or writing fails with NotSerializableException.
 */
private Map<String, Object> customProps = new HashMap<String, Object>();

    
    
    /**
     * A null field is first replaced by a new empty map, so callers always get a map they can put
     * into directly.
     */
    public Map<String, Object> getCustomProps() {
    	if (customProps == null) {
    		customProps =new HashMap<String, Object>();
    	}
    	return customProps;
    }

	/**
	 * Null becomes a new empty map. Any other map is stored as is, not copied, so later changes
	 * made through either reference show in both.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
	}

}
