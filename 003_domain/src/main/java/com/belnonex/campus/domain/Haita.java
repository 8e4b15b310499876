/*
 * Pairs a composite key object, HaitaPK, with update bookkeeping fields and a reference to one
 * Crclm, all moved in and out through plain accessors. Identity rests on comp_id alone: equals and
 * hashCode both delegate to it, so the key's own equals and hashCode decide whether two Haita
 * match. A customProps map carries extra values for each instance and is never null through its
 * getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Haita implements Serializable {

	// Fields    

     private HaitaPK comp_id;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Crclm crclm;


    // Constructors

    /** default constructor */
    public Haita() {
    }

	/** minimal constructor */
    public Haita(HaitaPK comp_id) {
        // Only the key is set; crclm and all the update fields stay null.
        this.comp_id = comp_id;
    }
    
    /** full constructor */
    public Haita(HaitaPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Crclm crclm) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The Crclm reference is stored as given; nothing here checks that its contents agree with
        // the crclumcd inside comp_id.
        this.crclm = crclm;
    }

    
    // Property accessors

    public HaitaPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(HaitaPK comp_id) {
        this.comp_id = comp_id;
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

    public Crclm getCrclm() {
        return this.crclm;
    }
    
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }
 
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }   
     public boolean equals(Object other) {
         // The instanceof test also accepts subclasses of Haita, and a null argument fails it, so
         // the method returns false.
         if ( (this == other ) ) return true;
		 if ( !(other instanceof Haita) ) return false;
		 Haita castOther = (Haita) other; 
         
		 // Compares only comp_id; when both keys are null the builder counts them as equal, so two
		 // Haita without keys are equal.
		 return new EqualsBuilder()
				 .append(this.getComp_id(), castOther.getComp_id())
				 .isEquals();
    }   
    
    public int hashCode() {
        // Built from comp_id alone to match equals; changing comp_id while the object sits in a
        // HashSet, or serves as a HashMap key, changes its hash and strands it there.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Restores an empty map if the field is null, so the result is always usable.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument gives a new empty map; any other map is shared with the caller, not
        // copied.
        if (customProps == null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
