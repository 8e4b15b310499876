/*
 * Two-part composite key, an Integer asignId and a String nyukamcd, with value equality over both
 * parts; NAosei holds one as comp_id and delegates its own equals and hashCode to it. It has the
 * same shape as NAoktyPK, but each equals checks instanceof its own class, so the two never
 * compare equal even with identical values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK複数項目の定義を行う
 */
public class NAoseiPK  implements Serializable {

    /**
     * <p/>
     * PK
     */
    private Integer asignId;
    private String nyukamcd;


    /**
     * <p/>
     * 	NAoseiPK コンストラクタ
     * 
     */
    public NAoseiPK(Integer asignId, String nyukamcd) {
       // Values are kept as given; nothing rejects null or empty parts.
       this.asignId = asignId;
       this.nyukamcd = nyukamcd;
    }

    /**
     * <p/>
     * 	NAoseiPK コンストラクタ
     * 
     */
    public NAoseiPK() {
    }

    /**
     * <p/>
     * 	asignIdを取得する
     * 
     * @return asignId
     */
    public Integer getAsignId() {
        return this.asignId;
    }
    
    /**
     * <p/>
     * 	asignIdを設定する
     * 
     * @param asignId
     */
    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }
    
    /**
     * <p/>
     * 	nyukamcdを取得する
     * 
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return this.nyukamcd;
    }
    
    /**
     * <p/>
     * 	nyukamcdを設定する
     * 
     * @param nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }


   public String toString() {
        return new ToStringBuilder(this)
            .append("asignId", getAsignId())
            .append("nyukamcd", getNyukamcd())
            .toString();
    }

   public boolean equals(Object other) {
         if ( this == other ) return true;
         if ( !(other instanceof NAoseiPK) ) return false;
         NAoseiPK castOther = (NAoseiPK) other;
         return new EqualsBuilder()
             .append(this.getAsignId(), castOther.getAsignId())
             .append(this.getNyukamcd(), castOther.getNyukamcd())
             .isEquals();
    }

   public int hashCode() {
         // Both parts null hash to 17 × 37 × 37 = 23273, the same as an unset NAoktyPK; equals
         // still tells them apart by class.
         return new HashCodeBuilder()
             .append(getAsignId())
             .append(getNyukamcd())
             .toHashCode();
   }

}
