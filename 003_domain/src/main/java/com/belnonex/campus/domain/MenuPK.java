/*
 * Holds a five-part String key (syssyKn, systmKn, groupNo, subgrpno, kinouNo) with value-based
 * equals, hashCode and toString. Keys match only when all five parts match, with null matching
 * null. hashCode appends the parts in the same order as equals, so equal keys give equal hashes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MenuPK implements Serializable {
    // システム
    private String syssyKn;

    // システム
    private String systmKn;

    // グループNo
    private String groupNo;

    private String subgrpno;

    private String kinouNo;

    /**
     * Every parameter is a String, so the compiler will not catch swapped arguments; pass them in
     * the order syssyKn, systmKn, groupNo, subgrpno, kinouNo.
     */
    public MenuPK(String syssyKn, String systmKn, String groupNo, String subgrpno, String kinouNo) {
        super();
        this.syssyKn = syssyKn;
        this.systmKn = systmKn;
        this.groupNo = groupNo;
        this.subgrpno = subgrpno;
        this.kinouNo = kinouNo;
    }

    public MenuPK() {
        super();
    }

    public String getSyssyKn() {
        return syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getSystmKn() {
        return systmKn;
    }

    public void setSystmKn(String systmKn) {
        this.systmKn = systmKn;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getSubgrpno() {
        return subgrpno;
    }

    public void setSubgrpno(String subgrpno) {
        this.subgrpno = subgrpno;
    }

    public String getKinouNo() {
        return kinouNo;
    }

    public void setKinouNo(String kinouNo) {
        this.kinouNo = kinouNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("syssyKn", this.getSyssyKn())
            .append("systmKn", this.getSystmKn())
            .append("groupNo", this.getGroupNo())
            .append("subgrpno", this.getSubgrpno())
            .append("kinouNo", this.getKinouNo())
            .toString();
    }

    /**
     * Example: two keys with the same first four parts but kinouNo "A" and "B" are unequal. Two
     * keys from the no-arg constructor are equal, because each null pair compares equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof MenuPK) ) return false;
        MenuPK castOther = (MenuPK) other;
        return new EqualsBuilder()
            .append(this.getSyssyKn(), castOther.getSyssyKn())
            .append(this.getSystmKn(), castOther.getSystmKn())
            .append(this.getGroupNo(), castOther.getGroupNo())
            .append(this.getSubgrpno(), castOther.getSubgrpno())
            .append(this.getKinouNo(), castOther.getKinouNo())
            .isEquals();
    }

    /**
     * Uses the same parts as equals. The parts are mutable, so do not change one while the key
     * sits in a hash collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSyssyKn())
            .append(getSystmKn())
            .append(getGroupNo())
            .append(getSubgrpno())
            .append(getKinouNo())
            .toHashCode();
    }

}
