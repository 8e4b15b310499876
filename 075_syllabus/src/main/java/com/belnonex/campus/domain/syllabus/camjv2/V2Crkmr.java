/*
 * Represents one CRKMR row as a CrkmrPK key plus fourteen further columns held as Integer, String
 * and BigDecimal values. Only the key takes part in equals, hashCode and toString, so instances
 * with equal keys are interchangeable in hashed collections however their other columns differ.
 * Each column is read and written through a plain getter and setter with no checks on the value.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.math.BigDecimal;

import com.belnonex.campus.domain.CrkmrPK;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CRKMRテーブルを表現するエンティティクラス。
 */
public class V2Crkmr implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private CrkmrPK comp_id;
    /**
     * Held as an Integer, so it may be null, and plays no part in equals or hashCode.
     */
    private Integer sortNo;
    private String kamnamC;
    private String kamnamc2;
    private String kamnamK;
    private String kamnamE;
    private String kamname2;
    private String kamnamR;
    private String bunyacd;
    private String kambunkn;
    private String kambuncd;
    private String gradecd;
    private String maxgrdcd;
    /**
     * BigDecimal keeps its scale, so 2.0 and 2.00 are unequal under BigDecimal.equals though
     * compareTo returns 0; the field is outside this class's equals, so that difference never
     * affects entity equality.
     */
    private BigDecimal tani;
    /**
     * Holds a value separate from the kaikoKn on V2Crkam; nothing in either class keeps the two in
     * step.
     */
    private String kaikoKn;

    /** default constructor */
    public V2Crkmr() {
    }

    public CrkmrPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrkmrPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getKamnamC() {
        return this.kamnamC;
    }

    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    public String getKamnamc2() {
        return this.kamnamc2;
    }

    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    public String getKamnamK() {
        return this.kamnamK;
    }

    public void setKamnamK(String kamnamK) {
        this.kamnamK = kamnamK;
    }

    public String getKamnamE() {
        return this.kamnamE;
    }

    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    public String getKamname2() {
        return this.kamname2;
    }

    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    public String getKamnamR() {
        return this.kamnamR;
    }

    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    public String getKambunkn() {
        return this.kambunkn;
    }

    public void setKambunkn(String kambunkn) {
        this.kambunkn = kambunkn;
    }

    public String getKambuncd() {
        return this.kambuncd;
    }

    public void setKambuncd(String kambuncd) {
        this.kambuncd = kambuncd;
    }

    public String getGradecd() {
        return this.gradecd;
    }

    public void setGradecd(String gradecd) {
        this.gradecd = gradecd;
    }

    public String getMaxgrdcd() {
        return this.maxgrdcd;
    }

    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    public BigDecimal getTani() {
        return this.tani;
    }

    /**
     * Stores the given reference as is; BigDecimal is immutable, so the caller cannot change the
     * stored value afterward.
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    public String getKaikoKn() {
        return this.kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    /**
     * Prints only the key, so a logged instance shows none of the fourteen other columns.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal keys make equal entities; a null key equals only another null key, and equality then
     * rests on CrkmrPK.equals.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Crkmr)) return false;
        V2Crkmr castOther = (V2Crkmr) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Uses comp_id alone, matching equals; a null key hashes to 17 × 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
