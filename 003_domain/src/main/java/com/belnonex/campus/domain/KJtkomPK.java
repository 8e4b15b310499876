/*
 * Holds the seven values that together identify one KJtkom row: risyunen, crclumcd, kamsyucd,
 * kamokucd, komaSeq, renzkseq and jkntanto. A key is either built complete through the
 * seven-argument constructor or created empty, with every field null, and filled through the
 * setters. equals and hashCode use all seven fields in the same order through the commons-lang
 * builders. Two keys are therefore interchangeable in maps and sets exactly when every field
 * matches, nulls included.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KJtkomテーブルPKクラス.
 */
public class KJtkomPK implements Serializable {

    private Integer risyunen;

    private String crclumcd;

    private String kamsyucd;

    private String kamokucd;

    private Integer komaSeq;

    private Integer renzkseq;

    private Integer jkntanto;

    /**
     * コンストラクタ.
     * @param rstr1 履修年度
     * @param rstr2 カリキュラムコード
     * @param rstr3 科目種別コード
     * @param rstr4 科目コード
     * @param rstr5 コマSEQ
     * @param rstr6 連続SEQ
     * @param rstr7 jkntanto
     */
    public KJtkomPK(final Integer rstr1,
                    final String rstr2,
                    final String rstr3,
                    final String rstr4,
                    final Integer rstr5,
                    final Integer rstr6,
                    final Integer rstr7) {
        // Arguments are stored as given with no validation. Their order follows the parameter
        // list, so swapping two String or two Integer arguments still compiles but produces a
        // different key.
        this.risyunen = rstr1;
        this.crclumcd = rstr2;
        this.kamsyucd = rstr3;
        this.kamokucd = rstr4;
        this.komaSeq = rstr5;
        this.renzkseq = rstr6;
        this.jkntanto = rstr7;
    }

    /**
     * コンストラクタ.
     */
    public KJtkomPK() {
    }

    /**
     * 履修年度.
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度.
     * @param rstr 履修年度
     */
    public void setRisyunen(final Integer rstr) {
        this.risyunen = rstr;
    }

    /**
     * カリキュラムコード.
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコード.
     * @param rstr カリキュラムコード
     */
    public void setCrclumcd(final String rstr) {
        this.crclumcd = rstr;
    }

    /**
     * 科目種別コード.
     * @return 科目種別コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種別コード.
     * @param rstr 科目種別コード
     */
    public void setKamsyucd(final String rstr) {
        this.kamsyucd = rstr;
    }

    /**
     * 科目コード.
     * @return 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コード.
     * @param rstr 科目コード
     */
    public void setKamokucd(final String rstr) {
        this.kamokucd = rstr;
    }

    /**
     * コマSEQ.
     * @return コマSEQ
     */
    public Integer getKomaSeq() {
        return komaSeq;
    }

    /**
     * コマSEQ.
     * @param rstr コマSEQ
     */
    public void setKomaSeq(final Integer rstr) {
        this.komaSeq = rstr;
    }

    /**
     * 連続SEQ.
     * @return 連続SEQ
     */
    public Integer getRenzkseq() {
        return renzkseq;
    }

    /**
     * 連続SEQ.
     * @param rstr 連続SEQ
     */
    public void setRenzkseq(final Integer rstr) {
        this.renzkseq = rstr;
    }

    /**
     * jkntanto.
     * @return jkntanto
     */
    public Integer getJkntanto() {
        return jkntanto;
    }

    /**
     * jkntanto.
     * @param rstr jkntanto
     */
    public void setJkntanto(final Integer rstr) {
        this.jkntanto = rstr;
    }

    /**
     * toString.
     * @return 文字列
     */
    public String toString() {
        // The default commons-lang style prints the class name, identity hash and all seven
        // name=value pairs, with <null> for unset fields.
        return new ToStringBuilder(this)
        .append("risyunen", getRisyunen())
        .append("crclumcd", getCrclumcd())
        .append("kamsyucd", getKamsyucd())
        .append("kamokucd", getKamokucd())
        .append("komaSeq", getKomaSeq())
        .append("renzkseq", getRenzkseq())
        .append("jkntanto", getJkntanto())
        .toString();
    }

    /**
     * equalsする.
     * @param other Object
     * @return true = 同じ、false = 異なる。
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null. Since the test is instanceof, a subclass instance can still compare
        // equal.
        if (!(other instanceof KJtkomPK)) {
            return false;
        }
        KJtkomPK castOther = (KJtkomPK) other;
        // Compares with null-safe equals and stops checking after the first mismatching pair. A
        // field added to the class must be added here and in hashCode together.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .append(this.getKomaSeq(), castOther.getKomaSeq())
            .append(this.getRenzkseq(), castOther.getRenzkseq())
            .append(this.getJkntanto(), castOther.getJkntanto())
            .isEquals();
    }

    /**
     * hashCodeを生成する.
     * @return hashCode
     */
    public int hashCode() {
        // Each append multiplies the running total, starting at 17, by 37 and adds the value's
        // hash, with 0 for null. Int arithmetic wraps around: with all seven fields null the total
        // passes the int range and comes out as -1,065,792,035. Negative results are therefore
        // normal. Changing a field while the key is held in a hash collection strands the entry.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getCrclumcd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .append(getKomaSeq())
            .append(getRenzkseq())
            .append(getJkntanto())
            .toHashCode();
    }

}
