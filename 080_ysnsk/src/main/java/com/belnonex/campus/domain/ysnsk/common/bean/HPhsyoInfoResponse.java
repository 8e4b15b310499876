package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HPhsyo;

/**
 * 決済履歴情報テーブルから取得レスポンスBEANクラス
 *
 */

public class HPhsyoInfoResponse extends HPhsyo {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7082272756123494872L;

    /** 職員Ｎｏ */
    private String staffNo;
    /** 氏名Ｃ */
    private String shimeiC;
    /** 担当者コード1 */
    private String ksyakcd1;
    /** 担当者コード2 */
    private String ksyakcd2;
    /** 担当者コード3 */
    private String ksyakcd3;

    /**
     * .職員Ｎｏを返します。
     *
     * @return staffNo
     */
    public String getStaffNo() {
        // These fields are held in addition to those inherited from HPhsyo. Because
        // serialVersionUID is fixed, data serialized before a field existed still loads, with that
        // field null.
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
     * .担当者コード1を返します。
     *
     * @return ksyakcd1
     */
    public String getKsyakcd1() {
        // The three person codes are separate fields with no array behind them. A fourth code
        // needs a new field and accessor pair.
        return ksyakcd1;
    }

    /**
     * .担当者コード1を設定します。
     *
     * @param ksyakcd1
     */
    public void setKsyakcd1(String ksyakcd1) {
        this.ksyakcd1 = ksyakcd1;
    }

    /**
     * .担当者コード2を返します。
     *
     * @return ksyakcd2
     */
    public String getKsyakcd2() {
        return ksyakcd2;
    }

    /**
     * .担当者コード2を設定します。
     *
     * @param ksyakcd2
     */
    public void setKsyakcd2(String ksyakcd2) {
        this.ksyakcd2 = ksyakcd2;
    }

    /**
     * .担当者コード3を返します。
     *
     * @return ksyakcd3
     */
    public String getKsyakcd3() {
        return ksyakcd3;
    }

    /**
     * .担当者コード3を設定します。
     *
     * @param ksyakcd3
     */
    public void setKsyakcd3(String ksyakcd3) {
        this.ksyakcd3 = ksyakcd3;
    }

}
