/*
 * Extends HViewr with a staff number and a name, plain strings stored and returned as given, so a
 * response carries these two values beside the inherited columns.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HViewr;

/**
 * 支払実行予算マスタ情報テーブルから取得レスポンスBEANクラス
 *
 */

public class HViewrInfoResponse extends HViewr {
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
        // This is null until setStaffNo runs, and no check is made on its form.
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

}
