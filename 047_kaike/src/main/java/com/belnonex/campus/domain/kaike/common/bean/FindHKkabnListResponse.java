package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 科目一覧 関連情報 検索結果情報クラス.
 *
 */
public class FindHKkabnListResponse implements Serializable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = -6393082150920857206L;

    /** 残り集計条件コード。 */
    private String zaikjycd;

    /** 先々月と同じ科目コード。 */
    private String sakkmkcd;

    /** 残り集計数量。 */
    private BigDecimal zmkjynum;

    /** 残り集計数量合計。 */
    private BigDecimal zmkjynumSum;

    /**
     * 残り集計条件コード を取得します。
     *
     * @return 残り集計条件コード
     */
    public String getZaikjycd() {
        return zaikjycd;
    }

    /**
     * 残り集計条件コード を設定します。
     *
     * @param zaikjycd 残り集計条件コード
     */
    public void setZaikjycd(String zaikjycd) {
        this.zaikjycd = zaikjycd;
    }

    /**
     * 先々月と同じ科目コード を取得します。
     *
     * @return 先々月と同じ科目コード
     */
    public String getSakkmkcd() {
        return sakkmkcd;
    }

    /**
     * 先々月と同じ科目コード を設定します。
     *
     * @param sakkmkcd 先々月と同じ科目コード
     */
    public void setSakkmkcd(String sakkmkcd) {
        this.sakkmkcd = sakkmkcd;
    }

    /**
     * 残り集計数量 を取得します。
     *
     * @return 残り集計数量
     */
    public BigDecimal getZmkjynum() {
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal by equals although
        // compareTo returns 0. Compare quantities with compareTo.
        return zmkjynum;
    }

    /**
     * 残り集計数量 を設定します。
     *
     * @param zmkjynum 残り集計数量
     */
    public void setZmkjynum(BigDecimal zmkjynum) {
        this.zmkjynum = zmkjynum;
    }

    /**
     * 残り集計数量合計 を取得します。
     *
     * @return 残り集計数量合計
     */
    public BigDecimal getZmkjynumSum() {
        // Stored as given; nothing in this bean computes it from zmkjynum or checks the two
        // against each other.
        return zmkjynumSum;
    }

    /**
     * 残り集計数量合計 を設定します。
     *
     * @param zmkjynumSum 残り集計数量合計
     */
    public void setZmkjynumSum(BigDecimal zmkjynumSum) {
        this.zmkjynumSum = zmkjynumSum;
    }

}
