/*
 * Serves as the three-part composite key for V1Kougi. Its equals and hashCode both read risyunen,
 * semekikn and kougicd in that order, and each part may be null.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 講義PK
 */
public class V1KougiPK
implements Serializable
	{

        /**
         * 履修年度
         */
        private Integer risyunen;

        /**
         * 学期区分
         */
        private String semekikn;

        /**
         * 講義CD
         */
        private String kougicd;

    /**
     * Stores the three parts as given, without any check.
     */
    public V1KougiPK( Integer risyunen, String semekikn, String kougicd )
    {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /**
     * Leaves all three parts null.
     */
    public V1KougiPK()
    {
    }

    public Integer getRisyunen()
    {
        return risyunen;
    }

    public void setRisyunen( Integer risyunen )
    {
        this.risyunen = risyunen;
    }

    public String getSemekikn()
    {
        return semekikn;
    }

    public void setSemekikn( String semekikn )
    {
        this.semekikn = semekikn;
    }

    public String getKougicd()
    {
        return kougicd;
    }

    public void setKougicd( String kougicd )
    {
        this.kougicd = kougicd;
    }

    public String toString()
    {
        return new ToStringBuilder( this )
                .append( "risyunen", getRisyunen() )
                .append( "semekikn", getSemekikn() )
                .append( "kougicd", getKougicd() )
                .toString();
    }

    public boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof V1KougiPK ) )
        {
            return false;
        }
        V1KougiPK castOther = ( V1KougiPK ) other;
        // All three parts must match for the keys to be equal. Two nulls count as equal, and null
        // against a value does not.
        return new EqualsBuilder()
                .append( getRisyunen(), castOther.getRisyunen() )
                .append( getSemekikn(), castOther.getSemekikn() )
                .append( getKougicd(), castOther.getKougicd() )
                .isEquals();
    }

    public int hashCode()
    {
        // The hash is folded in key order from a start of 17 with a multiplier of 37. With all
        // three parts null it comes to 17 × 37 × 37 × 37 = 861101.
        return new HashCodeBuilder()
                .append( getRisyunen() )
                .append( getSemekikn() )
                .append( getKougicd() )
                .toHashCode();
    }

}
