package com.belnonex.campus.system.hojin.hojn.kywp.bean;

import java.io.Serializable;
import java.util.Set;

/**
 * 兼務中心付表 Response
 */
public class HojnKywpResponse implements Serializable {

    /**
     * Changing this value stops instances serialized under the current value from deserializing.
     */
    private static final long serialVersionUID = 3179822912572425005L;

    /** 教員部局名 */
    private String kyosyokn;

    /** 教員部門コード1 */
    private String sybsycd1;

    /** 職員番号 */
    private String staffNo;

    /** 氏名コード */
    private String shimeiC;

    /** 役割コード */
    private String yakuwacd;

    /** 役割コードSet */
    private Set<String> yakuwacdSet;

    /**
     * @return 教員部局名
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * @param kyosyokn 教員部局名
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * @return 教員部門コード1
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    /**
     * @param sybsycd1 教員部門コード1
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    /**
     * @return 職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC 氏名コード
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return 役割コード
     */
    public String getYakuwacd() {
        return yakuwacd;
    }

    /**
     * @param yakuwacd 役割コード
     */
    public void setYakuwacd(String yakuwacd) {
        // Sets only the single code; yakuwacdSet is a separate field and is not updated here.
        this.yakuwacd = yakuwacd;
    }

    /**
     * @return 役割コードSet
     */
    public Set<String> getYakuwacdSet() {
        // Null until setYakuwacdSet is called; it is independent of yakuwacd, so the two can
        // disagree.
        return yakuwacdSet;
    }

    /**
     * @param yakuwacdSet 役割コードSet
     */
    public void setYakuwacdSet(Set<String> yakuwacdSet) {
        this.yakuwacdSet = yakuwacdSet;
    }

}
