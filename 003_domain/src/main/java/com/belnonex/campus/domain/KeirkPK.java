/*
 * Bundles kojinId and keirkNo into one key for a Keirk, so the pair can be compared and hashed as
 * a single value. toString, equals and hashCode read both fields through the getters in the same
 * order. Two keys match only when both fields match, nulls included. The setters leave the key
 * mutable, so it must not change while it or its entity sits in a hashed collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * <strong>【機能】</strong>経歴履歴 主キーとして設けられる複合主キー
 * <strong>【仕様】</strong>経歴履歴のエンティティクラスにおける<br>
 *                   主キーとなる2項目(個人ID"kojinId"、経歴番号"keirkNo")を集約するクラス
 * </pre>
 */
public class KeirkPK implements Serializable
{
    // フィールドの定義
    /** [PK1]個人ID */
    private java.lang.Integer kojinId;
    /** [PK2]経歴番号 */
    private java.lang.Integer keirkNo;

    //#region コンストラクタ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /** the constructor */
    public KeirkPK
    (
        java.lang.Integer kojinId,
        java.lang.Integer keirkNo
    )
    {
        // Values are stored as given; null is allowed and counts as a value in equals and
        // hashCode.
        this.kojinId = kojinId;
        this.keirkNo = keirkNo;
    }

    /** the constructor */
    public KeirkPK()
    {}
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    //#region アクセサ +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    /**
     * [PK1]個人ID へのゲッタ
     */
    public java.lang.Integer getKojinId() 
    {
        return this.kojinId;
    }
    /**
     * [PK1]個人ID へのセッタ
     */
    public void setKojinId(java.lang.Integer kojinId) 
    {
        this.kojinId = kojinId;
    }
    /**
     * [PK2]経歴番号 へのゲッタ
     */
    public java.lang.Integer getKeirkNo() 
    {
        return this.keirkNo;
    }
    /**
     * [PK2]経歴番号へのセッタ
     */
    public void setKeirkNo(java.lang.Integer keirkNo) 
    {
        this.keirkNo = keirkNo;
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
        // KeirkPK@…[kojinId=10,keirkNo=1], with <null> for a missing value.
        return new ToStringBuilder(this)
        .append("kojinId", getKojinId())
        .append("keirkNo", getKeirkNo())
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
        if ( !(other instanceof KeirkPK) ) return false;
        KeirkPK castOther = (KeirkPK) other;
        // Compares both pairs with equals, null matching only null; (10,1) equals (10,1) but not
        // (1,10).
        return new EqualsBuilder()
        .append(this.getKojinId(), castOther.getKojinId())
        .append(this.getKeirkNo(), castOther.getKeirkNo())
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
        // From 17, each field is folded in as total*37+hash: kojinId 10 then keirkNo 1 give 639
        // and 23644, whereas (1,10) gives 630 and 23320, so swapped values hash differently. A
        // null field adds 0.
        return new HashCodeBuilder()
        .append(getKojinId())
        .append(getKeirkNo())
        .toHashCode();
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

}
