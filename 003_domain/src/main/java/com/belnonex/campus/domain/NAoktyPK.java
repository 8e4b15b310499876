package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK複数項目の定義を行う
 */
public class NAoktyPK  implements Serializable {

    /**
     * <p/>
     * PK
     */
    private Integer asignId;
    private String ktyosacd;


    /**
     * <p/>
     * 	NAoktyPK コンストラクタ
     * 
     */
    public NAoktyPK(Integer asignId, String ktyosacd) {
       this.asignId = asignId;
       this.ktyosacd = ktyosacd;
    }

    /**
     * <p/>
     * 	NAoktyPK コンストラクタ
     * 
     */
    public NAoktyPK() {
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
     * 	ktyosacdを取得する
     * 
     * @return ktyosacd
     */
    public String getKtyosacd() {
        return this.ktyosacd;
    }
    
    /**
     * <p/>
     * 	ktyosacdを設定する
     * 
     * @param ktyosacd
     */
    public void setKtyosacd(String ktyosacd) {
        this.ktyosacd = ktyosacd;
    }


   public String toString() {
        return new ToStringBuilder(this)
            .append("asignId", getAsignId())
            .append("ktyosacd", getKtyosacd())
            .toString();
    }

   /**
    * Both parts must match. Two null parts count as equal, so two keys from the no-argument
    * constructor are equal.
    */
   public boolean equals(Object other) {
         if ( this == other ) return true;
         if ( !(other instanceof NAoktyPK) ) return false;
         NAoktyPK castOther = (NAoktyPK) other;
         return new EqualsBuilder()
             .append(this.getAsignId(), castOther.getAsignId())
             .append(this.getKtyosacd(), castOther.getKtyosacd())
             .isEquals();
    }

   /**
    * Uses the same two parts as equals. Both have setters, so changing one while the key is in a
    * hash-based collection hides it from lookups.
    */
   public int hashCode() {
         return new HashCodeBuilder()
             .append(getAsignId())
             .append(getKtyosacd())
             .toHashCode();
   }

}
