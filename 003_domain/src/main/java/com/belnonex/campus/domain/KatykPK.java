/*
 * Bundles five values, katdancd, gakseId, ntbrrkno, yakrrkno and katyakcd, into one key for a
 * Katyk. The first three share names and types with KatgkPK's fields, though nothing here builds
 * one key from the other. toString, equals and hashCode read all five fields through the getters
 * in the same order, so two keys match only when every field matches, nulls included. Setters keep
 * the key mutable, so it must not change while it or its entity sits in a hashed collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * <strong>【機能】</strong>科目科目カリ時系列版 主キーとして設けられる複合主キー
 * <strong>【仕様】</strong>科目科目カリ時系列版のエンティティクラスにおける<br>
 *                   主キーとなる五項目(科目カリ時ID"katdancd"、学生ID"gakseId"、入部履歴番号"ntbrrkno"、
 *                   役員履歴番号"yakrrkno"、科目変更理由CD"katyakcd")を集約するクラス
 * </pre>
 */
public class KatykPK implements Serializable
{
    // フィールドの定義
    /** [PK1]科目カリ時ID */
    private java.lang.String katdancd;
    /** [PK2]学生ID */
    private java.lang.Integer gakseId;
    /** [PK3]入部履歴番号 */
    private java.lang.Integer ntbrrkno;
    /** [PK4]役員履歴番号 */
    private java.lang.Integer yakrrkno;
    /** [PK5]科目変更理由CD */
    private java.lang.String katyakcd;

    //#region コンストラクタ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /** the constructor */
    public KatykPK
    (
        String katdancd,
        Integer gakseId,
        Integer ntbrrkno,
        Integer yakrrkno,
        String katyakcd
    )
    {
        // Values are stored in parameter order as given; null is allowed and counts as a value in
        // equals and hashCode, so a key with some fields left null still compares and hashes.
        this.katdancd = katdancd;
        this.gakseId = gakseId;
        this.ntbrrkno = ntbrrkno;
        this.yakrrkno = yakrrkno;
        this.katyakcd = katyakcd;
    }

    /** the constructor */
    public KatykPK()
    {}
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    //#region アクセサ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * [PK1]科目カリ時ID へのゲッタ
     */
    public java.lang.String getKatdancd() 
    {
        return this.katdancd;
    }
    /**
     * [PK1]科目カリ時ID へのセッタ
     */
    public void setKatdancd(java.lang.String katdancd) 
    {
        this.katdancd = katdancd;
    }
    /**
     * [PK2]学生ID へのゲッタ
     */
    public java.lang.Integer getGakseId() 
    {
        return this.gakseId;
    }
    /**
     * [PK2]学生ID へのセッタ
     */
    public void setGakseId(java.lang.Integer gakseId) 
    {
        this.gakseId = gakseId;
    }
    /**
     * [PK3]入部履歴番号 へのゲッタ
     */
    public java.lang.Integer getNtbrrkno() 
    {
        return this.ntbrrkno;
    }
    /**
     * [PK3]入部履歴番号へのセッタ
     */
    public void setNtbrrkno(java.lang.Integer ntbrrkno) 
    {
        this.ntbrrkno = ntbrrkno;
    }
        /**
     * [PK4]役員履歴番号 へのゲッタ
     */
    public java.lang.Integer getYakrrkno() 
    {
        return this.yakrrkno;
    }
    /**
     * [PK4]役員履歴番号 へのセッタ
     */
    public void setYakrrkno(java.lang.Integer yakrrkno) 
    {
        this.yakrrkno = yakrrkno;
    }
    /**
     * [PK5]科目変更理由CD へのゲッタ
     */
    public java.lang.String getKatyakcd() 
    {
        return this.katyakcd;
    }
    /**
     * [PK5]科目変更理由CDへのセッタ
     */
    public void setKatyakcd(java.lang.String katyakcd) 
    {
        this.katyakcd = katyakcd;
    }

    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


    //#region メソッド +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * <pre>
     * 【機能】ToString出力します。
     * 【処理】対象項目をすべて出力します
     * </pre>
     */
    @Override
    public String toString()
    {
        // Prints all five fields in declaration order in ToStringBuilder's default form, e.g.
        // KatykPK@…[katdancd=A,gakseId=1,ntbrrkno=2,yakrrkno=3,katyakcd=B].
        return new ToStringBuilder(this)
        .append("katdancd", getKatdancd())
        .append("gakseId", getGakseId())
        .append("ntbrrkno", getNtbrrkno())
        .append("yakrrkno", getYakrrkno())
        .append("katyakcd", getKatyakcd())
        .toString();
    }

    /**
     * <pre>
     * 【機能】対象項目のequals比較を行います。（全項目が同一の場合、同一と判断します。）
     * </pre>
     */
    @Override
    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        if ( !(other instanceof KatykPK) ) return false;
        KatykPK castOther = (KatykPK) other;
        // Compares the five pairs in order with equals, null matching only null, and stops at the
        // first mismatch; ("A",1,2,3,"B") and ("A",1,2,4,"B") differ only in yakrrkno, which is
        // enough to make them unequal.
        return new EqualsBuilder()
        .append(this.getKatdancd(), castOther.getKatdancd())
        .append(this.getGakseId(), castOther.getGakseId())
        .append(this.getNtbrrkno(), castOther.getNtbrrkno())
        .append(this.getYakrrkno(), castOther.getYakrrkno())
        .append(this.getKatyakcd(), castOther.getKatyakcd())
        .isEquals();
    }

    /**
     * <pre>
     * 【機能】対象項目のhashCode計算を行います。（全項目を使用します。）
     * </pre>
     */
    @Override
    public int hashCode()
    {
        // Folds fields as total*37+hash from 17, in int arithmetic that wraps on overflow. With
        // "A" (65), 1, 2, 3 and "B" (66) the running total is 694, 25679, 950125, 35154628, then
        // 1300721302. A null field adds 0, and reordering the values changes the result.
        return new HashCodeBuilder()
        .append(getKatdancd())
        .append(getGakseId())
        .append(getNtbrrkno())
        .append(getYakrrkno())
        .append(getKatyakcd())
        .toHashCode();
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

}
