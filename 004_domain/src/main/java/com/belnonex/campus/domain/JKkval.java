/*
 * Stores a record keyed by a JKkvalPK. Besides the key it holds an end Date, three Strings, a
 * primitive sort number, a BigDecimal, five further fields and a customProps map for arbitrary
 * extra values. equals, hashCode and toString read only comp_id, so none of the other fields,
 * customProps included, affect identity. The minimal constructor takes the key, the end Date, the
 * first two Strings, the sort number and the next String, and leaves the BigDecimal and the
 * trailing fields null. The full constructor sets everything but customProps, which each instance
 * creates empty.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKkval implements Serializable{

    // Fields

    private JKkvalPK comp_id;

	
    private Date tekenddy;
    private String kskmsnam;
    /**
     * A primitive int, so it can never be null: the default constructor leaves it at 0, and the
     * other two constructors require a value.
     */
    private int sortNo;
    private String hyoujikn;
    private String ataikn;
    /**
     * May be null; it is stored without rounding or scale changes, and it plays no part in
     * equality.
     */
    private BigDecimal value;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer updateno;

    // Constructors

    /** full constructor */
    public JKkval(JKkvalPK comp_id, Date tekenddy, String kskmsnam, int sortNo, String hyoujikn, String ataikn, BigDecimal value, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
        // Arguments are stored as given, by reference and without validation.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kskmsnam = kskmsnam;
        this.sortNo = sortNo;
        this.hyoujikn = hyoujikn;
        this.ataikn = ataikn;
        this.value = value;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    /** default constructor */
    public JKkval() {
    }

	/** minimal constructor */
    public JKkval(JKkvalPK comp_id, Date tekenddy, String kskmsnam, int sortNo, String hyoujikn, String ataikn) {
        // Leaves value, both timestamps, both trailing Strings and updateno null.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kskmsnam = kskmsnam;
        this.sortNo = sortNo;
        this.hyoujikn = hyoujikn;
        this.ataikn = ataikn;
    }
    
	

    public JKkvalPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JKkvalPK comp_id) {
        // A new or mutated key changes hashCode, so remove the instance from any hash-based
        // collection first and re-add it afterwards.
        this.comp_id = comp_id;
    }
    
	

    public Date getTekenddy() {
        return this.tekenddy;
    }
    
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getKskmsnam() {
        return this.kskmsnam;
    }
    
    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }

    public int getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(int sortNo) {
        // Any int is accepted, including negatives and values duplicated across instances; nothing
        // here orders by it.
        this.sortNo = sortNo;
    }

    public String getHyoujikn() {
        return this.hyoujikn;
    }
    
    public void setHyoujikn(String hyoujikn) {
        this.hyoujikn = hyoujikn;
    }

    public String getAtaikn() {
        return this.ataikn;
    }
    
    public void setAtaikn(String ataikn) {
        this.ataikn = ataikn;
    }

    public BigDecimal getValue() {
        return this.value;
    }
    
    public void setValue(BigDecimal value) {
        this.value = value;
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

    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
   
    /**
     * Returns a string representation of the object.
     * 
     * @return the toString result 
     */
    public String toString() {
        // Shows only the key; the sort number, value and customProps do not appear.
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
        if ( !(other instanceof JKkval) ) {
            return false;
        }
          
        JKkval castOther = (JKkval) other;
           
        // Two instances with equal keys are equal even if their value, sortNo or customProps
        // differ.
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
        // A null key hashes to 629 (17 × 37); otherwise the result is 629 plus the key's hashCode.
        return new HashCodeBuilder()
            .append( getComp_id())
            .toHashCode();
    }


	/**
	 * Field initializers run before any constructor body, so every instance, whichever constructor
	 * built it, starts with its own empty HashMap.
	 */
	private Map<String,Object> customProps = new HashMap<String,Object>();
    public Map<String, Object> getCustomProps( ) {
        // With the initializer and the setter's null check, this getter never returns null, so
        // callers may add entries directly.
        if ( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    public void setCustomProps( Map<String, Object> map ) {
        // Null is swapped for a fresh empty map instead of being stored.
        if ( map == null ) {
            customProps = new HashMap<String, Object>();
        } else {
            // Stored by reference, so the caller and this object share one map and see each
            // other's changes.
            customProps = map;
        }
    }
}
