/*
 * Bundles five strings into one value whose equals and hashCode both cover all five fields, the
 * shape needed for a composite key or a hash map key. Every field has a setter, so a key altered
 * while held in a HashSet or HashMap will no longer be found under its old hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KnmsgPK implements Serializable {

    /** identifier field */
    private String syssyKn;

    /** identifier field */
    private String systemkn;

    /** identifier field */
    private String groupNo;

    /** identifier field */
    private String subgrpno;

    /** identifier field */
    private String kinouNo;

    /** full constructor */
    public KnmsgPK(String syssyKn, String systemkn, String groupNo, String subgrpno, String kinouNo) {
        // Stores the five strings as given; none is checked for null or blank.
        this.syssyKn = syssyKn;
        this.systemkn = systemkn;
        this.groupNo = groupNo;
        this.subgrpno = subgrpno;
        this.kinouNo = kinouNo;
    }

    /** default constructor */
    public KnmsgPK() {
    }

    public String getSyssyKn() {
        return this.syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getSystemkn() {
        return this.systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getGroupNo() {
        return this.groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getSubgrpno() {
        return this.subgrpno;
    }

    public void setSubgrpno(String subgrpno) {
        this.subgrpno = subgrpno;
    }

    public String getKinouNo() {
        return this.kinouNo;
    }

    public void setKinouNo(String kinouNo) {
        this.kinouNo = kinouNo;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order, and the default ToStringBuilder style shows
        // a null field as <null>.
        return new ToStringBuilder(this)
                .append("syssyKn", getSyssyKn())
                .append("systemkn", getSystemkn())
                .append("groupNo", getGroupNo())
                .append("subgrpno", getSubgrpno())
                .append("kinouNo", getKinouNo())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit; the instanceof test below also returns false for null, so no
        // separate null check is needed.
        if (this == other) {
            return true;
        }
        if ( !(other instanceof KnmsgPK) ) {
            return false;
        }
        KnmsgPK castOther = (KnmsgPK) other;
        // Compares the fields pairwise in the same order as hashCode; EqualsBuilder treats two
        // nulls as equal, so two keys made with the default constructor are equal to each other.
        return new EqualsBuilder()
                .append(this.getSyssyKn(), castOther.getSyssyKn())
                .append(this.getSystemkn(), castOther.getSystemkn())
                .append(this.getGroupNo(), castOther.getGroupNo())
                .append(this.getSubgrpno(), castOther.getSubgrpno())
                .append(this.getKinouNo(), castOther.getKinouNo())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses HashCodeBuilder's default seed 17 and multiplier 37, and a null field only
        // multiplies the total by 37, so an all-null key hashes to 17 × 37^5 = 1178847269. The
        // field list must stay the same as in equals so that equal keys share a hash.
        return new HashCodeBuilder()
                .append(getSyssyKn())
                .append(getSystemkn())
                .append(getGroupNo())
                .append(getSubgrpno())
                .append(getKinouNo())
                .toHashCode();
    }

}
