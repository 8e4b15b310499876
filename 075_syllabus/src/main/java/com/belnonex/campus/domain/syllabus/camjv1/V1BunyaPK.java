/*
 * Holds the seven-part composite key of a V1Bunya record, a curriculum year plus six code strings,
 * and gives it value semantics. toString, equals and hashCode each walk the same seven fields in
 * the same order. V1Bunya compares and hashes itself only through this key, so two V1Bunya objects
 * are equal exactly when all seven key values match.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Filename          V1BunyaPK.java
 * Description       TV分野マスタクラス(主キー)
 *
 */
public class V1BunyaPK implements Serializable {

    /** カリキュラム年度 */
    private Integer crclmnen;

    /** 設置コード*/
    private String settiCd;

    /** 学部コード*/
    private String gakubucd;

    /** 学科コード */
    private String gakkaCd;

    /** 専攻コード */
    private String senkoucd;

    /** コースコード */
    private String coursecd;

    /** 分野コード */
    private String bunyacd;

    /**
     * full constructor 
     */
    public V1BunyaPK(Integer crclmnen, String settiCd, String gakubucd,
                        String gakkaCd, String senkoucd, String coursecd,
                        String bunyacd) {
        // No argument is checked; nulls are stored as passed, and the default constructor leaves
        // every field null, which equals treats as a matching value.
        this.crclmnen = crclmnen;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
        this.bunyacd = bunyacd;
    }

    /**
     * default constructor 
     */
    public V1BunyaPK() {
    }


    /**
     * @return getter for カリキュラム年度
     */
    public Integer getCrclmnen() {
        return crclmnen;
    }

    /**
     * @param crclmnen セット crclmnen カリキュラム年度
     */
    public void setCrclmnen(Integer crclmnen) {
        // Setters mutate fields used by hashCode, so change a key only before it is put into a
        // hash-based collection or after it is taken out.
        this.crclmnen = crclmnen;
    }

    /**
     * @return getter for 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セット settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return getter for 学部コード
     */
    public String getGakubucd() {
        return gakubucd;
    }

    /**
     * @param gakubucd セット gakubucd 学部コード
     */
    public void setGakubucd(String gakubucd) {
        this.gakubucd = gakubucd;
    }

    /**
     * @return getter for 学科コード
     */
    public String getGakkaCd() {
        return gakkaCd;
    }

    /**
     * @param gakkaCd セット gakkaCd 学科コード
     */
    public void setGakkaCd(String gakkaCd) {
        this.gakkaCd = gakkaCd;
    }

    /**
     * @return getter for 専攻コード
     */
    public String getSenkoucd() {
        return senkoucd;
    }

    /**
     * @param senkoucd セット senkoucd 専攻コード
     */
    public void setSenkoucd(String senkoucd) {
        this.senkoucd = senkoucd;
    }

    /**
     * @return getter for コースコード
     */
    public String getCoursecd() {
        return coursecd;
    }

    /**
     * @param coursecd セット coursecd コースコード
     */
    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }

    /**
     * @return getter for 分野コード
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd セット bunyacd 分野コード
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    @Override
    public String toString() {
        // Output lists all seven fields by name in declaration order, while V1Bunya's own toString
        // shows only this key.
        return new ToStringBuilder(this)
            .append("crclmnen", getCrclmnen())
            .append("settiCd", getSettiCd())
            .append("gakubucd", getGakubucd())
            .append("gakkaCd", getGakkaCd())
            .append("senkoucd", getSenkoucd())
            .append("coursecd", getCoursecd())
            .append("bunyacd", getBunyacd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // The instanceof test returns false for null and also lets a subclass instance through to
        // the field comparison.
        if ( !(other instanceof V1BunyaPK) ) return false;
        V1BunyaPK castOther = (V1BunyaPK) other;
        // Every one of the seven fields must match; a single differing code, such as bunyacd,
        // makes the keys unequal even when the other six agree.
        return new EqualsBuilder()
            .append(this.getCrclmnen(), castOther.getCrclmnen())
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getGakubucd(), castOther.getGakubucd())
            .append(this.getGakkaCd(), castOther.getGakkaCd())
            .append(this.getSenkoucd(), castOther.getSenkoucd())
            .append(this.getCoursecd(), castOther.getCoursecd())
            .append(this.getBunyacd(), castOther.getBunyacd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37 and
        // then adds the field's hash, adding 0 for null, so the order here changes the result; it
        // must keep appending the same fields that equals compares.
        return new HashCodeBuilder()
            .append(getCrclmnen())
            .append(getSettiCd())
            .append(getGakubucd())
            .append(getGakkaCd())
            .append(getSenkoucd())
            .append(getCoursecd())
            .append(getBunyacd())
            .toHashCode();
    }
}
