/*
 * Holds one Kjnmn record whose identity is a KjnmnPK kept in comp_id; the other fields are plain
 * values plus references to a Kjsts and a Kjsmn. equals and hashCode look only at comp_id. Two
 * objects with equal keys therefore count as the same record whatever their other fields hold. A
 * Kjnmn whose comp_id changes while it sits in a HashSet, or serves as a HashMap key, can no
 * longer be found there. customProps carries extra values that equals, hashCode and toString
 * ignore.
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
 * Serializable, so customProps and its values are written along with the other fields; a map value
 * that isn't Serializable makes ObjectOutputStream throw NotSerializableException.
 */
public class Kjnmn implements Serializable {

  // Fields    

     private KjnmnPK comp_id;
     private String menulv1;
     private String menulv2;
     private String menulv3;
     private Integer sortNo;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Kjsts kjsts;
     private Kjsmn kjsmn;


    // Constructors

    /** full constructor */
    public Kjnmn(KjnmnPK comp_id, String menulv1, String menulv2, String menulv3, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kjsts kjsts, Kjsmn kjsmn) {
        this.comp_id = comp_id;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kjsts = kjsts;
        this.kjsmn = kjsmn;
    }
    
    /** default constructor */
    public Kjnmn() {
    }

	/** minimal constructor */
    public Kjnmn(KjnmnPK comp_id, String menulv1, String menulv2, String menulv3) {
        // Sets only comp_id and the three menulv strings; sortNo, updateno, both Dates, updatskn,
        // updatuid, kjsts and kjsmn stay null.
        this.comp_id = comp_id;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
    }

    
    // Property accessors

    public KjnmnPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(KjnmnPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getMenulv1() {
        return this.menulv1;
    }
    
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }
    public String getMenulv2() {
        return this.menulv2;
    }
    
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }
    public String getMenulv3() {
        return this.menulv3;
    }
    
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }
    public Integer getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(Integer sortNo) {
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
    public Kjsts getKjsts() {
        return this.kjsts;
    }
    
    public void setKjsts(Kjsts kjsts) {
        this.kjsts = kjsts;
    }
    public Kjsmn getKjsmn() {
        return this.kjsmn;
    }
    
    public void setKjsmn(Kjsmn kjsmn) {
        this.kjsmn = kjsmn;
    }




    /**
     * Prints comp_id alone through KjnmnPK.toString, so kjsts and kjsmn are neither shown nor
     * traversed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * EqualsBuilder treats two null keys as equal, so two Kjnmn objects made with the default
     * constructor are equal to each other.
     */
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( !(other instanceof Kjnmn) ) return false;
		 Kjnmn castOther = ( Kjnmn ) other; 
         
		 return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    /**
     * Hashes comp_id only, to stay consistent with equals; with comp_id null the default
     * HashCodeBuilder gives 17 * 37 = 629 for every instance.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * The initializer runs in every constructor regardless of where the field is declared, so each
	 * new object starts with an empty map.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() { 
		// Rebuilds the map if the field is null, so callers never get null back and can put
		// entries straight into the result.
		if(customProps == null) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) { 
		// Null becomes a new empty map; a non-null map is kept by reference, so later changes made
		// through the caller's map show up here.
		if(customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}
