/*
 * Describes one record keyed by a HanjyPK, with a name, several Integer and String settings,
 * update bookkeeping fields and a raw Set named hanmes. Accessors get and set fields directly,
 * with no checks or copies. equals and hashCode depend only on comp_id, delegating to HanjyPK,
 * while toString prints just that key. Hanme holds a Hanjy reference, but nothing in either class
 * updates the other side when one is set, so code that links them must set both.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Hanjy implements Serializable {

	// Fields    

     private HanjyPK comp_id;
     private String hanjynam;
     private Integer yuusen;
     private String zghanflg;
     private Integer zaigkkkn;
     /**
      * Boxed Integer, so an unset sortNo is null rather than 0, and unboxing it for sorting would
      * throw a NullPointerException.
      */
     private Integer sortNo;
     private String wbuseflg;
     private String mkuseflg;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Raw Set stored by reference from the constructor or setHanmes; no element type is enforced.
      */
     private Set hanmes;


    // Constructors

    /** default constructor */
    public Hanjy() {
    }

	/** minimal constructor */
    public Hanjy(HanjyPK comp_id, String hanjynam, Set hanmes) {
        // Sets the key, hanjynam and hanmes; every other field, including yuusen, sortNo and the
        // update fields, stays null.
        this.comp_id = comp_id;
        this.hanjynam = hanjynam;
        this.hanmes = hanmes;
    }
    
    /** full constructor */
    public Hanjy(HanjyPK comp_id, String hanjynam, Integer yuusen, String zghanflg, Integer zaigkkkn, Integer sortNo, String wbuseflg, String mkuseflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set hanmes) {
        // Each argument is stored directly, so the Set and Date arguments remain shared with the
        // caller.
        this.comp_id = comp_id;
        this.hanjynam = hanjynam;
        this.yuusen = yuusen;
        this.zghanflg = zghanflg;
        this.zaigkkkn = zaigkkkn;
        this.sortNo = sortNo;
        this.wbuseflg = wbuseflg;
        this.mkuseflg = mkuseflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.hanmes = hanmes;
    }

    
    // Property accessors

    public HanjyPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(HanjyPK comp_id) {
        // Replacing the key changes what equals and hashCode return for this object.
        this.comp_id = comp_id;
    }

    public String getHanjynam() {
        return this.hanjynam;
    }
    
    public void setHanjynam(String hanjynam) {
        this.hanjynam = hanjynam;
    }

    public Integer getYuusen() {
        return this.yuusen;
    }
    
    public void setYuusen(Integer yuusen) {
        this.yuusen = yuusen;
    }

    public String getZghanflg() {
        return this.zghanflg;
    }
    
    public void setZghanflg(String zghanflg) {
        this.zghanflg = zghanflg;
    }

    public Integer getZaigkkkn() {
        return this.zaigkkkn;
    }
    
    public void setZaigkkkn(Integer zaigkkkn) {
        this.zaigkkkn = zaigkkkn;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getWbuseflg() {
        return this.wbuseflg;
    }
    
    public void setWbuseflg(String wbuseflg) {
        this.wbuseflg = wbuseflg;
    }

    public String getMkuseflg() {
        return this.mkuseflg;
    }
    
    public void setMkuseflg(String mkuseflg) {
        this.mkuseflg = mkuseflg;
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

    public Set getHanmes() {
        // Returns the stored set itself, so adding to or removing from it changes this object's
        // contents.
        return this.hanmes;
    }
    
    public void setHanmes(Set hanmes) {
        this.hanmes = hanmes;
    }
 
    public String toString() {
        // Only comp_id is printed, so the output never walks into hanmes.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }   
     public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 // The instanceof test admits subclasses, and null fails it, so the method returns false.
		 if ( !(other instanceof Hanjy) ) return false;
		 Hanjy castOther = (Hanjy) other; 
         
		 // Two Hanjy are equal when their HanjyPK keys are equal, whatever their names or flags;
		 // two with null keys are also equal.
		 return new EqualsBuilder()
				 .append(this.getComp_id(), castOther.getComp_id())
				 .isEquals();
    }   
    
    public int hashCode() {
        // Hashes comp_id alone to match equals; keep comp_id fixed while the object is held in a
        // hashed collection.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so callers always get a usable map tied
        // to this instance.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map; otherwise the given map is kept by reference.
        if (customProps == null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
