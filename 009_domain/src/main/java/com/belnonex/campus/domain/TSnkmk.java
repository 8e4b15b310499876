/*
 * Mutable, serializable record whose identity is the TSnkmkPK value in comp_id. equals and
 * hashCode look only at that value, so two instances with equal comp_id are interchangeable in
 * sets and maps whatever their other fields hold. It also carries string and integer fields from
 * komoknam to sortNo, the update-tracking values, one TSinse reference and a raw Set of TSnsel
 * objects. comp_id must be set, and left unchanged, before the object goes into a hashed
 * collection, because the hash is taken from it.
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

public class TSnkmk implements Serializable {


    // Fields    

     private TSnkmkPK comp_id;
     private String komoknam;
     private String answerkn;
     private String hissuKn;
     private String dstypKn;
     private String dskmkKn;
     private String codeKn;
     private Integer maxlngth;
     private Integer disprows;
     private String diplabel;
     /**
      * Primitive int, unlike the Integer fields around it: it cannot hold null and reads 0 after
      * the default constructor.
      */
     private int sortNo;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private TSinse TSinse;
     /**
      * Declared as a raw Set. getTSnsels presents it as Set<TSnsel> through an unchecked
      * conversion, so the element type is enforced only where callers read elements.
      */
     private Set TSnsels;


    // Constructors

    /** full constructor */
    public TSnkmk(TSnkmkPK comp_id, String komoknam, String answerkn, String hissuKn, String dstypKn, String dskmkKn, String codeKn, Integer maxlngth, Integer disprows, String diplabel, int sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSinse TSinse, Set TSnsels) {
        // All arguments, the Set and the Dates included, are kept by reference, so the caller and
        // this object share one TSnsels set afterwards.
        this.comp_id = comp_id;
        this.komoknam = komoknam;
        this.answerkn = answerkn;
        this.hissuKn = hissuKn;
        this.dstypKn = dstypKn;
        this.dskmkKn = dskmkKn;
        this.codeKn = codeKn;
        this.maxlngth = maxlngth;
        this.disprows = disprows;
        this.diplabel = diplabel;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TSinse = TSinse;
        this.TSnsels = TSnsels;
    }

    /** default constructor */
    public TSnkmk() {
    }

    
    /** minimal constructor */
    public TSnkmk(TSnkmkPK comp_id, String komoknam, String answerkn, int sortNo, Set TSnsels) {
        // Sets only these five values. The other string fields, the Integer fields and the Dates
        // stay null, and customProps is an empty map from its initializer.
        this.comp_id = comp_id;
        this.komoknam = komoknam;
        this.answerkn = answerkn;
        this.sortNo = sortNo;
        this.TSnsels = TSnsels;
    }
    
   
    // Property accessors
    
    public TSnkmkPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Changing comp_id changes both equality and the hash code. An instance already held in a
     * HashSet, or used as a HashMap key, is then no longer found under its new hash.
     */
    public void setComp_id(TSnkmkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKomoknam() {
        return this.komoknam;
    }
    
    public void setKomoknam(String komoknam) {
        this.komoknam = komoknam;
    }

    
    public String getAnswerkn() {
        return this.answerkn;
    }
    
    public void setAnswerkn(String answerkn) {
        this.answerkn = answerkn;
    }

    
    public String getHissuKn() {
        return this.hissuKn;
    }
    
    public void setHissuKn(String hissuKn) {
        this.hissuKn = hissuKn;
    }

    
    public String getDstypKn() {
        return this.dstypKn;
    }
    
    public void setDstypKn(String dstypKn) {
        this.dstypKn = dstypKn;
    }

    
    public String getDskmkKn() {
        return this.dskmkKn;
    }
    
    public void setDskmkKn(String dskmkKn) {
        this.dskmkKn = dskmkKn;
    }

    
    public String getCodeKn() {
        return this.codeKn;
    }
    
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    
    public Integer getMaxlngth() {
        return this.maxlngth;
    }
    
    public void setMaxlngth(Integer maxlngth) {
        this.maxlngth = maxlngth;
    }

    
    public Integer getDisprows() {
        return this.disprows;
    }
    
    public void setDisprows(Integer disprows) {
        this.disprows = disprows;
    }

    
    public String getDiplabel() {
        return this.diplabel;
    }
    
    public void setDiplabel(String diplabel) {
        this.diplabel = diplabel;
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

    public TSinse getTSinse() {
        return this.TSinse;
    }
    
    public void setTSinse(TSinse TSinse) {
        this.TSinse = TSinse;
    }

    /**
     * Returns the live set, not a copy, so adding or removing through it changes this record's
     * TSnsels. It returns null when no set was ever given, as after the default constructor.
     */
    public Set<TSnsel> getTSnsels() {
        return this.TSnsels;
    }
    
    public void setTSnsels(Set TSnsels) {
        this.TSnsels = TSnsels;
    }
	
	public String toString(){
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}
	
	/**
	 * The instanceof test admits subclasses and rejects null. EqualsBuilder treats two null
	 * comp_id values as a match, so two instances that both lack a comp_id compare equal.
	 */
	public boolean equals(Object other){
		if ( (this == other ) ) return true;
		if ( !(other instanceof TSnkmk) ) return false;
		TSnkmk castOther = (TSnkmk) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}
	
	/**
	 * HashCodeBuilder starts at 17, multiplies by 37 and adds comp_id's hash. A comp_id hashing to
	 * 5 gives 17*37+5 = 634, and a null comp_id gives 629. This matches equals, since both use
	 * comp_id alone.
	 */
	public int hashCode(){
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	
	/**
	 * Not part of equals or hashCode, so entries here never affect identity. It is serialized with
	 * the object, so its values must be serializable.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Restores an empty map when the field is null, so the result is never null and is always the
	 * live map.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
        
		return customProps ;
    }
	
	/**
	 * Null is swapped for a new empty map; a given map is shared by reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}
