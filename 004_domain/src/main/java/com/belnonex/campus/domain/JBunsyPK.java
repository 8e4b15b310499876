/*
 * Serves as the three-part key held by JBunsy: bunsyokn, syosaikn and jbnsyocd, all Strings.
 * equals and hashCode read the three in the same order, so keys with the same three strings are
 * equal and hash alike. JBunsy's own equality rests entirely on this comparison.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 文章マスタ
 */
public class JBunsyPK
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public JBunsyPK(
        String bunsyokn,
        String syosaikn,
        String jbnsyocd)
    {
        // Stores the three strings as given; null is allowed and matches only null.
        this.bunsyokn = bunsyokn;
        this.syosaikn = syosaikn;
        this.jbnsyocd = jbnsyocd;
    }

    public JBunsyPK()
    {
    }

    private String bunsyokn;

    public String getBunsyokn()
    {
        return this.bunsyokn;
    }

    public void setBunsyokn(String bunsyokn)
    {
        this.bunsyokn = bunsyokn;
    }

    private String syosaikn;

    public String getSyosaikn()
    {
        return this.syosaikn;
    }

    public void setSyosaikn(String syosaikn)
    {
        this.syosaikn = syosaikn;
    }

    private String jbnsyocd;

    public String getJbnsyocd()
    {
        return this.jbnsyocd;
    }

    public void setJbnsyocd(String jbnsyocd)
    {
        this.jbnsyocd = jbnsyocd;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("bunsyokn", getBunsyokn())
            .append("syosaikn", getSyosaikn())
            .append("jbnsyocd", getJbnsyocd())
            .toString();
    }

    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        if ( !(other instanceof JBunsyPK)) return false;
        JBunsyPK castOther = (JBunsyPK)other;
        // Strings compare with String.equals, so the match is exact and case-sensitive: "01" and
        // "01 " are different keys, as are "a" and "A".
        return new EqualsBuilder()
            .append(this.getBunsyokn(), castOther.getBunsyokn())
            .append(this.getSyosaikn(), castOther.getSyosaikn())
            .append(this.getJbnsyocd(), castOther.getJbnsyocd())
    		.isEquals();
    }

    public int hashCode()
    {
        // With all three fields null the result is 17 * 37 * 37 * 37 = 861101.
        return new HashCodeBuilder()
            .append(this.getBunsyokn())
            .append(this.getSyosaikn())
            .append(this.getJbnsyocd())
    		.toHashCode();
    }
}
