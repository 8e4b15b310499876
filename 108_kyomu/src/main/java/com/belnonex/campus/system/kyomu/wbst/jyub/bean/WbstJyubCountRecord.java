/*
 * Holds one lecture row as a Serializable value: staff number, lecture code, teacher short name
 * and course short name. Equality and hashing use only the staff number and lecture code, so two
 * records with the same pair but different names count as the same record in sets and maps.
 */
package com.belnonex.campus.system.kyomu.wbst.jyub.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 教務Web成績個票一括成当一覧(C)-一括成当件数Record。
 */
public class WbstJyubCountRecord implements Serializable {

    private static final long serialVersionUID = -7074726176522023532L;
    /**
     * 教員番号
     */
    private String staffNo;
    /**
     * コース科目共通コード
     */
    private String kougicd;
    /**
     * 教員漢字略称
     */
    private String kyosmiR;
    /**
     * コース科目短縮名称
     */
    private String rsunamR;

    /**
     * コンストラクタ
     */
    public WbstJyubCountRecord() {
        super();
    }
    /**
     * コンストラクタ
     */
    public WbstJyubCountRecord(final String staffNo, final String kougiCd) {
        // Sets only the two key fields; the two name fields stay null until their setters are
        // called.
        super();
        this.staffNo = staffNo;
        this.kougicd = kougiCd;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }
    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }
    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    /**
     * @return kyosmiR
     */
    public String getKyosmiR() {
        return kyosmiR;
    }
    /**
     * @param kyosmiR セットする kyosmiR
     */
    public void setKyosmiR(String kyosmiR) {
        this.kyosmiR = kyosmiR;
    }
    /**
     * @return rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }
    /**
     * @param rsunamR セットする rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WbstJyubCountRecord)) {
            return false;
        }
        WbstJyubCountRecord castOther = (WbstJyubCountRecord) other;
        // EqualsBuilder treats two null values as equal, so records whose key fields are both null
        // compare equal.
        return new EqualsBuilder()
                .append(this.getStaffNo(), castOther.getStaffNo())
                .append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal records always give the same
        // hash code; the name fields do not affect the result.
        return new HashCodeBuilder()
                .append(this.getStaffNo())
                .append(this.getKougicd())
                .toHashCode();
    }

}
