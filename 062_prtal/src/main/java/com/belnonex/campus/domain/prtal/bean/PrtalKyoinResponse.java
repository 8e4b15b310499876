/*
 * Returns one teacher record, a kyosyoid with personal ID, name and staff number, as a
 * serializable bean whose equality and hash rest on kyosyoid alone, so hash sets or maps holding
 * these keep one entry per kyosyoid.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 教員情報を戻しのパラメタ情報設定
 */
public class PrtalKyoinResponse implements Serializable {

    private static final long serialVersionUID = 7191121561833931888L;

    // 教員所属ID
    private Integer kyosyoid;
    // 個人ID
    private Integer kojinId;
    // 教員名
    private String shimeiC;
    // 教員ログインID
    private String staffNo;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    // 教員所属IDのみで同一性を判定する
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // The instanceof test also returns false for null, and lets a subclass instance compare
        // equal.
        if (!(other instanceof PrtalKyoinResponse))
            return false;
        PrtalKyoinResponse castOther = (PrtalKyoinResponse) other;
        // EqualsBuilder treats two nulls as equal, so two records with kyosyoid unset are equal to
        // each other.
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent; e.g. two
        // records with kyosyoid 12 but different kojinId hash alike and a HashSet keeps only the
        // first added.
        return new HashCodeBuilder().append(this.getKyosyoid()).toHashCode();
    }
}
