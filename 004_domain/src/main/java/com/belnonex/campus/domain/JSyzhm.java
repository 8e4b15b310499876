package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Entity identified by a JSyzhmPK composite key.
 */
public class JSyzhm 
    implements Serializable {
    
    /** The composite primary key value. */
    private JSyzhmPK comp_id;
   
    /** The value of the updateno column. */
    private Integer updateno;
   
    /** The value of the createdy column. */
    private Date createdy;
   
    /** The value of the updatedy column. */
    private Date updatedy;
   
    /** The value of the updatskn column. */
    private String updatskn;
   
    /** The value of the updatuid column. */
    private String updatuid;
   
    /** The value of the syuhmflg column. */
    private String syuhmflg;
    
   /**
    * Constructor for JSyzhm. 
    */    
   public JSyzhm (
      JSyzhmPK comp_id,
      Integer updateno,
      Date createdy,
      Date updatedy,
      String updatskn,
      String updatuid,
      String syuhmflg
   ) {
          // All values are stored as given, with no checks.
          this.comp_id = comp_id;
          this.updateno = updateno;
          this.createdy = createdy;
          this.updatedy = updatedy;
          this.updatskn = updatskn;
          this.updatuid = updatuid;
          this.syuhmflg = syuhmflg;
   }
   
   /**
    * Constructor for JSyzhm. 
    */    
   public JSyzhm () {
   } 
   
    /**
    * Minimal constructor for JSyzhm. 
    */    
   public JSyzhm (
      JSyzhmPK comp_id
   ) {
          // Only the key is set; the audit columns and syuhmflg stay null.
          this.comp_id = comp_id;
   }
        
   public JSyzhmPK getComp_id() {
       return comp_id;
   }
	
   public void setComp_id(JSyzhmPK comp_id) {
       this.comp_id = comp_id;
   }
      
   public Integer getUpdateno() {
       return updateno;
   }
	
   public void setUpdateno(Integer updateno) {
       this.updateno = updateno;
   }
      
   public Date getCreatedy() {
       return createdy;
   }
	
   public void setCreatedy(Date createdy) {
       this.createdy = createdy;
   }
      
   public Date getUpdatedy() {
       return updatedy;
   }
	
   public void setUpdatedy(Date updatedy) {
       this.updatedy = updatedy;
   }
      
   public String getUpdatskn() {
       return updatskn;
   }
	
   public void setUpdatskn(String updatskn) {
       this.updatskn = updatskn;
   }
      
   public String getUpdatuid() {
       return updatuid;
   }
	
   public void setUpdatuid(String updatuid) {
       this.updatuid = updatuid;
   }
      
   public String getSyuhmflg() {
       return syuhmflg;
   }
	
   public void setSyuhmflg(String syuhmflg) {
       this.syuhmflg = syuhmflg;
   }
      
   /**
    * To string.
    *
    * @return the string
    */
   public String toString() {
       return new ToStringBuilder(this)
       .append("comp_id", getComp_id())
       .toString();
   }
  
   /**
    * Equals.
    *
    * @param other the other
    *
    * @return true, if successful
    */
   public boolean equals(final Object other) {
       // Identity is the composite key only, so syuhmflg and the audit columns never affect
       // equality. Two instances with a null comp_id count as equal.
       if ( this == other ) return true;
       if ( !(other instanceof JSyzhm) ) return false;
       JSyzhm castOther = (JSyzhm) other;
       return new EqualsBuilder()
       .append(this.getComp_id(), castOther.getComp_id())
       .isEquals();
   }
    
   /**
    * Hash code.
    *
    * @return the int
    */
   public int hashCode() {
       // Hashes comp_id alone, matching equals. Changing the key while this object is held in a
       // hash-based collection loses the entry.
       return new HashCodeBuilder()
     .append(this.getComp_id())
     .toHashCode();
   }
   
   /** 
    * Additional custom properties; the accessors never hand out null.
    */
   private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

   /**
    * Gets the custom props.
    *
    * @return the custom props
    */
   public Map<String, Object> getCustomProps() {
	    // Re-creates the map when null, so the return value is never null. Because the class is
	    // Serializable, any values put here must be serializable for the object to serialize.
	    if (customProps == null) {
	    	customProps = new java.util.HashMap<String, Object>();
	    }
        return customProps;
   }
   
   /**
    * Sets the custom props.
    *
    * @param customProps the custom props
    */
   public void setCustomProps(final Map<String, Object> customProps) {
       // Null resets to an empty map; otherwise the caller's map is shared, not copied. The map is
       // ignored by equals and hashCode.
       if (customProps == null) {
    	   this.customProps = new java.util.HashMap<String, Object>();
       }
       else {
           this.customProps = customProps;
       }
   }
}
