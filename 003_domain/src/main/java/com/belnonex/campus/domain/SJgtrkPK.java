/*
 * Composite key of two Strings, kigyoucd and jigyonum, that SJgtrk uses as its comp_id. Equality
 * and hashing combine both parts in a fixed order, so two keys match only when each part matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SJgtrkPK implements Serializable {

    /**
     * 機関コード
     */
    private String	kigyoucd;

    /**
     * 事業所番号
     */
    private String	jigyonum;

    
    
    
    /** フルコンストラクタ */
    public SJgtrkPK(String kigyoucd, String jigyonum) {
       this.kigyoucd = kigyoucd;
       this.jigyonum = jigyonum;
    }
    
    /** デフォルトコンストラクタ */
    public SJgtrkPK() {
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }
    
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }
    
    public String getJigyonum() {
        return this.jigyonum;
    }
    
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }
    
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kigyoucd", getKigyoucd())
            .append("jigyonum", getJigyonum())
            .toString();
    }
    
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof SJgtrkPK) ) return false;
        SJgtrkPK castOther = (SJgtrkPK) other;
        // Each part is compared with String.equals, and two nulls in the same position count as
        // equal. Only another SJgtrkPK or a subclass can match, never an SJigyoPK holding the same
        // values.
        return new EqualsBuilder()
            .append(this.getKigyoucd(), castOther.getKigyoucd())
            .append(this.getJigyonum(), castOther.getJigyonum())
            .isEquals();
   }
    
    @Override
    public int hashCode() {
        // Computed as (17 * 37 + kigyoucd hash) * 37 + jigyonum hash, with a null part counting as
        // 0. Order matters, so swapping the two values usually gives a different hash.
        return new HashCodeBuilder()
            .append(getKigyoucd())
            .append(getJigyonum())
            .toHashCode();
    }
}
