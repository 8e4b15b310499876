/*
 * Composite key for Sdtai, built from a String calendar code and an Integer personal ID. Equality
 * and the hash code use both parts, and Sdtai's own equals, hashCode and toString depend on them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Sdtai の複合キークラスです。
 */
public class SdtaiPK implements Serializable {

    /** カレンダコード */
    private String calndCd;

    /** 個人ID */
    private Integer kojinId;

    /**
     * 各項目によるコンストラクタ
     * @param calndCd カレンダコード
     * @param kojinId 個人ID
     */
    public SdtaiPK (
        String calndCd,
        Integer kojinId
    ) {
        // No null checks: either part may be null, and two keys whose parts are both null compare
        // equal.
        this.calndCd = calndCd;
        this.kojinId = kojinId;
    }

    /** デフォルトコンストラクタ */
    public SdtaiPK () {
    }

    /* getters/setters */
    /**
     * カレンダコードを取得します。
     * @return カレンダコード
     */
    public String getCalndCd() {
        return this.calndCd;
    }

    /**
     * カレンダコードを設定します。
     * @param calndCd カレンダコード
     */
    public void setCalndCd(String calndCd) {
        this.calndCd = calndCd;
    }

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }


    /** {@inheritDoc} */
    public String toString() {
        return new ToStringBuilder(this)
            .append("calndCd", getCalndCd())
            .append("kojinId", getKojinId())
            .toString();
    }

    /** {@inheritDoc} */
    public boolean equals(Object other) {
        if ( !(other instanceof SdtaiPK) ) return false;
        SdtaiPK castOther = (SdtaiPK) other;
        // Both parts must match, so keys ("A", 5) and ("A", 6) differ, and a null part equals only
        // another null part.
        return new EqualsBuilder()
            .append(this.getCalndCd(), castOther.getCalndCd())
            .append(this.getKojinId(), castOther.getKojinId())
            .isEquals();
    }

    /** {@inheritDoc} */
    public int hashCode() {
        // HashCodeBuilder folds calndCd and then kojinId into its running total, so equal keys
        // give equal hashes.
        return new HashCodeBuilder()
            .append(getCalndCd())
            .append(getKojinId())
            .toHashCode();
    }
}
