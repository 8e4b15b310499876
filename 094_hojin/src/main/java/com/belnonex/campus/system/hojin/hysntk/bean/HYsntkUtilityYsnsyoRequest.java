/*
 * Holds five lookup conditions (company code, ysntkecd, ysnsyocd, ytkkgskn, systemkn) as a
 * serializable request bean with plain getters and setters. Equality and hash code use only
 * kaisyocd and ysntkecd, so two requests that differ only in the other three fields are treated as
 * the same.
 */
package com.belnonex.campus.system.hojin.hysntk.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 要求(証書種別とばり取得用)
 *
 */
public class HYsntkUtilityYsnsyoRequest implements Serializable {

    /**
     * Fixed identifier for the serialized form; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7516651113044259037L;
    /** 会社コード */
    private String kaisyocd;

    /** 認証用局コード */
    private String ysntkecd;

    /** 証書種別 */
    private String ysnsyocd;

    /** 有効期間指定 */
    private String ytkkgskn;

    /** システム区分 */
    private String systemkn;

    /**
     * 会社コードを取得します。
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 認証用局コードを取得します。
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 認証用局コードを設定します。
     * @param ysntkecd 認証用局コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 証書種別を取得します。
     * @return ysnsyocd
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 証書種別を設定します。
     * @param ysnsyocd 証書種別
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 有効期間指定を取得します。
     * @return ytkkgskn
     */
    public String getYtkkgskn() {
        return ytkkgskn;
    }

    /**
     * 有効期間指定を設定します。
     * @param ytkkgskn 有効期間指定
     */
    public void setYtkkgskn(String ytkkgskn) {
        this.ytkkgskn = ytkkgskn;
    }

    /**
     * システム区分を取得します。
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定します。
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof test also returns false for null, and lets subclass instances through to
        // the field comparison.
        if (!(other instanceof HYsntkUtilityYsnsyoRequest)) {
            return false;
        }

        HYsntkUtilityYsnsyoRequest castOther = (HYsntkUtilityYsnsyoRequest) other;
        // Only kaisyocd and ysntkecd are compared; for example, two requests with equal company
        // and code but different systemkn or ysnsyocd are equal.
        return new EqualsBuilder().append(getKaisyocd(), castOther.getKaisyocd()).append(getYsntkecd(),
                castOther.getYsntkecd()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash is built from the same two fields as equals, so equal objects hash alike; a field
        // added to equals must also be appended here.
        return new HashCodeBuilder().append(getKaisyocd()).append(getYsntkecd()).toHashCode();

    }

}
