package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of {@link SKougibb}.
 */
public class SKougibbPK implements Serializable {

    /** primary key column */
    private String threadno;

    /** primary key column */
    private String tikoNo;

    /**
     * This is a constructor that has all arguments.
     */
    public SKougibbPK(String threadno, String tikoNo) {
        // Either part may be null. equals treats two nulls in the same position as a match.
        this.threadno = threadno;
        this.tikoNo = tikoNo;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKougibbPK() {
    }

    /**
     * This is a getter method for threadno.
     */
    public String getThreadno() {
        return this.threadno;
    }

    /**
     * This is a setter method for threadno.
     *
     * @param threadno Set the value of threadno.
     */
    public void setThreadno(String threadno) {
        this.threadno = threadno;
    }

    /**
     * This is a getter method for tikoNo.
     */
    public String getTikoNo() {
        return this.tikoNo;
    }

    /**
     * This is a setter method for tikoNo.
     *
     * @param tikoNo Set the value of tikoNo.
     */
    public void setTikoNo(String tikoNo) {
        this.tikoNo = tikoNo;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("threadno", getThreadno())
                .append("tikoNo", getTikoNo())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if ( !(other instanceof SKougibbPK) ) return false;
        SKougibbPK castOther = (SKougibbPK) other;

        // Both parts must match. They are compared as Strings, so "01" and "1" are different keys.
        return new EqualsBuilder()
                .append(this.getThreadno(), castOther.getThreadno())
                .append(this.getTikoNo(), castOther.getTikoNo())
                .isEquals();
    }

    public int hashCode() {
        // This appends the same fields as equals, which keeps the two consistent. Swapping the
        // order changes the value but not equality. With both parts null, the result is 17 * 37 *
        // 37 = 23273.
        return new HashCodeBuilder()
                .append(getThreadno())
                .append(getTikoNo())
                .toHashCode();
    }

}
