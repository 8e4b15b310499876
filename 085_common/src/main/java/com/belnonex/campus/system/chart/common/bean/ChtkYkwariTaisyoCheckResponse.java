package com.belnonex.campus.system.chart.common.bean;

import java.io.Serializable;

/**
 * 対象者チェックの取得結果
 */
public class ChtkYkwariTaisyoCheckResponse implements Serializable {
    /**
     * Keep this value fixed when fields change compatibly. Altering it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5955280605404284897L;

    /** 教種ID */
    private Integer kyosyoid;

    /** 職員番号 */
    private String staffNo;

    /** 氏名CD */
    private String shimeiC;

    /** 教種略称 */
    private String kyosyokn;

    /**
     * 職員番号 を取得します。
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }
    /**
     * 職員番号 を設定します。
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    /**
     * 氏名CD を取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * 氏名CD を設定します。
     * @param shimeiC 氏名CD
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * 教種略称 を取得します。
     * @return kyosyokn
     */
    public String getKyosyokn() {
        return kyosyokn;
    }
    /**
     * 教種略称 を設定します。
     * @param kyosyokn 教種略称
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }
    /**
     * 教種ID を取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    /**
     * 教種ID を設定します。
     * @param kyosyoid 教種ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
}
