/*
 * One row of student counts per curriculum for GPAB targets, as returned by
 * SeisekiGpabAppService.findGakseCount. Equality and hashing use all three fields, so rows compare
 * by value.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeisekiGpabGakseCountResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -2267931010639771249L;

    /** カリキュラムコード. */
    private String crclumcd;

    /** カリキュラム名称(全角). */
    private String crcnamC;

    /** 件数. */
    private long count;

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(final String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getCrcnamC() {
        return crcnamC;
    }

    public void setCrcnamC(final String crcnamC) {
        this.crcnamC = crcnamC;
    }

    public long getCount() {
        return count;
    }

    public void setCount(final long count) {
        this.count = count;
    }

    /**
     * Equal only when code, name and count all match, and two null fields count as equal. A null
     * argument or another type fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof SeisekiGpabGakseCountResponse)) {
            return false;
        }
        SeisekiGpabGakseCountResponse castOther = (SeisekiGpabGakseCountResponse) other;
        return new EqualsBuilder().append(this.crclumcd, castOther.crclumcd)
                .append(this.crcnamC, castOther.crcnamC)
                .append(this.count, castOther.count)
                .isEquals();
    }

    /**
     * Uses the same three fields in the same order as equals, so equal rows always hash alike, as
     * HashSet and HashMap require.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(crclumcd)
                .append(crcnamC)
                .append(count)
                .toHashCode();
    }
}
