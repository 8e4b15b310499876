/*
 * Composite key made of gaksekno and syobtid1, used as CSyobt's comp_id. Both parts are compared
 * together in equals and combined in hashCode, so the key works in hash-based maps and sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSyobtPK implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** identifier field */
    private Integer syobtid1;

    /** full constructor */
    public CSyobtPK(String gaksekno, Integer syobtid1) {
        this.gaksekno = gaksekno;
        this.syobtid1 = syobtid1;
    }

    /** default constructor */
    public CSyobtPK() {
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getSyobtid1() {
        return this.syobtid1;
    }

    public void setSyobtid1(Integer syobtid1) {
        this.syobtid1 = syobtid1;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .append("syobtid1", getSyobtid1())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSyobtPK) ) return false;
        CSyobtPK castOther = (CSyobtPK) other;
        // Both parts are compared null-safely with equals. For example, new CSyobtPK("X", 5)
        // equals another new CSyobtPK("X", 5) even when the two Integer objects are distinct. A
        // null on both sides counts as a match.
        return new EqualsBuilder()
            .append(this.getGaksekno(), castOther.getGaksekno())
            .append(this.getSyobtid1(), castOther.getSyobtid1())
            .isEquals();
    }

    public int hashCode() {
        // The hash uses the same two fields as equals, so equal keys give equal hashes. Calling
        // either setter changes the hash.
        return new HashCodeBuilder()
            .append(getGaksekno())
            .append(getSyobtid1())
            .toHashCode();
    }

}
