/*
 * Holds one record keyed by a JKmptnPK: twelve nitisu and twelve jkansu BigDecimal values, two
 * Date values, two String values, an Integer updateno, and a free-form customProps map. The class
 * does no arithmetic, so each column value is stored as passed and returned as stored. Identity
 * rests on comp_id alone, because equals, hashCode and toString read only the key. The numeric and
 * other columns and customProps never affect equality. Until a key is set, comp_id is null and
 * every key-less instance equals every other, so set a key before instances go into hash-based
 * collections.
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

/**
 * JKmptn entity.
 */

public class JKmptn  implements Serializable {


    // Fields    

     private JKmptnPK comp_id;
     /**
      * Twelve values numbered 4 to 12 and then 1 to 3, declared in that order. Each is independent
      * and may be null, and nothing in this class sums or checks them.
      */
     private BigDecimal nitisu4;
     private BigDecimal nitisu5;
     private BigDecimal nitisu6;
     private BigDecimal nitisu7;
     private BigDecimal nitisu8;
     private BigDecimal nitisu9;
     private BigDecimal nitisu10;
     private BigDecimal nitisu11;
     private BigDecimal nitisu12;
     private BigDecimal nitisu1;
     private BigDecimal nitisu2;
     private BigDecimal nitisu3;
     /**
      * A second series of twelve with the same 4-to-12-then-1-to-3 numbering as the nitisu series.
      * Nothing in this class links a jkansu value to its nitisu counterpart.
      */
     private BigDecimal jkansu4;
     private BigDecimal jkansu5;
     private BigDecimal jkansu6;
     private BigDecimal jkansu7;
     private BigDecimal jkansu8;
     private BigDecimal jkansu9;
     private BigDecimal jkansu10;
     private BigDecimal jkansu11;
     private BigDecimal jkansu12;
     private BigDecimal jkansu1;
     private BigDecimal jkansu2;
     private BigDecimal jkansu3;
     /**
      * These five fields are plain stored values with no defaults. The class never sets or
      * advances them itself, so updateno stays null unless a caller supplies it.
      */
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Integer updateno;


    // Constructors

    /** full constructor */
    public JKmptn(JKmptnPK comp_id, BigDecimal nitisu4, BigDecimal nitisu5, BigDecimal nitisu6, BigDecimal nitisu7, BigDecimal nitisu8, BigDecimal nitisu9, BigDecimal nitisu10, BigDecimal nitisu11, BigDecimal nitisu12, BigDecimal nitisu1, BigDecimal nitisu2, BigDecimal nitisu3, BigDecimal jkansu4, BigDecimal jkansu5, BigDecimal jkansu6, BigDecimal jkansu7, BigDecimal jkansu8, BigDecimal jkansu9, BigDecimal jkansu10, BigDecimal jkansu11, BigDecimal jkansu12, BigDecimal jkansu1, BigDecimal jkansu2, BigDecimal jkansu3, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
        // Assigns all thirty arguments by reference in declaration order. Twenty-four of them
        // share the BigDecimal type, so swapping two numbered arguments still compiles; the
        // argument order must match the signature exactly.
        this.comp_id = comp_id;
        this.nitisu4 = nitisu4;
        this.nitisu5 = nitisu5;
        this.nitisu6 = nitisu6;
        this.nitisu7 = nitisu7;
        this.nitisu8 = nitisu8;
        this.nitisu9 = nitisu9;
        this.nitisu10 = nitisu10;
        this.nitisu11 = nitisu11;
        this.nitisu12 = nitisu12;
        this.nitisu1 = nitisu1;
        this.nitisu2 = nitisu2;
        this.nitisu3 = nitisu3;
        this.jkansu4 = jkansu4;
        this.jkansu5 = jkansu5;
        this.jkansu6 = jkansu6;
        this.jkansu7 = jkansu7;
        this.jkansu8 = jkansu8;
        this.jkansu9 = jkansu9;
        this.jkansu10 = jkansu10;
        this.jkansu11 = jkansu11;
        this.jkansu12 = jkansu12;
        this.jkansu1 = jkansu1;
        this.jkansu2 = jkansu2;
        this.jkansu3 = jkansu3;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

   
    /** default constructor */
    public JKmptn() {
    }

	/** minimal constructor */
    public JKmptn(JKmptnPK comp_id) {
        // Sets only the key, so every other field stays null. customProps starts as an empty map
        // from its field initializer.
        this.comp_id = comp_id;
    }

    
    // Property accessors

    public JKmptnPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Replacing the key changes the results of equals and hashCode, so an instance already held in
     * a HashSet or as a HashMap key can no longer be found after this call.
     */
    public void setComp_id(JKmptnPK comp_id) {
        this.comp_id = comp_id;
    }

    public BigDecimal getNitisu4() {
        return this.nitisu4;
    }
    
    public void setNitisu4(BigDecimal nitisu4) {
        this.nitisu4 = nitisu4;
    }

    public BigDecimal getNitisu5() {
        return this.nitisu5;
    }
    
    public void setNitisu5(BigDecimal nitisu5) {
        this.nitisu5 = nitisu5;
    }

    public BigDecimal getNitisu6() {
        return this.nitisu6;
    }
    
    public void setNitisu6(BigDecimal nitisu6) {
        this.nitisu6 = nitisu6;
    }

    public BigDecimal getNitisu7() {
        return this.nitisu7;
    }
    
    public void setNitisu7(BigDecimal nitisu7) {
        this.nitisu7 = nitisu7;
    }

    public BigDecimal getNitisu8() {
        return this.nitisu8;
    }
    
    public void setNitisu8(BigDecimal nitisu8) {
        this.nitisu8 = nitisu8;
    }

    public BigDecimal getNitisu9() {
        return this.nitisu9;
    }
    
    public void setNitisu9(BigDecimal nitisu9) {
        this.nitisu9 = nitisu9;
    }

    public BigDecimal getNitisu10() {
        return this.nitisu10;
    }
    
    public void setNitisu10(BigDecimal nitisu10) {
        this.nitisu10 = nitisu10;
    }

    public BigDecimal getNitisu11() {
        return this.nitisu11;
    }
    
    public void setNitisu11(BigDecimal nitisu11) {
        this.nitisu11 = nitisu11;
    }

    public BigDecimal getNitisu12() {
        return this.nitisu12;
    }
    
    public void setNitisu12(BigDecimal nitisu12) {
        this.nitisu12 = nitisu12;
    }

    public BigDecimal getNitisu1() {
        return this.nitisu1;
    }
    
    public void setNitisu1(BigDecimal nitisu1) {
        this.nitisu1 = nitisu1;
    }

    public BigDecimal getNitisu2() {
        return this.nitisu2;
    }
    
    public void setNitisu2(BigDecimal nitisu2) {
        this.nitisu2 = nitisu2;
    }

    public BigDecimal getNitisu3() {
        return this.nitisu3;
    }
    
    public void setNitisu3(BigDecimal nitisu3) {
        this.nitisu3 = nitisu3;
    }

    public BigDecimal getJkansu4() {
        return this.jkansu4;
    }
    
    public void setJkansu4(BigDecimal jkansu4) {
        this.jkansu4 = jkansu4;
    }

    public BigDecimal getJkansu5() {
        return this.jkansu5;
    }
    
    public void setJkansu5(BigDecimal jkansu5) {
        this.jkansu5 = jkansu5;
    }

    public BigDecimal getJkansu6() {
        return this.jkansu6;
    }
    
    public void setJkansu6(BigDecimal jkansu6) {
        this.jkansu6 = jkansu6;
    }

    public BigDecimal getJkansu7() {
        return this.jkansu7;
    }
    
    public void setJkansu7(BigDecimal jkansu7) {
        this.jkansu7 = jkansu7;
    }

    public BigDecimal getJkansu8() {
        return this.jkansu8;
    }
    
    public void setJkansu8(BigDecimal jkansu8) {
        this.jkansu8 = jkansu8;
    }

    public BigDecimal getJkansu9() {
        return this.jkansu9;
    }
    
    public void setJkansu9(BigDecimal jkansu9) {
        this.jkansu9 = jkansu9;
    }

    public BigDecimal getJkansu10() {
        return this.jkansu10;
    }
    
    public void setJkansu10(BigDecimal jkansu10) {
        this.jkansu10 = jkansu10;
    }

    public BigDecimal getJkansu11() {
        return this.jkansu11;
    }
    
    public void setJkansu11(BigDecimal jkansu11) {
        this.jkansu11 = jkansu11;
    }

    public BigDecimal getJkansu12() {
        return this.jkansu12;
    }
    
    public void setJkansu12(BigDecimal jkansu12) {
        this.jkansu12 = jkansu12;
    }

    public BigDecimal getJkansu1() {
        return this.jkansu1;
    }
    
    public void setJkansu1(BigDecimal jkansu1) {
        this.jkansu1 = jkansu1;
    }

    public BigDecimal getJkansu2() {
        return this.jkansu2;
    }
    
    public void setJkansu2(BigDecimal jkansu2) {
        this.jkansu2 = jkansu2;
    }

    public BigDecimal getJkansu3() {
        return this.jkansu3;
    }
    
    public void setJkansu3(BigDecimal jkansu3) {
        this.jkansu3 = jkansu3;
    }

    /**
     * Returns the held Date object itself, so a caller that mutates it also changes this entity's
     * value; the same holds for getUpdatedy.
     */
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
 * Prints only the key and relies on JKmptnPK.toString for its fields. The output is the class name
 * and identity hash followed by [comp_id=...] with the nested key text inside.
 */
public String toString() {
	return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
}

public boolean equals(Object other) {
	if ((this==other)) {
		return true;
	}
	// Also returns false for null, since instanceof is false for null, and accepts subclasses of
	// JKmptn.
	if (!(other instanceof JKmptn)) {
		return false;                  
	}
	JKmptn castOther = (JKmptn) other;
	// EqualsBuilder treats two null keys as equal, so two instances built with the default
	// constructor compare equal. When the keys are set, the key's own equals decides.
	return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
}

public int hashCode() {
	// With the builder's default seed 17 and multiplier 37, a null key gives 17 * 37 = 629 and a
	// non-null key gives 629 plus the key's hashCode. Hashing the same single field that equals
	// compares keeps the two consistent.
	return new HashCodeBuilder().append(getComp_id()).toHashCode();
}

//  今後追加する項目はこの領域に記述する 

    private Map<String,Object> customProps = new HashMap<String,Object>();

	/**
	 * Recreates an empty map if the field is null and returns the live map, so callers add or
	 * remove entries on it directly rather than through the setter.
	 */
	public Map<String,Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String,Object>();
		}
	    return customProps;
	}

	/**
	 * A null argument is replaced by a new empty map so the getter never returns null. A non-null
	 * map is kept as the same object, so later changes by the caller show up here. Serializing
	 * this entity succeeds only if every stored value is Serializable.
	 */
	public void setCustomProps(Map<String,Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String,Object>();
		}else{
			this.customProps = customProps;
		}
	}

}
