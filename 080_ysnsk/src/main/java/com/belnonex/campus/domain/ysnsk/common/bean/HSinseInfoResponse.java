/*
 * Extends HSinse with four extra strings: a staff number and name, plus a separate staff number
 * and name for the drafter. Each value is set and read on its own, and nothing links these values
 * to each other or to the inherited fields.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HSinse;

/**
 * 申請情報テーブルから取得レスポンスBEANクラス
 *
 */

public class HSinseInfoResponse extends HSinse {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -3172591038261266405L;
    /** 職員Ｎｏ */
    private String staffNo;
    /** 氏名Ｃ */
    private String shimeiC;
    /** 起票者職員Ｎｏ */
    private String kihyouStaffNo;
    /** 起票者氏名Ｃ */
    private String kihyouShimeiC;

    /**
     * .職員Ｎｏを返します。
     *
     * @return staffNo
     */
    public String getStaffNo() {
        // This is null until setStaffNo runs; the drafter's number is held in kihyouStaffNo
        // instead.
        return staffNo;
    }

    /**
     * .職員Ｎｏを設定します。
     *
     * @param staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * .氏名Ｃを返します。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * .氏名Ｃを設定します。
     *
     * @param shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * .起票者職員Ｎｏを返します。
     *
     * @return kihyouStaffNo
     */
    public String getKihyouStaffNo() {
        return kihyouStaffNo;
    }

    /**
     * .起票者職員Ｎｏを設定します。
     *
     * @param kihyouStaffNo
     */
    public void setKihyouStaffNo(String kihyouStaffNo) {
        // Setting this does not touch staffNo.
        this.kihyouStaffNo = kihyouStaffNo;
    }

    /**
     * .起票者氏名Ｃを返します。
     *
     * @return kihyouShimeiC
     */
    public String getKihyouShimeiC() {
        // This is paired with getKihyouStaffNo, but neither setter fills in the other field.
        return kihyouShimeiC;
    }

    /**
     * .起票者氏名Ｃを設定します。
     *
     * @param kihyouShimeiC
     */
    public void setKihyouShimeiC(String kihyouShimeiC) {
        this.kihyouShimeiC = kihyouShimeiC;
    }

}
