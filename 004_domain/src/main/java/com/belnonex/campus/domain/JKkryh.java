/*
 * Stores a record keyed by a JKkryhPK, with an end Date, an Integer and five further fields.
 * Identity is the key alone: equals, hashCode and toString all delegate to comp_id. Value fields
 * may therefore be changed while the object sits in a set or map, but the key must not be.
 * Instances are mutable beans, and neither the constructors nor the setters validate anything.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKkryh implements Serializable{

    // Fields

    private JKkryhPK comp_id;

	
    /**
     * These are plain values: nothing ties tekenddy to the key's Date or limits the range of
     * kingaku.
     */
    private Date tekenddy;
    private Integer kingaku;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    // Constructors

    /** full constructor */
    public JKkryh(JKkryhPK comp_id, Date tekenddy, Integer kingaku, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Every argument, including the key and the Dates, is stored by reference, and null is
        // accepted anywhere.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kingaku = kingaku;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKkryh() {
    }

	/** minimal constructor */
    public JKkryh(JKkryhPK comp_id, Date tekenddy) {
        // Only the key and end Date are set; kingaku and the remaining fields stay null until
        // their setters run.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
    }
    
	

    public JKkryhPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JKkryhPK comp_id) {
        // A new or mutated key changes hashCode, so take the instance out of any hash-based
        // collection first and put it back afterwards.
        this.comp_id = comp_id;
    }
    
	

    public Date getTekenddy() {
        return this.tekenddy;
    }
    
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public Integer getKingaku() {
        return this.kingaku;
    }
    
    public void setKingaku(Integer kingaku) {
        this.kingaku = kingaku;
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
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        // Shows only the key, whose own toString lists its five parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Implements the equals comparison for the object.
     * 
     * @param other the object to test for equality with 
     * @return true/false based on equality tests
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
         
        // instanceof is false for null, so equals(null) returns false.
        if ( !(other instanceof JKkryh) ) {
            return false;
        }
          
        JKkryh castOther = (JKkryh) other;
           
        // Delegates to JKkryhPK.equals, which compares all five key parts; two null keys count as
        // equal.
        return new EqualsBuilder()
            .append( getComp_id(), castOther.getComp_id() )
            .isEquals();
        
    }
            
    /**
     * Returns a hash code based on this object's identifiers.
     * 
     * @return the object's hash code
     */
    public int hashCode() {
        // Consistent with equals because both read only comp_id; a null key hashes to 629 (17 ×
        // 37).
        return new HashCodeBuilder()
            .append( getComp_id())
            .toHashCode();
    }


}
