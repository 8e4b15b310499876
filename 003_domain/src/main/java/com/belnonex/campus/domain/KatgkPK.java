/*
 * Bundles the three values katdancd, gakseId and ntbrrkno that together identify a Katgk, so they
 * can be compared and hashed as one key. toString, equals and hashCode all read the same three
 * fields through the getters in the same order. Two keys match only when every field matches,
 * nulls included. The fields stay mutable through setters, so a key must not change while it, or
 * an entity holding it, sits in a hashed collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * <strong>【機能】</strong>科目カリキュラム時系列版 主キーとして設けられる複合主キー
 * <strong>【仕様】</strong>科目カリキュラム時系列版のエンティティクラスにおける<br>
 *                   主キーとなる3項目(科目カリ時ID"katdancd"、学生ID"gakseId"、入部履歴番号"ntbrrkno")を集約するクラス
 * </pre>
 */

public class KatgkPK implements Serializable
{
    // フィールドの定義
    /** [PK1]科目カリ時ID */
    private java.lang.String katdancd;
    /** [PK2]学生ID */
    private java.lang.Integer gakseId;
    /** [PK3]入部履歴番号 */
    private java.lang.Integer ntbrrkno;
    //#region コンストラクタ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /** the constructor */
    public KatgkPK
    (
        java.lang.String katdancd,
        java.lang.Integer gakseId,
        java.lang.Integer ntbrrkno
    )
    {
        // Values are stored as given; null is accepted and is treated as a value of its own by
        // equals and hashCode.
        this.katdancd = katdancd;
        this.gakseId = gakseId;
        this.ntbrrkno = ntbrrkno;
    }

    /** the constructor */
    public KatgkPK()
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
        // Prints all three fields in ToStringBuilder's default form, e.g.
        // KatgkPK@…[katdancd=A,gakseId=1,ntbrrkno=2], with <null> for a missing value.
        return new ToStringBuilder(this)
        .append("katdancd", getKatdancd())
        .append("gakseId", getGakseId())
        .append("ntbrrkno", getNtbrrkno())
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
        if ( !(other instanceof KatgkPK) ) return false;
        KatgkPK castOther = (KatgkPK) other;
        // Fields are compared pairwise with equals, null matching only null, and the first
        // mismatch settles the result; so ("A",1,2) equals ("A",1,2) but not ("A",2,1).
        return new EqualsBuilder()
        .append(this.getKatdancd(), castOther.getKatdancd())
        .append(this.getGakseId(), castOther.getGakseId())
        .append(this.getNtbrrkno(), castOther.getNtbrrkno())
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
        // Folds the fields in order as total*37+hash starting at 17. With katdancd "A" (hash 65),
        // gakseId 1 and ntbrrkno 2 the running total is 694, 25679, then 950125, while gakseId 2
        // and ntbrrkno 1 give 950161. A null field adds 0.
        return new HashCodeBuilder()
        .append(getKatdancd())
        .append(getGakseId())
        .append(getNtbrrkno())
        .toHashCode();
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

}
