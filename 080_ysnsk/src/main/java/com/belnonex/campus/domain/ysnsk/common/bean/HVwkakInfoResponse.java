/*
 * Extends HVwkak with the same two added strings, staff number and name, each stored and returned
 * unchanged beside the inherited fields.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HVwkak;

/**
 * 見られる人テーブルから取得レスポンスBEANクラス
 *
 */

public class HVwkakInfoResponse extends HVwkak {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7061224243054445826L;
    /**　職員Ｎｏ */
    private String staffNo;
    /**　氏名Ｃ */
    private String shimeiC;

    /**
     * .職員Ｎｏを返します。
     *
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * .職員Ｎｏを設定します。
     *
     * @param staffNo
     */
    public void setStaffNo(String staffNo) {
        // Any string is accepted as is, including null or an empty string.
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
        // This is independent of staffNo; setting one does not change the other.
        this.shimeiC = shimeiC;
    }

}
