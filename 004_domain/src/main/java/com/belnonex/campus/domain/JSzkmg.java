package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * Entity identified by a JSzkmgPK composite key.
 */
public class JSzkmg 
    implements Serializable {
    
    /** The composite primary key value. */
    private JSzkmgPK comp_id;
   
    /** The value of the sortNo column. */
    private Integer sortNo;
   
    /** The value of the szkan01 column. */
    private String szkan01;
   
    /** The value of the szkan02 column. */
    private String szkan02;
   
    /** The value of the szkan03 column. */
    private String szkan03;
   
    /** The value of the szkan04 column. */
    private String szkan04;
   
    /** The value of the szkan05 column. */
    private String szkan05;
   
    /** The value of the szkan06 column. */
    private String szkan06;
   
    /** The value of the szkan07 column. */
    private String szkan07;
   
    /** The value of the szkan08 column. */
    private String szkan08;
   
    /** The value of the szkan09 column. */
    private String szkan09;
   
    /** The value of the szkan10 column. */
    private String szkan10;
   
    /** The value of the createdy column. */
    private Date createdy;
   
    /** The value of the updatedy column. */
    private Date updatedy;
   
    /** The value of the updatskn column. */
    private String updatskn;
   
    /** The value of the updatuid column. */
    private String updatuid;
   
    /** The value of the updateno column. */
    private Integer updateno;
    
    /** 
     * The associated Syozk entity.
     */
    private Syozk syozk;
    
   /**
    * Constructor for JSzkmg. 
    */    
   public JSzkmg (
      JSzkmgPK comp_id,
      Integer sortNo,
      String szkan01,
      String szkan02,
      String szkan03,
      String szkan04,
      String szkan05,
      String szkan06,
      String szkan07,
      String szkan08,
      String szkan09,
      String szkan10,
      Date createdy,
      Date updatedy,
      String updatskn,
      String updatuid,
      Integer updateno,
      Syozk syozk
   ) {
          // The Syozk reference is stored as given. Nothing here links it back or checks that it
          // agrees with comp_id.
          this.comp_id = comp_id;
          this.sortNo = sortNo;
          this.szkan01 = szkan01;
          this.szkan02 = szkan02;
          this.szkan03 = szkan03;
          this.szkan04 = szkan04;
          this.szkan05 = szkan05;
          this.szkan06 = szkan06;
          this.szkan07 = szkan07;
          this.szkan08 = szkan08;
          this.szkan09 = szkan09;
          this.szkan10 = szkan10;
          this.createdy = createdy;
          this.updatedy = updatedy;
          this.updatskn = updatskn;
          this.updatuid = updatuid;
          this.updateno = updateno;
          this.syozk = syozk;
   }
   
   /**
    * Constructor for JSzkmg. 
    */    
   public JSzkmg () {
   } 
   
    /**
    * Minimal constructor for JSzkmg. 
    */    
   public JSzkmg (
      JSzkmgPK comp_id
   ) {
          // Only the key is set; sortNo, szkan01 to szkan10, the audit columns and syozk all stay
          // null.
          this.comp_id = comp_id;
   }
        
   public JSzkmgPK getComp_id() {
       return comp_id;
   }
	
   public void setComp_id(JSzkmgPK comp_id) {
       this.comp_id = comp_id;
   }
      
   public Integer getSortNo() {
       return sortNo;
   }
	
   public void setSortNo(Integer sortNo) {
       this.sortNo = sortNo;
   }
      
   public String getSzkan01() {
       return szkan01;
   }
	
   public void setSzkan01(String szkan01) {
       this.szkan01 = szkan01;
   }
      
   public String getSzkan02() {
       return szkan02;
   }
	
   public void setSzkan02(String szkan02) {
       this.szkan02 = szkan02;
   }
      
   public String getSzkan03() {
       return szkan03;
   }
	
   public void setSzkan03(String szkan03) {
       this.szkan03 = szkan03;
   }
      
   public String getSzkan04() {
       return szkan04;
   }
	
   public void setSzkan04(String szkan04) {
       this.szkan04 = szkan04;
   }
      
   public String getSzkan05() {
       return szkan05;
   }
	
   public void setSzkan05(String szkan05) {
       this.szkan05 = szkan05;
   }
      
   public String getSzkan06() {
       return szkan06;
   }
	
   public void setSzkan06(String szkan06) {
       this.szkan06 = szkan06;
   }
      
   public String getSzkan07() {
       return szkan07;
   }
	
   public void setSzkan07(String szkan07) {
       this.szkan07 = szkan07;
   }
      
   public String getSzkan08() {
       return szkan08;
   }
	
   public void setSzkan08(String szkan08) {
       this.szkan08 = szkan08;
   }
      
   public String getSzkan09() {
       return szkan09;
   }
	
   public void setSzkan09(String szkan09) {
       this.szkan09 = szkan09;
   }
      
   public String getSzkan10() {
       return szkan10;
   }
	
   public void setSzkan10(String szkan10) {
       this.szkan10 = szkan10;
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
      
   public Integer getUpdateno() {
       return updateno;
   }
	
   public void setUpdateno(Integer updateno) {
       this.updateno = updateno;
   }
      
   /**
    * Access method for syozk.
    *
    * @return the current value of syozk
    */
   public Syozk getSyozk() {
       return syozk;
   }
	
   /**
    * Setter method for syozk.
    *
    * @param syozk the new value for syozk
    */
   public void setSyozk(Syozk syozk) {
       // Replacing syozk does not change comp_id, equals or hashCode.
       this.syozk = syozk;
   }
        
   /**
    * To string.
    *
    * @return the string
    */
   public String toString() {
       // Only comp_id is printed, so logging this object never prints syozk or the szkan values.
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
       // Equality uses comp_id only; sortNo, szkan01 to szkan10, the audit columns and syozk are
       // ignored. Two instances that both have a null comp_id are equal.
       if ( this == other ) return true;
       if ( !(other instanceof JSzkmg) ) return false;
       JSzkmg castOther = (JSzkmg) other;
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
       // Must hash exactly what equals compares. Swapping comp_id, or changing fields of the key
       // object, while this object is in a hash set or used as a map key moves its hash and
       // strands it.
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
	    // Re-creates the map when null, so callers never receive null. The map is part of the
	    // serialized state, so its values must be serializable too.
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
       // Null yields a new empty map. A non-null map is kept by reference and shared with the
       // caller, and it never affects equality.
       if (customProps == null) {
    	   this.customProps = new java.util.HashMap<String, Object>();
       }
       else {
           this.customProps = customProps;
       }
   }
}
