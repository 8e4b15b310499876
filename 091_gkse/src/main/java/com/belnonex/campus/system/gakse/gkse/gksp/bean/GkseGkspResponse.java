/*
 * Carries the rows that the card issue DAO's list query returns, one object per row. The values
 * are mutable strings: gaksekno, the installation code, five affiliation codes, a grade code,
 * display and creation forms of the name, seibetkn, zaisekkn and three kana names. Callers fill
 * the fields through the setters and read them through the getters, and nothing is checked or
 * derived along the way. Equality and the hash use twelve of the fifteen fields and leave out the
 * three kana name fields.
 */
package com.belnonex.campus.system.gakse.gkse.gksp.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 学生カード発行レスポンスクラス.
 */
public class GkseGkspResponse implements Serializable {
    /**
     * A fixed stream identifier, so that adding getters or fields later does not change the
     * serialized class identity on its own.
     */
    private static final long serialVersionUID = -5319137114665280924L;

    private String gaksekno;
    /**
     * 設置番号
     */
    private String settiCd;
    /**
     * 所属1
     */
    private String syozkcd1;
    /**
     * 所属2
     */
    private String syozkcd2;
    /**
     * 所属3
     */
    private String syozkcd3;
    /**
     * 所属4
     */
    private String syozkcd4;
    /**
     * 所属5
     */
    private String syozkcd5;
    private String gradeCd;
    /**
     * 氏名(表示用)
     */
    private String shimeiC;
    /**
     * 氏名(作成用)
     */
    private String shimeiK;

    private String seibetkn;

    private String zaisekkn;
    /**
     * 大学名(カナ)
     */
    private String kinnamC;
    /**
     * 設置番号に紐づく大学名(カナ)
     */
    private String dainamC;
    /**
     * 設置番号に紐づく校舎名(カナ)
     */
    private String kounamC;

    /**
     * The no-argument constructor leaves every field null, so each value must be set before it can
     * be read back as non-null.
     */
    public GkseGkspResponse() {
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * The getter and setter pair exposes the bean property as syomeiC while the backing field is
     * shimeiC, so reflection or property mapping must use the syomeiC name.
     */
    public String getSyomeiC() {
        return shimeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.shimeiC = syomeiC;
    }

    /**
     * The same naming split applies here: the property syomeiK reads and writes the field shimeiK.
     */
    public String getSyomeiK() {
        return shimeiK;
    }

    public void setSyomeiK(String syomeiK) {
        this.shimeiK = syomeiK;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getZaisekkn() {
        return zaisekkn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getKinnamC() {
        return kinnamC;
    }

    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getDainamC() {
        return dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * Compares twelve fields in order with EqualsBuilder, which treats two nulls as equal.
     * kinnamC, dainamC and kounamC are not part of the comparison. For example, two rows that
     * differ only in kounamC compare as equal. A null or non-matching type returns false before
     * the cast.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof GkseGkspResponse)) {
            return false;
        }
        GkseGkspResponse castOther = (GkseGkspResponse)other;
        return new EqualsBuilder().append(this.gaksekno, castOther.gaksekno).append(this.settiCd, castOther.settiCd)
                .append(this.syozkcd1, castOther.syozkcd1).append(this.syozkcd2, castOther.syozkcd2)
                .append(this.syozkcd3, castOther.syozkcd3).append(this.syozkcd4, castOther.syozkcd4)
                .append(this.syozkcd5, castOther.syozkcd5).append(this.gradeCd, castOther.gradeCd)
                .append(this.shimeiC, castOther.shimeiC).append(this.shimeiK, castOther.shimeiK)
                .append(this.seibetkn, castOther.seibetkn).append(this.zaisekkn, castOther.zaisekkn).isEquals();
    }

    /**
     * Hashes the same twelve fields in the same order as equals, so objects that equals treats as
     * equal get the same hash code, including rows that differ only in the kana names.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.gaksekno).append(this.settiCd).append(this.syozkcd1)
                .append(this.syozkcd2).append(this.syozkcd3).append(this.syozkcd4).append(this.syozkcd5)
                .append(this.gradeCd).append(this.shimeiC).append(this.shimeiK).append(this.seibetkn)
                .append(this.zaisekkn).toHashCode();
    }
}
