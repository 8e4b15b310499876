/*
 * Holds the three values jyukenno, ktyosacd and the exam year nyusinen, which together act as a
 * lookup key, and gives them value equality so the key can be compared or used in hash-based
 * collections. SignKtytDAO.isExistKouty takes this bean to check whether matching data exists.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 合否通知ヘッダKeyBeanです。
 */
public class SignKtytKeyBean implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = -6343203109479480524L;

    /**
     * jyukenno
     */
    private String jyukenno;

    /**
     * ktyosacd
     */
    private String ktyosacd;

    /**
     * 入試年
     */
    private Integer nyusinen;

    /**
     * SignKtytKeyBeanを作成します。
     * @param jyukenno jyukenno
     * @param nyusinen nyusinen
     * @param ktyosacd ktyosacd
     */
    public SignKtytKeyBean(String jyukenno, Integer nyusinen, String ktyosacd) {
        // The argument order is jyukenno, nyusinen, ktyosacd, which differs from the field order;
        // jyukenno and ktyosacd are both Strings, so swapping them at a call site still compiles.
        this.jyukenno = jyukenno;
        this.nyusinen = nyusinen;
        this.ktyosacd = ktyosacd;
    }

    /**
     * jyukennoを返します。
     * @return String
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * jyukennoを設定します。
     * @param jyukenno 設定する jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * ktyosacdを返します。
     * @return String
     */
    public String getKtyosacd() {
        return ktyosacd;
    }

    /**
     * ktyosacdを設定します。
     * @param ktyosacd 設定する ktyosacd
     */
    public void setKtyosacd(String ktyosacd) {
        this.ktyosacd = ktyosacd;
    }

    /**
     * 入試年を返します。
     * @return Integer
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年を設定します。
     * @param nyusinen 設定する 入試年
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Prints the fields in the order jyukenno, ktyosacd, nyusinen, regardless of the
        // constructor's argument order.
        return new ToStringBuilder(this).append("jyukenno", getJyukenno()).append("ktyosacd",
            getKtyosacd()).append("nyusinen", getNyusinen()).toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // A null argument fails this test and returns false; subclass instances pass it and are
        // then compared on the same three fields.
        if ( !(other instanceof SignKtytKeyBean))
            return false;
        SignKtytKeyBean castOther = (SignKtytKeyBean) other;
        // Compares all three fields through their getters, and two null values count as equal.
        return new EqualsBuilder().append(this.getJyukenno(), castOther.getJyukenno()).append(
            this.getKtyosacd(), castOther.getKtyosacd()).append(this.getNyusinen(),
            castOther.getNyusinen()).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys give equal hashes;
        // changing a field through a setter after the key is stored in a hash set or map leaves it
        // under its old hash.
        return new HashCodeBuilder().append(getJyukenno()).append(getKtyosacd()).append(
            getNyusinen()).toHashCode();
    }

}
