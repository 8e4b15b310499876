/*
 * Holds the two-part key of a V1Code record, a code category and a code number, both strings, with
 * equality and hashing over both so that V1Code can be compared by key alone.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 概要：［TVコードテーブル·I.D.クラス]
 * 説明：［TVコードテーブルの主キークラス］
 *
 */
public class V1CodePK implements Serializable {

    /** コード区分 */
    private String codekn;

    /** コードNo */
    private String codenum;


    /**
     * Values are stored as given, with no trimming or null check, so "A" and "A " become different
     * keys.
     */
    public V1CodePK(String codekn,String codenum) {
        this.codekn = codekn;
        this.codenum = codenum;
    }


    public V1CodePK() {
    }

    /**
     * @return getter for コード区分
     */
    public String getCodekn() {
        return codekn;
    }

    /**
     * @param codekn セット codekn コード区分
     */
    public void setCodekn(String codekn) {
        this.codekn = codekn;
    }

    /**
     * @return getter for コードNo
     */
    public String getCodenum() {
        return codenum;
    }

    /**
     * @param codenum セット codenum コードNo
     */
    public void setCodenum(String codenum) {
        this.codenum = codenum;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("codekn", getCodekn())
            .append("codenum", getCodenum())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1CodePK) ) return false;
        V1CodePK castOther = (V1CodePK) other;
        // Both strings are compared case-sensitively with equals, and two null values count as
        // equal.
        return new EqualsBuilder()
            .append(this.getCodekn(), castOther.getCodekn())
            .append(this.getCodenum(), castOther.getCodenum())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the builder's defaults the result is (17×37 + hash(codekn))×37 + hash(codenum);
        // when both fields are null it is 17×37×37 = 23273.
        return new HashCodeBuilder()
            .append(getCodekn())
            .append(getCodenum())
            .toHashCode();
    }
}
