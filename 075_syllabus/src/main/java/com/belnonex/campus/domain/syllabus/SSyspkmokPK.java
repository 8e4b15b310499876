/*
 * Pairs formnum and komoknum into the key of one S_SYSPKMOK row, with equality and hashing over
 * both values in that order.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYSPKMOKテーブルの複合主キーを表現するクラス。
 */
public class SSyspkmokPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String formnum;
    private String komoknum;

    /** default constructor */
    public SSyspkmokPK() {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("formnum", getFormnum())
            .append("komoknum", getKomoknum())
            .toString();
    }

    /**
     * Both strings must match exactly, with null matching only null, for two keys to be equal; a
     * key with only formnum set never equals one with both fields set.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SSyspkmokPK)) return false;
        SSyspkmokPK castOther = (SSyspkmokPK) other;
        return new EqualsBuilder()
            .append(this.getFormnum(), castOther.getFormnum())
            .append(this.getKomoknum(), castOther.getKomoknum())
            .isEquals();
    }

    /**
     * Computes (17 × 37 + formnum hash) × 37 + komoknum hash, where a null field adds 0; with both
     * fields null the result is 629 × 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getFormnum())
            .append(getKomoknum())
            .toHashCode();
    }
}
