/*
 * Carries the company code, purpose code, fiscal year and purpose type code used to search the
 * subject code table, with value equality over exactly those four fields.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 科目コードテーブルのリクエスト結果.
 *
 */
public class YnhnSinbHMocodRequest implements Serializable {

    private static final long serialVersionUID = 5542444409097127042L;

    /** 会社コード. */
    private String kaisyocd;

    /** 目的コード. */
    private String mokknrcd;

    /** 会計年度. */
    private Integer kaikenen;

    /** 目的種類コード. */
    private String moktkicd;

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public String getMoktkicd() {
        return this.moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * Any object not of this type, null included, is unequal. Otherwise each of the four fields is
     * compared so that two nulls match, and two requests built separately with the same values are
     * equal.
     */
    @Override
    public boolean equals(Object other) {

        if (!(other instanceof YnhnSinbHMocodRequest)) {
            return false;
        }
        YnhnSinbHMocodRequest castOther = (YnhnSinbHMocodRequest) other;

        return new EqualsBuilder().append(this.kaisyocd, castOther.kaisyocd)
                .append(this.mokknrcd, castOther.mokknrcd)
                .append(this.kaikenen, castOther.kaikenen)
                .append(this.moktkicd, castOther.moktkicd)
                .isEquals();

    }

    /**
     * Built from the same four fields as equals, so equal requests get equal hash codes and the
     * class works as a HashMap key or Set element. Changing a field after insertion changes its
     * hash.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder().append(this.kaisyocd)
                .append(this.mokknrcd)
                .append(this.kaikenen)
                .append(this.moktkicd)
                .toHashCode();
    }

}
