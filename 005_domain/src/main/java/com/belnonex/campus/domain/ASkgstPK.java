/*
 * Holds three values as one composite key with value-based equality. It is filled either by the
 * three-argument constructor or by the no-argument constructor followed by the setters. equals,
 * hashCode and toString all read the same three fields through the getters in the same order, so
 * they agree with each other. Every field is mutable and feeds hashCode, so a key must not be
 * changed while it sits in a hash-based set or map, or later lookups will miss it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * キー項目群
 */
public class ASkgstPK implements Serializable {

    // Constructors

    /** full constructor */
    public ASkgstPK(Integer risyunen, String semekikn, String kougicd) {
        // Arguments are stored as given, with no null or format checks, so any of the three may be
        // null.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public ASkgstPK() {
    }

    // Fields

    /** 履修年度 */
    private Integer risyunen;
    /** 開設区分 */
    private String semekikn;
    /** 開設講義CD */
    private String kougicd;

    // Property accessors

    /** 履修年度 */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /** 開設区分 */
    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /** 開設講義CD */
    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * Fields are printed by name in declaration order, and a null field shows as <null> in
     * ToStringBuilder's default style.
     */
    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                                        .append("semekikn", getSemekikn())
                                        .append("kougicd", getKougicd())
                                        .toString();
    }

    /**
     * The same-instance shortcut comes first. After it, the instanceof test also rejects null, and
     * each field pair is compared null-safely, so two keys that both have a null kougicd still
     * match.
     */
    public boolean equals(Object other) {
        if (this == other )
            return true;
        if ( !(other instanceof ASkgstPK) )
            return false;
        ASkgstPK castOther = ( ASkgstPK ) other;
        // An object of another key class is rejected above even when it holds the same three
        // values, as an ASkgudPK with matching leading fields would.
        return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
                                  .append(this.getSemekikn(), castOther.getSemekikn())
                                  .append(this.getKougicd(), castOther.getKougicd())
                                  .isEquals();
    }

    /**
     * Starts from HashCodeBuilder's default seed 17 and multiplies by 37 for each field. With all
     * three fields null the result is 17 x 37 x 37 x 37 = 861101. Equal keys hash alike because
     * the fields are the same as those in equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getRisyunen())
                                    .append(getSemekikn())
                                    .append(getKougicd())
                                    .toHashCode();
    }

}
