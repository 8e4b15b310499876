/*
 * Composite key of four parts, teksttdy and busyocd1 to busyocd3, used as the comp_id of JBusy3.
 * All four parts count in equals, hashCode and toString, and each may be null. The setters change
 * the key in place, so a key already used in a hash-based collection should not be altered.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy3PK implements Serializable {

    /** identifier field */
    private Date teksttdy;

    /** identifier field */
    private String busyocd1;

    /** identifier field */
    private String busyocd2;

    /** identifier field */
    private String busyocd3;

    /** full constructor */
    public JBusy3PK(Date teksttdy, String busyocd1, String busyocd2, String busyocd3) {
        this.teksttdy = teksttdy;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
    }

    /** default constructor */
    public JBusy3PK() {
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

    public String getBusyocd2() {
        return this.busyocd2;
    }

    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }

    public String getBusyocd3() {
        return this.busyocd3;
    }

    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }

    @Override
    public String toString() {
        // Lists the four parts in order, with ToStringBuilder writing a null part as <null>.
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("busyocd1", getBusyocd1())
            .append("busyocd2", getBusyocd2())
            .append("busyocd3", getBusyocd3())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof JBusy3PK) ) return false;
        JBusy3PK castOther = (JBusy3PK) other;
        // Equal only if all four parts match; Date parts match on the same millisecond value, and
        // a null part matches only null, so keys differing in busyocd3 alone are distinct.
        return new EqualsBuilder()
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getBusyocd1(), castOther.getBusyocd1())
            .append(this.getBusyocd2(), castOther.getBusyocd2())
            .append(this.getBusyocd3(), castOther.getBusyocd3())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starting at 17, each part folds in as total * 37 + h(part), with null adding 0; an
        // all-null key gives 17 * 37^4 = 31860737, and the result wraps on int overflow.
        return new HashCodeBuilder()
            .append(getTeksttdy())
            .append(getBusyocd1())
            .append(getBusyocd2())
            .append(getBusyocd3())
            .toHashCode();
    }

}
