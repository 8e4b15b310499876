/*
 * Bundles katdancd and kyosyoid into one key for a Katkm, so the pair can be compared and hashed
 * as a single value. toString, equals and hashCode read both fields through the getters in the
 * same order. Two keys match only when both fields match, nulls included. The setters leave the
 * key mutable, so it must not change while it or its entity sits in a hashed collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * <strong>【機能】</strong> 科目科目カリ緊密 主キーとして設けられる複合主キー
 * <strong>【仕様】</strong>科目カリキュラム緊密のエンティティクラスにおける<br>
 *                   主キーとなる項目(科目カリ時ID"katdancd"、教所ID"kyosyoid")を集約するクラス
 * </pre>
 */
public class KatkmPK implements Serializable
{
    // フィールドの定義
    /**  [PK1]科目カリ時ID */
    private java.lang.String katdancd;
    /**  [PK2]教所ID */
    private java.lang.Integer kyosyoid;

    //#region コンストラクタ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /** the constructor */
    public KatkmPK
    (
        java.lang.String katdancd,
        java.lang.Integer kyosyoid
    )
    {
        // Values are stored as given; null is allowed and counts as a value in equals and
        // hashCode.
        this.katdancd = katdancd;
        this.kyosyoid = kyosyoid;
    }

    /** the constructor */
    public KatkmPK()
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
     * [PK2]教所ID へのゲッタ
     */
    public java.lang.Integer getKyosyoid() 
    {
        return this.kyosyoid;
    }
    /**
     * [PK2]教所ID へのセッタ
     */
    public void setKyosyoid(java.lang.Integer kyosyoid) 
    {
        this.kyosyoid = kyosyoid;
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
        // Prints both fields in ToStringBuilder's default form, e.g.
        // KatkmPK@…[katdancd=A,kyosyoid=3], showing <null> for a missing value.
        return new ToStringBuilder(this)
        .append("katdancd", getKatdancd())
        .append("kyosyoid", getKyosyoid())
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
        if ( !(other instanceof KatkmPK) ) return false;
        KatkmPK castOther = (KatkmPK) other;
        // Compares pairwise with equals, null matching only null; ("A",3) equals ("A",3) but not
        // ("A",4) or (null,3).
        return new EqualsBuilder()
        .append(this.getKatdancd(), castOther.getKatdancd())
        .append(this.getKyosyoid(), castOther.getKyosyoid())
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
        // Starting at 17, each field is folded in as total*37+hash: katdancd "A" (hash 65) gives
        // 694, then kyosyoid 3 gives 25681. A null field adds 0.
        return new HashCodeBuilder()
        .append(getKatdancd())
        .append(getKyosyoid())
        .toHashCode();
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

}
