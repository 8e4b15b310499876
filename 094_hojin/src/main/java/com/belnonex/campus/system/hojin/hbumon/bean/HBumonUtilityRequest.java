/*
 * Holds the five lookup arguments as a serializable value that is used as the cache key for
 * department lists. Equality and hash use only the company code, year and department-jurisdiction
 * value. Requests that differ only in department code or system-jurisdiction value therefore count
 * as the same key.
 */
package com.belnonex.campus.system.hojin.hbumon.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * HBumonUtilityで使用されるRequest Beanクラスです。
 * <p>{@link #equals}メソッド、{@link #hashCode}メソッドがオーバーライドされ、<br>各々メンバ変数のkaisyocd、kaikenen、bmnkgsknで判定されます。</p>
 * <p>キャッシュ制御などで使用される Key値としても利用可能です。</p>
 * 
 */

public class HBumonUtilityRequest implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -1928585984281591100L;

    /** 会社CD */
    private String kaisyocd;
    /** 開催年 */
    private Integer kaikenen;
    /** 部門CD */
    private String bumoncd;
    /** 部門管轄権限 */
    private String bmnkgskn;
    /** システム管轄権限	 */
    private String systemkn;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return bumoncd
     */
    public String getBumoncd() {
        return this.bumoncd;
    }

    /**
     * @param bumoncd セットする bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return bmnkgskn
     */
    public String getBmnkgskn() {
        return this.bmnkgskn;
    }

    /**
     * @param bmnkgskn セットする bmnkgskn
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return this.systemkn;
    }

    /**
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any object that is not a request; instanceof is false for null, so no
        // separate null check is needed before the cast.
        if (!(other instanceof HBumonUtilityRequest)) {
            return false;
        }
        HBumonUtilityRequest castOther = (HBumonUtilityRequest) other;

        // Compares kaisyocd, kaikenen and bmnkgskn in turn; EqualsBuilder treats two nulls as
        // equal, so a null year matches only another null year. Keep these fields in step with
        // hashCode, or equal keys could hash differently.
        return new EqualsBuilder().append(this.getKaisyocd(), castOther.getKaisyocd()).append(this.getKaikenen(),
                castOther.getKaikenen()).append(this.getBmnkgskn(), castOther.getBmnkgskn()).isEquals();

    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals; bumoncd is left out, so every
        // department code for one company, year and jurisdiction gives the same key.
        return new HashCodeBuilder().append(this.getKaisyocd()).append(this.getKaikenen()).append(this.getBmnkgskn())
                .toHashCode();
    }
}
