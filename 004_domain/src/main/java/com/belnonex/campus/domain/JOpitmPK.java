/*
 * Two-Integer identity value with equals and hashCode over both fields in order, so swapping ptnno
 * and sortNo yields a different key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JOpitmPK implements Serializable{

    private Integer ptnno;

    private Integer sortNo;


    public JOpitmPK(Integer ptnno, Integer sortNo) {
        this.ptnno = ptnno;
        this.sortNo = sortNo;
    }


    public JOpitmPK() {
    }


    public Integer getPtnno() {
        return this.ptnno;
    }

    public void setPtnno(Integer ptnno) {
        this.ptnno = ptnno;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("ptnno",getPtnno())
            .append("sortNo",getSortNo())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) {
            return true;
        }
        if ( !(other instanceof JOpitmPK) ) {
            return false;
        }
        JOpitmPK castOther = (JOpitmPK) other;

        return new EqualsBuilder()
            .append(getPtnno(),castOther.getPtnno())
            .append(getSortNo(),castOther.getSortNo())
            .isEquals();
    }

    /**
     * With the library's default seed 17 and multiplier 37, a key of (1, 2) hashes to
     * (17*37+1)*37+2 = 23312. A null field adds 0, so an empty key hashes to 17*37*37 = 23273.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getPtnno())
            .append(getSortNo())
            .toHashCode();
    }



}
