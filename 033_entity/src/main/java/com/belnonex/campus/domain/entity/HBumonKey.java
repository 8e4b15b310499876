/*
 * Holds the three-part key and defines value equality over it with the commons-lang builders.
 * equals and hashCode append the same three fields in the same order, which keeps equal keys
 * hashing alike. Because the setters are public, setting a key field while the object sits in a
 * HashSet leaves it filed under its old hash.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 部門マスタKeyEntity
 */
public class HBumonKey implements Serializable {
    /**
     * SerialのID
     */
    private static final long serialVersionUID = 540533369359197236L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 改定年
     */
    private Integer kaikenen;

    /**
     * 部門コード
     */
    private String bumoncd;

    /* getter/setter */
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /* 
     * オーバーライド
     * {@link Object#equals(Object)}
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Using instanceof rather than a class comparison lets an HBumon equal a bare HBumonKey
        // with the same three values. A null argument also fails this test, so equals(null)
        // returns false.
        if (!(other instanceof HBumonKey)) {
            return false;
        }
        HBumonKey castOther = (HBumonKey) other;
        // EqualsBuilder treats two nulls as equal, so a key with kaisyocd "01", kaikenen null and
        // bumoncd "100" matches another key built the same way.
        return new EqualsBuilder().append(getKaisyocd(), castOther.getKaisyocd())
                .append(getKaikenen(), castOther.getKaikenen()).append(getBumoncd(), castOther.getBumoncd()).isEquals();
    }

    /* 
     * オーバーライド
     * {@link Object#hashCode()}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getKaisyocd()).append(getKaikenen()).append(getBumoncd()).toHashCode();
    }

}
