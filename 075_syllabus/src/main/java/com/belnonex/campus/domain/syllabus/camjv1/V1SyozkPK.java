/*
 * Combines five String codes into a serializable composite key. equals and hashCode each use all
 * five in the same fixed order, so two keys match only when every code matches exactly, case and
 * whitespace included.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 所属情報の複合主キー定義
 *
 */
public class V1SyozkPK implements Serializable {

    // 設置コード
    private String settiCd;
    // 学部コード
    private String gakubucd;
    // 学科コード
    private String gakkaCd;
    // 専攻コード
    private String senkoucd;
    // コースコード
    private String coursecd;

    /** full constructor */
    public V1SyozkPK(String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd) {
        // Keeps each argument exactly as given with no trimming or padding, so under String.equals
        // "01" and "01 " make different keys.
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
    }

    /** default constructor */
    public V1SyozkPK() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getGakubucd() {
        return this.gakubucd;
    }

    public void setGakubucd(String gakubucd) {
        this.gakubucd = gakubucd;
    }

    public String getGakkaCd() {
        return this.gakkaCd;
    }

    public void setGakkaCd(String gakkaCd) {
        this.gakkaCd = gakkaCd;
    }

    public String getSenkoucd() {
        return this.senkoucd;
    }

    public void setSenkoucd(String senkoucd) {
        this.senkoucd = senkoucd;
    }

    public String getCoursecd() {
        return this.coursecd;
    }

    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }

    /**
     * Lists all five codes in key order, so a log line shows which position caused two keys to
     * differ.
     */
    public String toString() {
        return new ToStringBuilder(this).append("settiCd", getSettiCd())
            .append("gakubucd", getGakubucd())
            .append("gakkaCd", getGakkaCd()).append("senkoucd", getSenkoucd())
            .append("coursecd", getCoursecd())
            .toString();
    }

    /**
     * EqualsBuilder treats a null pair as a match and a null against a non-null as a mismatch. A
     * key with a null coursecd therefore equals only keys that also have a null coursecd.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V1SyozkPK) ) return false;
        V1SyozkPK castOther = (V1SyozkPK) other;
        return new EqualsBuilder().append(getSettiCd(), castOther.getSettiCd())
            .append(getGakubucd(), castOther.getGakubucd())
            .append(getGakkaCd(), castOther.getGakkaCd())
            .append(getSenkoucd(), castOther.getSenkoucd())
            .append(getCoursecd(), castOther.getCoursecd())
            .isEquals();
    }

    /**
     * Starting from 17, each code multiplies the running total by 37 and adds its hash, and a null
     * adds 0. Reordering these appends would change every hash without changing equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getSettiCd()).append(
          getGakubucd()).append(getGakkaCd()).append(
            getSenkoucd()).append(getCoursecd())
            .toHashCode();
    }

}
