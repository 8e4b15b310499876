/*
 * Holds one Kjnsd record whose identity is a KjnsdPK kept in comp_id, together with kjnschkn,
 * grpcrId, an updateno, two Dates, two strings and references to a Grpsd and an Sdsyo. equals and
 * hashCode depend on comp_id alone. Two objects with equal keys are therefore the same record even
 * if every other field differs. Changing comp_id while the object is in a hash-based collection
 * makes it unreachable there. customProps holds extra values that none of these methods look at.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjnsd implements Serializable {

  // Fields    

     private KjnsdPK comp_id;
     private String kjnschkn;
     private Integer grpcrId;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Grpsd grpsd;
     private Sdsyo sdsyo;


    // Constructors

    /** full constructor */
    public Kjnsd(KjnsdPK comp_id, String kjnschkn, Integer grpcrId, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Grpsd grpsd, Sdsyo sdsyo) {
        this.comp_id = comp_id;
        this.kjnschkn = kjnschkn;
        this.grpcrId = grpcrId;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.grpsd = grpsd;
        this.sdsyo = sdsyo;
    }
    
    /** default constructor */
    public Kjnsd() {
    }

	/** minimal constructor */
    public Kjnsd(KjnsdPK comp_id, String kjnschkn) {
        // Sets only comp_id and kjnschkn; grpcrId, updateno, the Dates, updatskn, updatuid, grpsd
        // and sdsyo stay null.
        this.comp_id = comp_id;
        this.kjnschkn = kjnschkn;
    }

    
    // Property accessors

    public KjnsdPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(KjnsdPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getKjnschkn() {
        return this.kjnschkn;
    }
    
    public void setKjnschkn(String kjnschkn) {
        this.kjnschkn = kjnschkn;
    }
    public Integer getGrpcrId() {
        return this.grpcrId;
    }
    
    public void setGrpcrId(Integer grpcrId) {
        this.grpcrId = grpcrId;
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
    public Grpsd getGrpsd() {
        return this.grpsd;
    }
    
    public void setGrpsd(Grpsd grpsd) {
        this.grpsd = grpsd;
    }
    public Sdsyo getSdsyo() {
        return this.sdsyo;
    }
    
    public void setSdsyo(Sdsyo sdsyo) {
        this.sdsyo = sdsyo;
    }




    /**
     * Shows comp_id alone, so grpsd and sdsyo are never touched when the object is printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal KjnsdPK keys make two Kjnsd equal even when kjnschkn, grpcrId or the linked objects
     * differ; two objects with null comp_id are equal as well.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof Kjnsd) ) return false;
		 Kjnsd castOther = ( Kjnsd ) other; 
         
		 return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    /**
     * Example: a comp_id with kojinId 1 and sdsyoId 2 hashes to 23312 in KjnsdPK, and this method
     * then returns 17 * 37 + 23312 = 23941.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() { 
		if(customProps == null) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) { 
		// A null argument resets the field to an empty map instead of storing null; any other map
		// is kept by reference, not copied.
		if(customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}
