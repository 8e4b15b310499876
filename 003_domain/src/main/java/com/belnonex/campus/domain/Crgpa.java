/*
 * Holds one record identified by a composite CrgpaPK, carrying the gpaijflg string plus an update
 * number, creation and update timestamps and two updater strings. equals and hashCode depend only
 * on comp_id, and toString prints only the key. customProps follows the same never-null rule as in
 * Code.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Crgpa POJO.
 *
 */ 
public class Crgpa implements Serializable {


    // List of primary key [PK] ----------------------------------------------------------------

    private CrgpaPK comp_id;

    // Fields    

    private String gpaijflg;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    public Crgpa(
        CrgpaPK comp_id, 
        String gpaijflg, 
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid
    ) {
        this.comp_id = comp_id;
        this.gpaijflg = gpaijflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public Crgpa() {
    }
	
    /**
     * Sets only the key; the flag and all audit fields stay null.
     */
    public Crgpa(
        CrgpaPK comp_id
    ) {
        this.comp_id = comp_id;
    }

    public CrgpaPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Changing the key while the instance sits in a hash-based collection puts it in the wrong
     * bucket, because equality and hashing follow comp_id.
     */
    public void setComp_id(CrgpaPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getGpaijflg() {
        return this.gpaijflg;
    }

    public void setGpaijflg(String gpaijflg) {
        this.gpaijflg = gpaijflg;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    // [PK] ----------------------------------------------------------------

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof Crgpa) ) return false;
		Crgpa castOther = (Crgpa) other; 
        
		// The keys are compared with CrgpaPK.equals. Two null keys count as equal, and one null
		// key against a non-null one does not.
		return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        // Key-only hash, consistent with equals; all keyless instances share one value.
        return new HashCodeBuilder()
        	.append(getComp_id())
            .toHashCode();
    }
    
   // Utility properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null; the returned map is the object's own.
     */
    public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is swapped for an empty map; otherwise the caller's map is stored by
	 * reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) { 
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}   

}
