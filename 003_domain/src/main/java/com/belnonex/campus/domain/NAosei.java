/*
 * Carries one record keyed by an NAoseiPK, with a reference to an NAosjy object, fifteen value
 * fields and a free-form map of extra properties. Every field is a plain holder with no validation
 * or derived value: the seventeen-argument constructor fills them all at once, while the
 * no-argument and key-only constructors leave them to setters. As with NAokty, identity rests on
 * comp_id alone, and equals, hashCode and toString ignore every other field and the map.
 * customProps is kept non-null by its initializer, getter and setter.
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

public class NAosei implements Serializable {

    /**
     * <p/>
     * PK
     */
    private NAoseiPK comp_id;
    // FK
    private NAosjy NAosjy;
    // Literal
    private String kesekflg;
    /**
     * soten is a BigDecimal, so equals treats 80 and 80.0 as different values; compareTo ignores
     * scale.
     */
    private BigDecimal soten;
    /**
     * hyoten is a String kept beside the numeric soten; nothing here derives one from the other,
     * so each must be set on its own.
     */
    private String hyoten;
    private Date jyukendy;
    /**
     * These four Integers are independent nullable values; nothing here combines them or checks
     * their ranges.
     */
    private Integer sikenSh;
    private Integer sikenSm;
    private Integer sikenEh;
    private Integer sikenEm;
    private Integer kyosyoid;
    private String syoken;
    /**
     * This field and the four after it are only ever set by callers; the class never fills or
     * advances them itself.
     */
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

   /**
    * Parameters follow the field declarations except that nAosjy comes last although NAosjy is
    * declared first. Five Integers run in a row from sikenSh to kyosyoid, so swapped arguments
    * compile without error; match names with care.
    */
   public NAosei(NAoseiPK comp_id, String kesekflg, BigDecimal soten, 
   String hyoten, Date jyukendy, Integer sikenSh, 
   Integer sikenSm, Integer sikenEh, Integer sikenEm, Integer kyosyoid, 
   String syoken, Integer updateno, Date createdy, 
   Date updatedy, String updatskn, String updatuid, NAosjy nAosjy ) {
       this.comp_id = comp_id;
       this.kesekflg = kesekflg;
       this.soten = soten;
       this.hyoten = hyoten;
       this.jyukendy = jyukendy;
       this.sikenSh = sikenSh;
       this.sikenSm = sikenSm;
       this.sikenEh = sikenEh;
       this.sikenEm = sikenEm;
       this.kyosyoid = kyosyoid;
       this.syoken = syoken;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.NAosjy = nAosjy;
    }

    /**
     * Leaves every field null except customProps, which its initializer sets to an empty map.
     */
    public NAosei() {
    }
//PK
   public NAosei(NAoseiPK comp_id) {
        // Because equality looks only at comp_id, an instance built this way equals a fully
        // populated one with the same key.
        this.comp_id = comp_id;
    }
   
    /**
     * <p/>
     * 	comp_idを取得する
     * 
     * @return comp_id
     */
    public NAoseiPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * <p/>
     * 	comp_idを設定する
     * 
     * @param comp_id
     */
    public void setComp_id(NAoseiPK comp_id) {
        this.comp_id = comp_id;
    }
    /**
     * <p/>
     * 	kesekflgを取得する
     * 
     * @return kesekflg
     */
    public String getKesekflg() {
        return this.kesekflg;
    }
    
    /**
     * <p/>
     * 	kesekflgを設定する
     * 
     * @param kesekflg
     */
    public void setKesekflg(String kesekflg) {
        this.kesekflg = kesekflg;
    }
    /**
     * <p/>
     * 	sotenを取得する
     * 
     * @return soten
     */
    public BigDecimal getSoten() {
        return this.soten;
    }
    
    /**
     * <p/>
     * 	sotenを設定する
     * 
     * @param soten
     */
    public void setSoten(BigDecimal soten) {
        this.soten = soten;
    }
    /**
     * <p/>
     * 	hyotenを取得する
     * 
     * @return hyoten
     */
    public String getHyoten() {
        return this.hyoten;
    }
    
    /**
     * <p/>
     * 	hyotenを設定する
     * 
     * @param hyoten
     */
    public void setHyoten(String hyoten) {
        this.hyoten = hyoten;
    }
    /**
     * <p/>
     * 	jyukendyを取得する
     * 
     * @return jyukendy
     */
    public Date getJyukendy() {
        return this.jyukendy;
    }
    
    /**
     * <p/>
     * 	jyukendyを設定する
     * 
     * @param jyukendy
     */
    public void setJyukendy(Date jyukendy) {
        this.jyukendy = jyukendy;
    }
    /**
     * <p/>
     * 	sikenShを取得する
     * 
     * @return sikenSh
     */
    public Integer getSikenSh() {
        return this.sikenSh;
    }
    
    /**
     * <p/>
     * 	sikenShを設定する
     * 
     * @param sikenSh
     */
    public void setSikenSh(Integer sikenSh) {
        this.sikenSh = sikenSh;
    }
    /**
     * <p/>
     * 	sikenSmを取得する
     * 
     * @return sikenSm
     */
    public Integer getSikenSm() {
        return this.sikenSm;
    }
    
    /**
     * <p/>
     * 	sikenSmを設定する
     * 
     * @param sikenSm
     */
    public void setSikenSm(Integer sikenSm) {
        this.sikenSm = sikenSm;
    }
    /**
     * <p/>
     * 	sikenEhを取得する
     * 
     * @return sikenEh
     */
    public Integer getSikenEh() {
        return this.sikenEh;
    }
    
    /**
     * <p/>
     * 	sikenEhを設定する
     * 
     * @param sikenEh
     */
    public void setSikenEh(Integer sikenEh) {
        this.sikenEh = sikenEh;
    }
    /**
     * <p/>
     * 	sikenEmを取得する
     * 
     * @return sikenEm
     */
    public Integer getSikenEm() {
        return this.sikenEm;
    }
    
    /**
     * <p/>
     * 	sikenEmを設定する
     * 
     * @param sikenEm
     */
    public void setSikenEm(Integer sikenEm) {
        this.sikenEm = sikenEm;
    }
    /**
     * <p/>
     * 	kyosyoidを取得する
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    
    /**
     * <p/>
     * 	kyosyoidを設定する
     * 
     * @param kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * <p/>
     * 	syokenを取得する
     * 
     * @return syoken
     */
    public String getSyoken() {
        return this.syoken;
    }
    
    /**
     * <p/>
     * 	syokenを設定する
     * 
     * @param syoken
     */
    public void setSyoken(String syoken) {
        this.syoken = syoken;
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
        // Only comp_id is printed, via NAoseiPK.toString; the value fields, NAosjy and customProps
        // are left out.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NAosei) ) return false;
        NAosei castOther = (NAosei) other;
        // Equality is by comp_id only: instances with differing field values but the same key are
        // equal, and so are two instances with null keys.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes comp_id alone to stay consistent with equals; a null key gives 17 × 37 = 629.
        // Setting a key later changes the hash, so do not call setComp_id on an instance held in a
        // HashSet or used as a HashMap key.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
     }

     /**
      * Extra named values outside the mapped fields; they take no part in equals, hashCode or
      * toString.
      */
     private Map<String, Object> customProps = new HashMap<String, Object>();

     public Map<String, Object> getCustomProps() {
         // Restores an empty map if the field is null, so the result is never null; puts through
         // the returned live map change this object.
         if (customProps == null) {
             customProps = new HashMap<String, Object>();
         }
         return customProps;
     }
 
     public void setCustomProps(Map<String, Object> customProps) {
         // null is replaced by a new empty map; any other map is stored by reference, not copied,
         // so the caller and this object share it.
         if (customProps == null) {
             this.customProps = new HashMap<String, Object>();
         } else {
             this.customProps = customProps;
         }
    }

}
