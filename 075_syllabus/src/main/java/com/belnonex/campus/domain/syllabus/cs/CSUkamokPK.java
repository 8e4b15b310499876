/*
 * Composite key pairing the Integer crclmnen with the String subjctcd. toString, equals and
 * hashCode each use both parts in that order through commons-lang builders, so equal pairs always
 * hash alike, even when a part is null.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUkamokPK implements Serializable{

    /**
     * カリキュラムＣＤ
     * CRCLMNCD : CRCLMNEN
     */
    private java.lang.Integer crclmnen;

    /**
     * 科目CD
     * SUBJCTCD
     */
    private java.lang.String subjctcd;

    public CSUkamokPK(
        java.lang.Integer crclmnen,
        java.lang.String subjctcd
    ) {
        this.crclmnen = crclmnen;
        this.subjctcd = subjctcd;
    }

    public CSUkamokPK() {
    }

    public java.lang.Integer getCrclmnen() {
        return this.crclmnen;
    }

    public void setCrclmnen(java.lang.Integer crclmnen) {
        this.crclmnen = crclmnen;
    }

    public java.lang.String getSubjctcd() {
        return this.subjctcd;
    }

    public void setSubjctcd(java.lang.String subjctcd) {
        this.subjctcd = subjctcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclmnen", getCrclmnen())
            .append("subjctcd", getSubjctcd())
            .toString();
    }

    /**
     * Keys are equal only when both parts match by equals, with null matching only null; null or a
     * non-CSUkamokPK argument returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSUkamokPK) ) return false;
        CSUkamokPK castOther = (CSUkamokPK) other;
        return new EqualsBuilder()
            .append(this.getCrclmnen(), castOther.getCrclmnen())
            .append(this.getSubjctcd(), castOther.getSubjctcd())
            .isEquals();
    }

    /**
     * Hash is (17 × 37 + h1) × 37 + h2 for the parts' hashCodes, a null part adding 0; for
     * crclmnen 5 and a null subjctcd that is (629 + 5) × 37 = 23458.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCrclmnen())
            .append(getSubjctcd())
            .toHashCode();
    }
}
