/*
 * Composite key for SCyosakmk made of two strings. equals compares both of them, and hashCode
 * feeds both in the same order, so equal keys hash alike.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** SCyosakmkテーブルの複合主キー */
public class SCyosakmkPK implements Serializable{

    /** 調査表集計番号 */
    private String cyofmnum;

    /** 調査項目集計番号 */
    private String cyokmnum;


    public SCyosakmkPK(
        String cyofmnum,
        String cyokmnum
    ) {
        this.cyofmnum = cyofmnum;
        this.cyokmnum = cyokmnum;
    }

    public SCyosakmkPK() {
    }

    public String getCyofmnum() {
        return this.cyofmnum;
    }

    public void setCyofmnum(String cyofmnum) {
        this.cyofmnum = cyofmnum;
    }

    public String getCyokmnum() {
        return this.cyokmnum;
    }

    public void setCyokmnum(String cyokmnum) {
        this.cyokmnum = cyokmnum;
    }

    @Override
    public String toString() {
        // Lists both parts by name, so an unset part shows up as a null marker.
        return new ToStringBuilder(this)
            .append("cyofmnum", getCyofmnum())
            .append("cyokmnum", getCyokmnum())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SCyosakmkPK)) return false;
        SCyosakmkPK castOther = (SCyosakmkPK) other;
        // Parts are compared position by position with String.equals, so ("A","B") and ("B","A")
        // are different keys; two null parts count as equal.
        return new EqualsBuilder()
            .append(getCyofmnum(), castOther.getCyofmnum())
            .append(getCyokmnum(), castOther.getCyokmnum())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCyofmnum())
            .append(getCyokmnum())
            .toHashCode();
    }

}
