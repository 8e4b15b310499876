/*
 * Holds one master record identified by sdykwCd, with several strings, an int sort order, an
 * update count and audit fields, and two raw Sets of related records. No method does more with the
 * Sets than store and return them, so their contents are up to callers. Because equals and
 * hashCode are not overridden, instances compare by object identity. CSdykk and CSdywk records
 * both hold a reference to an instance of this class, and each also has a key with its own
 * sdykwCd.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CSdykw implements Serializable {

    // Fields    

     private String sdykwCd;
     private String sdynamC;
     private String sdynamD;
     private String sdykwrkn;
     private String autoFlg;
     private String yakuwacd;
     /**
      * Primitive, so it reads 0 rather than null when never set, including after the no-argument
      * constructor.
      */
     private int sortNo;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Raw Sets with no element type, and nothing here checks what they contain. The getters
      * return the stored Set itself, so changes made through it alter this record's collection.
      */
     private Set CSdywks;
     private Set CSdykks;


    // Constructors

    public CSdykw(String sdykwCd, String sdynamC, String sdynamD,
            String sdykwrkn, String autoFlg, String yakuwacd, int sortNo,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid, Set cSdywks, Set cSdykks) {
        super();
        this.sdykwCd = sdykwCd;
        this.sdynamC = sdynamC;
        this.sdynamD = sdynamD;
        this.sdykwrkn = sdykwrkn;
        this.autoFlg = autoFlg;
        this.yakuwacd = yakuwacd;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The parameter names start with a lower-case c, so these bare names refer to the fields.
        // If a parameter were renamed to match a field exactly, this line would become a
        // self-assignment and leave the field null.
        CSdywks = cSdywks;
        CSdykks = cSdykks;
    }

    public CSdykw() {
    }

    /**
     * Leaves autoFlg, yakuwacd, the update count, both audit dates and both update strings null,
     * and sortNo takes whatever is passed.
     */
    public CSdykw(String sdykwCd, String sdynamC, String sdynamD,
            String sdykwrkn, int sortNo, Set cSdywks, Set cSdykks) {
        super();
        this.sdykwCd = sdykwCd;
        this.sdynamC = sdynamC;
        this.sdynamD = sdynamD;
        this.sdykwrkn = sdykwrkn;
        this.sortNo = sortNo;
        CSdywks = cSdywks;
        CSdykks = cSdykks;
    }

    // Property accessors

    public String getSdykwCd() {
        return this.sdykwCd;
    }
    
    public void setSdykwCd(String sdykwCd) {
        this.sdykwCd = sdykwCd;
    }

    public String getSdynamC() {
        return this.sdynamC;
    }
    
    public void setSdynamC(String sdynamC) {
        this.sdynamC = sdynamC;
    }

    public String getSdynamD() {
        return this.sdynamD;
    }
    
    public void setSdynamD(String sdynamD) {
        this.sdynamD = sdynamD;
    }

    public String getSdykwrkn() {
        return this.sdykwrkn;
    }
    
    public void setSdykwrkn(String sdykwrkn) {
        this.sdykwrkn = sdykwrkn;
    }

    public String getAutoFlg() {
        return this.autoFlg;
    }
    
    public void setAutoFlg(String autoFlg) {
        this.autoFlg = autoFlg;
    }

    public String getYakuwacd() {
        return this.yakuwacd;
    }
    
    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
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

    public Set getCSdywks() {
        return this.CSdywks;
    }
    
    public void setCSdywks(Set CSdywks) {
        this.CSdywks = CSdywks;
    }

    public Set getCSdykks() {
        return this.CSdykks;
    }
    
    public void setCSdykks(Set CSdykks) {
        this.CSdykks = CSdykks;
    }


	/**
	 * Prints only the code, so printing never walks either Set.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("sdykwCd", getSdykwCd())
            .toString();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    
    
    /**
     * Never returns null, because a null field is replaced by a new empty map first.
     */
    public Map<String, Object> getCustomProps() {
    	if (customProps == null) {
    		customProps =new HashMap<String, Object>();
    	}
    	return customProps;
    }

	/**
	 * Keeps the caller's own map rather than a copy. Null resets the field to an empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
    	} else {
    		this.customProps = customProps;
    	}
	}
	

}
