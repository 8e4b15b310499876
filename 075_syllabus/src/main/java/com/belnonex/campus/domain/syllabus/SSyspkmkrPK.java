/*
 * Holds the formnum, komoknum, kmkrrnum and kmkrcnum values that together identify one S_SYSPKMKR
 * row. The fields and method bodies match SSyllkmkrPK, but the two are unrelated types and never
 * equal each other, because equals requires an SSyspkmkrPK.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYSPKMKRテーブルの複合主キーを表現するクラス。
 */
public class SSyspkmkrPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String formnum;
    private String komoknum;
    /**
     * The two Integer fields are compared with Integer.equals, so a value of 5 matches 5 whatever
     * object holds it, and null matches only null.
     */
    private Integer kmkrrnum;
    private Integer kmkrcnum;

    /** default constructor */
    public SSyspkmkrPK() {
    }

    public String getFormnum() {
        return this.formnum;
    }

    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    public String getKomoknum() {
        return this.komoknum;
    }

    public void setKomoknum(String komoknum) {
        this.komoknum = komoknum;
    }

    public Integer getKmkrrnum() {
        return this.kmkrrnum;
    }

    public void setKmkrrnum(Integer kmkrrnum) {
        this.kmkrrnum = kmkrrnum;
    }

    public Integer getKmkrcnum() {
        return this.kmkrcnum;
    }

    public void setKmkrcnum(Integer kmkrcnum) {
        this.kmkrcnum = kmkrcnum;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("formnum", getFormnum())
            .append("komoknum", getKomoknum())
            .append("kmkrrnum", getKmkrrnum())
            .append("kmkrcnum", getKmkrcnum())
            .toString();
    }

    /**
     * Returns early for the same reference and rejects anything that is not an SSyspkmkrPK, null
     * included, before comparing the four values in order.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SSyspkmkrPK)) return false;
        SSyspkmkrPK castOther = (SSyspkmkrPK) other;
        return new EqualsBuilder()
            .append(this.getFormnum(), castOther.getFormnum())
            .append(this.getKomoknum(), castOther.getKomoknum())
            .append(this.getKmkrrnum(), castOther.getKmkrrnum())
            .append(this.getKmkrcnum(), castOther.getKmkrcnum())
            .isEquals();
    }

    /**
     * Uses the same four values as equals so equal keys hash alike; with all fields null the
     * result is 17 × 37⁴ = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getFormnum())
            .append(getKomoknum())
            .append(getKmkrrnum())
            .append(getKmkrcnum())
            .toHashCode();
    }
}
