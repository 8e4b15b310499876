/*
 * Serializable value object holding the four lookup values (yosnkgkn, kaisyocd, ysntkecd,
 * kaikenen) that HMkykgUtility uses as the key of its per-thread cache. Its equals and hashCode
 * compare all four fields by value, so two separately built requests with the same values find the
 * same cached entry.
 */
package com.belnonex.campus.system.ysnsk.hmkykg.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * HMkykgの情報を取得するユーティリティサービスのリクエスト。
 */
public class HMkykgUtilityRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3769787152699388625L;

    /** yosnkgkn */
    private String yosnkgkn;

    /** 会社コード */
    private String kaisyocd;

    /** ysntkecd */
    private String ysntkecd;

    /** kaikenen */
    private Integer kaikenen;

    /**
     * yosnkgknを取得する。
     * @return yosnkgkn
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /**
     * yosnkgknを設定する。
     * @param yosnkgkn yosnkgkn
     */
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    /**
     * 会社コードを取得する。
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定する。
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * ysntkecdを取得する。
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * ysntkecdを設定する。
     * @param ysntkecd ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * kaikenenを取得する。
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * kaikenenを設定する。
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * Equal only when all four fields match, with a null field matching only another null in the
     * same field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, and accepts subclasses of this request.
        if (!(other instanceof HMkykgUtilityRequest)) {
            return false;
        }
        HMkykgUtilityRequest castOther = (HMkykgUtilityRequest) other;
        return new EqualsBuilder().append(getYosnkgkn(), castOther.getYosnkgkn()).append(getKaisyocd(),
                castOther.getKaisyocd()).append(getYsntkecd(), castOther.getYsntkecd()).append(getKaikenen(),
                castOther.getKaikenen()).isEquals();
    }

    /**
     * Built from the same four fields as equals, so equal requests hash alike; changing the fields
     * in one method but not the other would make cache lookups miss.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getYosnkgkn()).append(getKaisyocd()).append(getYsntkecd()).append(
                getKaikenen()).toHashCode();
    }
}
