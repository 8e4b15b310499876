/*
 * Serves as the seven-part composite key that V1Kamok hands its equality and hashing to. Two keys
 * are equal only when every part matches its counterpart. hashCode mixes the same seven parts in
 * the same order, so equal keys always hash alike. Every part may be null, and the key stays
 * mutable through its setters.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 科目PK
 */
public class V1KamokPK
implements Serializable
	{

        /**
         * カリキュラム年度
         */
        private Integer crclmnen;

        /**
         * 設置コード
         */
        private String settiCd;

        /**
         * 学部コード
         */
        private String gakubucd;

        /**
         * 学科コード
         */
        private String gakkaCd;

        /**
         * 専攻コード
         */
        private String senkoucd;

        /**
         * コースコード
         */
        private String coursecd;

        /**
         * 科目コード
         */
        private String kamokucd;

    /**
     * Stores the parts in the order equals and hashCode read them. No part is checked, so any may
     * be null.
     */
    public V1KamokPK( Integer crclmnen, String settiCd, String gakubucd, String gakkaCd,
            String senkoucd, String coursecd, String kamokucd )
    {
        this.crclmnen = crclmnen;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
        this.kamokucd = kamokucd;
    }

    /**
     * Leaves all seven parts null. Such a key equals any other key whose parts are all null.
     */
    public V1KamokPK()
    {
    }

    public Integer getCrclmnen()
    {
        return crclmnen;
    }

    public void setCrclmnen( Integer crclmnen )
    {
        this.crclmnen = crclmnen;
    }

    public String getSettiCd()
    {
        return settiCd;
    }

    public void setSettiCd( String settiCd )
    {
        this.settiCd = settiCd;
    }

    public String getGakubucd()
    {
        return gakubucd;
    }

    public void setGakubucd( String gakubucd )
    {
        this.gakubucd = gakubucd;
    }

    public String getGakkaCd()
    {
        return gakkaCd;
    }

    public void setGakkaCd( String gakkaCd )
    {
        this.gakkaCd = gakkaCd;
    }

    public String getSenkoucd()
    {
        return senkoucd;
    }

    public void setSenkoucd( String senkoucd )
    {
        this.senkoucd = senkoucd;
    }

    public String getCoursecd()
    {
        return coursecd;
    }

    public void setCoursecd( String coursecd )
    {
        this.coursecd = coursecd;
    }

    public String getKamokucd()
    {
        return kamokucd;
    }

    public void setKamokucd( String kamokucd )
    {
        this.kamokucd = kamokucd;
    }

    /**
     * Names all seven parts, so a printed V1Kamok shows its full key inside the comp_id entry.
     */
    public String toString()
    {
        return new ToStringBuilder( this )
                .append( "crclmnen", getCrclmnen() )
                .append( "settiCd", getSettiCd() )
                .append( "gakubucd", getGakubucd() )
                .append( "gakkaCd", getGakkaCd() )
                .append( "senkoucd", getSenkoucd() )
                .append( "coursecd", getCoursecd() )
                .append( "kamokucd", getKamokucd() )
                .toString();
    }

    public boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof V1KamokPK ) )
        {
            return false;
        }
        V1KamokPK castOther = ( V1KamokPK ) other;
        // Each append compares one pair of parts with equals. Two nulls count as equal, and null
        // against a value counts as unequal. Once a pair differs, the later appends are skipped
        // and the result is false; keys that differ only in kamokucd are unequal.
        return new EqualsBuilder()
                .append( getCrclmnen(), castOther.getCrclmnen() )
                .append( getSettiCd(), castOther.getSettiCd() )
                .append( getGakubucd(), castOther.getGakubucd() )
                .append( getGakkaCd(), castOther.getGakkaCd() )
                .append( getSenkoucd(), castOther.getSenkoucd() )
                .append( getCoursecd(), castOther.getCoursecd() )
                .append( getKamokucd(), castOther.getKamokucd() )
                .isEquals();
    }

    public int hashCode()
    {
        // The hash starts at 17, and for each part it is multiplied by 37 before the part's hash
        // is added, or nothing for a null part. Because each step multiplies first, the same value
        // placed in a different part changes the result.
        return new HashCodeBuilder()
                .append( getCrclmnen() )
                .append( getSettiCd() )
                .append( getGakubucd() )
                .append( getGakkaCd() )
                .append( getSenkoucd() )
                .append( getCoursecd() )
                .append( getKamokucd() )
                .toHashCode();
    }

}
