/*
 * Three-part composite key, an Integer bosyunen and the Strings eventCd and uketukid, filled
 * either by the three-argument constructor or by setters after the no-argument one. equals,
 * hashCode and toString each read all three parts through their getters, in the same order, so
 * they stay consistent with one another.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK複数項目の定義を行う
 */
public class NBosyuPK  implements Serializable {

    /**
     * <p/>
     * PK
     */
    private Integer bosyunen;
    private String eventCd;
    private String uketukid;


    /**
     * <p/>
     * 	NBosyuPK コンストラクタ
     * 
     */
    public NBosyuPK(Integer bosyunen, String eventCd, String uketukid) {
       // Stored as passed, with no checks; any part may be null.
       this.bosyunen = bosyunen;
       this.eventCd = eventCd;
       this.uketukid = uketukid;
    }

    /**
     * <p/>
     * 	NBosyuPK コンストラクタ
     * 
     */
    public NBosyuPK() {
    }

    /**
     * <p/>
     * 	bosyunenを取得する
     * 
     * @return bosyunen
     */
    public Integer getBosyunen() {
        return this.bosyunen;
    }
    
    /**
     * <p/>
     * 	bosyunenを設定する
     * 
     * @param bosyunen
     */
    public void setBosyunen(Integer bosyunen) {
        this.bosyunen = bosyunen;
    }
    
    /**
     * <p/>
     * 	eventCdを取得する
     * 
     * @return eventCd
     */
    public String getEventCd() {
        return this.eventCd;
    }
    
    /**
     * <p/>
     * 	eventCdを設定する
     * 
     * @param eventCd
     */
    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }
    
    /**
     * <p/>
     * 	uketukidを取得する
     * 
     * @return uketukid
     */
    public String getUketukid() {
        return this.uketukid;
    }
    
    /**
     * <p/>
     * 	uketukidを設定する
     * 
     * @param uketukid
     */
    public void setUketukid(String uketukid) {
        this.uketukid = uketukid;
    }


   public String toString() {
        // Renders the class name and identity hash followed by bosyunen, eventCd and uketukid as
        // name=value pairs.
        return new ToStringBuilder(this)
            .append("bosyunen", getBosyunen())
            .append("eventCd", getEventCd())
            .append("uketukid", getUketukid())
            .toString();
    }

   public boolean equals(Object other) {
         if ( this == other ) return true;
         // instanceof is false for null and for every other key class, so only another NBosyuPK
         // can match.
         if ( !(other instanceof NBosyuPK) ) return false;
         NBosyuPK castOther = (NBosyuPK) other;
         // Two null parts count as a match, so keys with the same parts unset are equal.
         return new EqualsBuilder()
             .append(this.getBosyunen(), castOther.getBosyunen())
             .append(this.getEventCd(), castOther.getEventCd())
             .append(this.getUketukid(), castOther.getUketukid())
             .isEquals();
    }

   public int hashCode() {
         // An unset key, with all three parts null, hashes to 17 × 37^3 = 861101. Since the parts
         // are mutable, do not change one while the key is stored in a hash-based collection.
         return new HashCodeBuilder()
             .append(getBosyunen())
             .append(getEventCd())
             .append(getUketukid())
             .toHashCode();
   }

}
