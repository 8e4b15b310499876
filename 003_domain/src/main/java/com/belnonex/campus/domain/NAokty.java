/*
 * Carries one record keyed by an NAoktyPK, with a BigDecimal hyotei, an Integer, two Dates and two
 * Strings, a reference to an NAosjy object, and a free-form map of extra properties. Identity
 * rests on comp_id alone: equals, hashCode and toString look at nothing else, so two instances
 * with the same key are equal whatever their other values. The customProps map lies outside that
 * identity, and its getter and setter keep it non-null.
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

public class NAokty implements Serializable {

    /**
     * <p/>
     * PK
     */
    private NAoktyPK comp_id;
    // FK
    private NAosjy NAosjy;
    // Literal
    private BigDecimal hyotei;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

   /**
    * NAosjy comes last here although it is declared first among the non-key fields, so callers
    * must follow this parameter order; every value, null included, is stored as given.
    */
   public NAokty(NAoktyPK comp_id, BigDecimal hyotei, Integer updateno, 
   Date createdy, Date updatedy, String updatskn, String updatuid, NAosjy nAosjy) {
       this.comp_id = comp_id;
       this.hyotei = hyotei;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.NAosjy = nAosjy;
    }

    /**
     * <p/>
     * 	NAokty コンストラクタ
     * 
     */
    public NAokty() {
    }

   /**
    * Sets only the key; because equality uses comp_id alone, such an instance equals a fully
    * populated one with the same key.
    */
   public NAokty(NAoktyPK comp_id) {
        this.comp_id = comp_id;
    }
   
    /**
     * <p/>
     * 	comp_idを取得する
     * 
     * @return comp_id
     */
    public NAoktyPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * <p/>
     * 	comp_idを設定する
     * 
     * @param comp_id
     */
    public void setComp_id(NAoktyPK comp_id) {
        this.comp_id = comp_id;
    }
    /**
     * <p/>
     * 	hyoteiを取得する
     * 
     * @return hyotei
     */
    public BigDecimal getHyotei() {
        return this.hyotei;
    }
    
    /**
     * <p/>
     * 	hyoteiを設定する
     * 
     * @param hyotei
     */
    public void setHyotei(BigDecimal hyotei) {
        this.hyotei = hyotei;
    }
    /**
     * <p/>
     * 	updatenoを取得する
     * 
     * @return updateno
     */
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    /**
     * <p/>
     * 	updatenoを設定する
     * 
     * @param updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    /**
     * <p/>
     * 	createdyを取得する
     * 
     * @return createdy
     */
    public Date getCreatedy() {
        return this.createdy;
    }
    
    /**
     * <p/>
     * 	createdyを設定する
     * 
     * @param createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    /**
     * <p/>
     * 	updatedyを取得する
     * 
     * @return updatedy
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    /**
     * <p/>
     * 	updatedyを設定する
     * 
     * @param updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    /**
     * <p/>
     * 	updatsknを取得する
     * 
     * @return updatskn
     */
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    /**
     * <p/>
     * 	updatsknを設定する
     * 
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    /**
     * <p/>
     * 	updatuidを取得する
     * 
     * @return updatuid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    /**
     * <p/>
     * 	updatuidを設定する
     * 
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
    /**
     * <p/>
     * 	NAosjyを取得する
     * 
     * @return NAosjy
     */
    public NAosjy getNAosjy() {
        return this.NAosjy;
    }
    
    /**
     * <p/>
     * 	NAosjyを設定する
     * 
     * @param NAosjy
     */
    public void setNAosjy(NAosjy NAosjy) {
        this.NAosjy = NAosjy;
    }

    public String toString() {
        // Prints only comp_id, whose own toString lists its parts; the other fields, NAosjy and
        // customProps never appear.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NAokty) ) return false;
        NAokty castOther = (NAokty) other;
        // Delegates to NAoktyPK.equals; EqualsBuilder treats two null keys as equal, so any two
        // instances made by the no-argument constructor are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes comp_id alone to match equals; a null key gives 17 × 37 = 629 for every such
        // instance.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    /**
     * Extra values keyed by name, kept apart from the mapped fields and left out of equals,
     * hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null, so the result is never null; the live map
		// is returned, not a copy.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// null becomes a fresh empty map; any other map is kept by reference, so later changes
		// through the caller's map show up here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
	
}
