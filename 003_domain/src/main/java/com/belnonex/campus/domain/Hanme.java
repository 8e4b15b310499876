/*
 * Models one record keyed by a HanmePK. It holds two text fields, three BigDecimal values and one
 * Integer value, several codes and flags, update bookkeeping fields, a reference to its Hanjy and
 * a raw Set named sykjies. Accessors move values in and out directly, with no copying, rounding or
 * validation. equals and hashCode depend only on comp_id, so two Hanme with the same key are equal
 * whatever their amounts or flags. The hanjy reference and the hanmes set in Hanjy are separate
 * fields, and setting one never updates the other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Hanme implements Serializable {

	// Fields    

     private HanmePK comp_id;
     private String mesaiC;
     private String mesaiE;
     /**
      * Each BigDecimal keeps the scale it was given; BigDecimal.equals treats 1.0 and 1.00 as
      * different, but Hanme equality ignores these amounts anyway.
      */
     private BigDecimal hitutani;
     private Integer hitukamk;
     private BigDecimal ukirtani;
     private BigDecimal tikytani;
     private String hntgrpcd;
     private String hantiflg;
     private String printflg;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Link to a Hanjy, held by plain reference; it stays null unless the full constructor or
      * setHanjy supplies one.
      */
     private Hanjy hanjy;
     /**
      * Raw Set kept by reference from the constructor or setSykjies, with no element type
      * enforced.
      */
     private Set sykjies;


    // Constructors

    /** default constructor */
    public Hanme() {
    }

	/** minimal constructor */
    public Hanme(HanmePK comp_id, String mesaiC, Set sykjies) {
        // Sets only the key, mesaiC and sykjies; hanjy, the amounts, the flags and the update
        // fields stay null.
        this.comp_id = comp_id;
        this.mesaiC = mesaiC;
        this.sykjies = sykjies;
    }
    
    /** full constructor */
    public Hanme(HanmePK comp_id, String mesaiC, String mesaiE, BigDecimal hitutani, Integer hitukamk, BigDecimal ukirtani, BigDecimal tikytani, String hntgrpcd, String hantiflg, String printflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Hanjy hanjy, Set sykjies) {
        this.comp_id = comp_id;
        this.mesaiC = mesaiC;
        this.mesaiE = mesaiE;
        this.hitutani = hitutani;
        this.hitukamk = hitukamk;
        this.ukirtani = ukirtani;
        this.tikytani = tikytani;
        this.hntgrpcd = hntgrpcd;
        this.hantiflg = hantiflg;
        this.printflg = printflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // Only the Hanjy reference is stored; this Hanme is not added to the hanmes set of that
        // Hanjy.
        this.hanjy = hanjy;
        this.sykjies = sykjies;
    }

    
    // Property accessors

    public HanmePK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(HanmePK comp_id) {
        this.comp_id = comp_id;
    }

    public String getMesaiC() {
        return this.mesaiC;
    }
    
    public void setMesaiC(String mesaiC) {
        this.mesaiC = mesaiC;
    }

    public String getMesaiE() {
        return this.mesaiE;
    }
    
    public void setMesaiE(String mesaiE) {
        this.mesaiE = mesaiE;
    }

    public BigDecimal getHitutani() {
        return this.hitutani;
    }
    
    public void setHitutani(BigDecimal hitutani) {
        this.hitutani = hitutani;
    }

    public Integer getHitukamk() {
        return this.hitukamk;
    }
    
    public void setHitukamk(Integer hitukamk) {
        this.hitukamk = hitukamk;
    }

    public BigDecimal getUkirtani() {
        return this.ukirtani;
    }
    
    public void setUkirtani(BigDecimal ukirtani) {
        this.ukirtani = ukirtani;
    }

    public BigDecimal getTikytani() {
        return this.tikytani;
    }
    
    public void setTikytani(BigDecimal tikytani) {
        this.tikytani = tikytani;
    }

    public String getHntgrpcd() {
        return this.hntgrpcd;
    }
    
    public void setHntgrpcd(String hntgrpcd) {
        this.hntgrpcd = hntgrpcd;
    }

    public String getHantiflg() {
        return this.hantiflg;
    }
    
    public void setHantiflg(String hantiflg) {
        this.hantiflg = hantiflg;
    }

    public String getPrintflg() {
        return this.printflg;
    }
    
    public void setPrintflg(String printflg) {
        this.printflg = printflg;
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

    public Hanjy getHanjy() {
        // Returns the linked Hanjy, or null if none was supplied.
        return this.hanjy;
    }
    
    public void setHanjy(Hanjy hanjy) {
        this.hanjy = hanjy;
    }
    
    public Set getSykjies() {
        // Returns the stored set itself, typed raw, so callers cast its elements and changes made
        // through it alter this object.
        return this.sykjies;
    }
    
    public void setSykjies(Set sykjies) {
        this.sykjies = sykjies;
    }


    public String toString() {
        // Prints comp_id only; Hanjy.toString likewise prints only its key, so printing either
        // object does not recurse through the link between them.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }   
     public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 // The instanceof test admits subclasses, and null fails it, so the method returns false.
		 if ( !(other instanceof Hanme) ) return false;
		 Hanme castOther = (Hanme) other; 
         
		 // Compares comp_id through HanmePK.equals; when both keys are null the result is true.
		 return new EqualsBuilder()
				 .append(this.getComp_id(), castOther.getComp_id())
				 .isEquals();
    }   
    
    public int hashCode() {
        // Hashes comp_id alone to match equals; changing the key while the object sits in a
        // HashSet makes it unreachable there.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so the getter never returns null.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map; any other map is stored by reference and shared with the
        // caller.
        if (customProps == null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
