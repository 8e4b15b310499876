/*
 * Holds a five-part composite key, one Integer and four Strings, as a serializable value object.
 * The parts are filled either all at once by the five-argument constructor or one by one through
 * setters after the no-argument constructor. equals, hashCode and toString each read every part
 * through its getter, in the same order, so the three always agree on what makes up the key's
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK複数項目の定義を行う
 */
public class NAokamPK  implements Serializable {

    /**
     * <p/>
     * PK
     */
    private Integer nyusinen;
    /**
     * Like nyusinen, these four codes are parts of the key; none is checked anywhere in the class,
     * so any may be null or empty.
     */
    private String nyusedcd;
    private String nyugabcd;
    private String nyugakcd;
    private String nyukamcd;


    /**
     * <p/>
     * 	NAokamPK コンストラクタ
     * 
     */
    public NAokamPK(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String nyukamcd) {
       // Arguments are stored as given, in declaration order; nothing is validated.
       this.nyusinen = nyusinen;
       this.nyusedcd = nyusedcd;
       this.nyugabcd = nyugabcd;
       this.nyugakcd = nyugakcd;
       this.nyukamcd = nyukamcd;
    }

    /**
     * <p/>
     * 	NAokamPK コンストラクタ
     * 
     */
    public NAokamPK() {
    }

    /**
     * <p/>
     * 	nyusinenを取得する
     * 
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return this.nyusinen;
    }
    
    /**
     * <p/>
     * 	nyusinenを設定する
     * 
     * @param nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
    
    /**
     * <p/>
     * 	nyusedcdを取得する
     * 
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return this.nyusedcd;
    }
    
    /**
     * <p/>
     * 	nyusedcdを設定する
     * 
     * @param nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }
    
    /**
     * <p/>
     * 	nyugabcdを取得する
     * 
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return this.nyugabcd;
    }
    
    /**
     * <p/>
     * 	nyugabcdを設定する
     * 
     * @param nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }
    
    /**
     * <p/>
     * 	nyugakcdを取得する
     * 
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return this.nyugakcd;
    }
    
    /**
     * <p/>
     * 	nyugakcdを設定する
     * 
     * @param nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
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
        // Renders the class name and identity hash, then the five parts as name=value pairs; a
        // null part shows as <null>.
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("nyusedcd", getNyusedcd())
            .append("nyugabcd", getNyugabcd())
            .append("nyugakcd", getNyugakcd())
            .append("nyukamcd", getNyukamcd())
            .toString();
    }

   public boolean equals(Object other) {
         if ( this == other ) return true;
         // instanceof is also false for null, so no separate null check is needed.
         if ( !(other instanceof NAokamPK) ) return false;
         NAokamPK castOther = (NAokamPK) other;
         // EqualsBuilder compares each pair with equals and treats two nulls as a match, so two
         // keys with all five parts unset are equal.
         return new EqualsBuilder()
             .append(this.getNyusinen(), castOther.getNyusinen())
             .append(this.getNyusedcd(), castOther.getNyusedcd())
             .append(this.getNyugabcd(), castOther.getNyugabcd())
             .append(this.getNyugakcd(), castOther.getNyugakcd())
             .append(this.getNyukamcd(), castOther.getNyukamcd())
             .isEquals();
    }

   public int hashCode() {
         // HashCodeBuilder starts at 17 and, for each part, multiplies by 37 and adds the part's
         // hash (0 for null), so an all-null key hashes to 17 × 37^5 = 1178847269. Because setters
         // can change the parts, do not modify a key while it sits in a hash-based collection.
         return new HashCodeBuilder()
             .append(getNyusinen())
             .append(getNyusedcd())
             .append(getNyugabcd())
             .append(getNyugakcd())
             .append(getNyukamcd())
             .toHashCode();
   }

}
