/*
 * Composite key of two parts, teksttdy and busyocd1, used as the comp_id of JBusy1; both parts
 * count in equals, hashCode and toString, and either may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy1PK implements Serializable {

    /** identifier field */
    private Date teksttdy;

    /** identifier field */
    private String busyocd1;

    /** full constructor */
    public JBusy1PK(Date teksttdy, String busyocd1) {
        this.teksttdy = teksttdy;
        this.busyocd1 = busyocd1;
    }

    /** default constructor */
    public JBusy1PK() {
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getBusyocd1() {
        return this.busyocd1;
    }

    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("busyocd1", getBusyocd1())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof JBusy1PK) ) return false;
        JBusy1PK castOther = (JBusy1PK) other;
        // Keys are equal only when both parts match; Date parts compare by millisecond value, so
        // dates one millisecond apart make different keys, and two null parts count as equal.
        return new EqualsBuilder()
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getBusyocd1(), castOther.getBusyocd1())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds both parts with 17 and 37 as ((17 * 37) + h(teksttdy)) * 37 + h(busyocd1), where a
        // null part adds 0, so an all-null key hashes to 23273.
        return new HashCodeBuilder()
            .append(getTeksttdy())
            .append(getBusyocd1())
            .toHashCode();
    }

}
