/*
 * Two-part key of ctggrpcd and ctgryCd that CCgrpk uses as comp_id, with value equality and
 * hashing over both strings.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CCgrpkPK implements Serializable {
    
    /** identifier field */
    private String ctggrpcd;

    /** identifier field */
    private String ctgryCd;

    /** full constructor */
    public CCgrpkPK(String ctggrpcd, String ctgryCd) {
        // Neither part is checked, so either may be null.
        this.ctggrpcd = ctggrpcd;
        this.ctgryCd = ctgryCd;
    }

    /** default constructor */
    public CCgrpkPK() {
    }

    public String getCtggrpcd() {
        return this.ctggrpcd;
    }

    public void setCtggrpcd(String ctggrpcd) {
        this.ctggrpcd = ctggrpcd;
    }

    public String getCtgryCd() {
        return this.ctgryCd;
    }

    public void setCtgryCd(String ctgryCd) {
        this.ctgryCd = ctgryCd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("ctggrpcd", getCtggrpcd())
            .append("ctgryCd", getCtgryCd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CCgrpkPK) ) return false;
        CCgrpkPK castOther = (CCgrpkPK) other;
        // Equal only when both codes match, ctggrpcd first; in each part, null equals only null.
        return new EqualsBuilder()
            .append(this.getCtggrpcd(), castOther.getCtggrpcd())
            .append(this.getCtgryCd(), castOther.getCtgryCd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The parts are appended in order: hash = (17*37 + h(ctggrpcd))*37 + h(ctgryCd), so two
        // null parts give 23273. equals and hashCode must keep using the same two fields.
        return new HashCodeBuilder()
            .append(getCtggrpcd())
            .append(getCtgryCd())
            .toHashCode();
    }


}
