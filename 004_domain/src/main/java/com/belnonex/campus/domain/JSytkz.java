package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Entity identified by a JSytkzPK composite key.
 */
public class JSytkz 
    implements Serializable {
    
    /** The composite primary key value. */
    private JSytkzPK comp_id;
   
    /** The value of the tekenddy column. */
    private Date tekenddy;
   
    /** The value of the syotkmin column. */
    private Integer syotkmin;
   
    /** The value of the syotkmax column. */
    private Integer syotkmax;
   
    /** The value of the syotkte1 column. */
    private BigDecimal syotkte1;
   
    /** The value of the syotkte2 column. */
    private BigDecimal syotkte2;
   
    /** The value of the syotkte3 column. */
    private BigDecimal syotkte3;
   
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
    
   /**
    * Constructor for JSytkz. 
    */    
   public JSytkz (
      JSytkzPK comp_id,
      Date tekenddy,
      Integer syotkmin,
      Integer syotkmax,
      BigDecimal syotkte1,
      BigDecimal syotkte2,
      BigDecimal syotkte3,
      Integer updateno,
      Date createdy,
      Date updatedy,
      String updatskn,
      String updatuid
   ) {
          // Every argument is stored as given. No value is checked, and syotkmin is not compared
          // with syotkmax.
          this.comp_id = comp_id;
          this.tekenddy = tekenddy;
          this.syotkmin = syotkmin;
          this.syotkmax = syotkmax;
          this.syotkte1 = syotkte1;
          this.syotkte2 = syotkte2;
          this.syotkte3 = syotkte3;
          this.updateno = updateno;
          this.createdy = createdy;
          this.updatedy = updatedy;
          this.updatskn = updatskn;
          this.updatuid = updatuid;
   }
   
   /**
    * Constructor for JSytkz. 
    */    
   public JSytkz () {
   } 
   
    /**
    * Minimal constructor for JSytkz. 
    */    
   public JSytkz (
      JSytkzPK comp_id,
      Date tekenddy,
      Integer syotkmin,
      Integer syotkmax
   ) {
          // The fields this constructor does not take, syotkte1 to syotkte3 and the update audit
          // columns, stay null until set.
          this.comp_id = comp_id;
          this.tekenddy = tekenddy;
          this.syotkmin = syotkmin;
          this.syotkmax = syotkmax;
   }
        
   public JSytkzPK getComp_id() {
       return comp_id;
   }
	
   public void setComp_id(JSytkzPK comp_id) {
       this.comp_id = comp_id;
   }
      
   public Date getTekenddy() {
       return tekenddy;
   }
	
   public void setTekenddy(Date tekenddy) {
       this.tekenddy = tekenddy;
   }
      
   public Integer getSyotkmin() {
       return syotkmin;
   }
	
   public void setSyotkmin(Integer syotkmin) {
       this.syotkmin = syotkmin;
   }
      
   public Integer getSyotkmax() {
       return syotkmax;
   }
	
   public void setSyotkmax(Integer syotkmax) {
       this.syotkmax = syotkmax;
   }
      
   public BigDecimal getSyotkte1() {
       return syotkte1;
   }
	
   public void setSyotkte1(BigDecimal syotkte1) {
       this.syotkte1 = syotkte1;
   }
      
   public BigDecimal getSyotkte2() {
       return syotkte2;
   }
	
   public void setSyotkte2(BigDecimal syotkte2) {
       this.syotkte2 = syotkte2;
   }
      
   public BigDecimal getSyotkte3() {
       return syotkte3;
   }
	
   public void setSyotkte3(BigDecimal syotkte3) {
       this.syotkte3 = syotkte3;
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
      
   /**
    * To string.
    *
    * @return the string
    */
   public String toString() {
       // Only the key is printed; the other columns are left out.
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
       // Equality rests on comp_id alone, so two objects with the same key but different column
       // values are equal. Two objects whose comp_id is null are also equal to each other.
       if ( this == other ) return true;
       if ( !(other instanceof JSytkz) ) return false;
       JSytkz castOther = (JSytkz) other;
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
       // Must hash the same single value that equals compares. Replacing comp_id, or changing the
       // key it holds, while this object sits in a hash set changes its hash and loses it there.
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
	    // Re-creates the map if the field is null, so callers can always put entries without a
	    // null check. The map is serialized with the object, so its values must be serializable
	    // too.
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
       // A null argument becomes a fresh empty map. A non-null map is kept by reference, so later
       // changes made through either the caller or this object are shared. The map plays no part
       // in equals or hashCode.
       if (customProps == null) {
    	   this.customProps = new java.util.HashMap<String, Object>();
       }
       else {
           this.customProps = customProps;
       }
   }
}
