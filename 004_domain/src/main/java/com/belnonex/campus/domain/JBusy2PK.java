/*
 * Composite key of three parts, teksttdy, busyocd1 and busyocd2, serving as the comp_id of JBusy2.
 * Every part takes part in equals, hashCode and toString, and any part may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy2PK implements Serializable {

    /** identifier field */
    private Date teksttdy;

    /** identifier field */
    private String busyocd1;

    /** identifier field */
    private String busyocd2;

    /** full constructor */
    public JBusy2PK(Date teksttdy, String busyocd1, String busyocd2) {
        this.teksttdy = teksttdy;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
    }

    /** default constructor */
    public JBusy2PK() {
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

    @Override
    public String toString() {
        // Lists all three parts in order; ToStringBuilder shows a null part as <null>.
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("busyocd1", getBusyocd1())
            .append("busyocd2", getBusyocd2())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof JBusy2PK) ) return false;
        JBusy2PK castOther = (JBusy2PK) other;
        // Equal only when all three parts match pairwise; a Date matches by its millisecond value,
        // and null matches only null.
        return new EqualsBuilder()
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getBusyocd1(), castOther.getBusyocd1())
            .append(this.getBusyocd2(), castOther.getBusyocd2())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Each part folds in as total * 37 + h(part), starting from 17, with a null part adding 0;
        // an all-null key gives 17 * 37 * 37 * 37 = 861101.
        return new HashCodeBuilder()
            .append(getTeksttdy())
            .append(getBusyocd1())
            .append(getBusyocd2())
            .toHashCode();
    }

}
