package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * 評価履歴平均レスポンス.
 */
public class HyoukaRirekiAverageResponse implements Serializable {
    /** シリアルバージョン値. */
    private static final long serialVersionUID = 2657150674862184043L;
    /**
     * 評価実施期間を保持します。
     */
    private String hyknjikn;
    /**評価指摘平均を保持します。*/
    private double average;
    /**
     * 評価実施期間を取得します。
     * @return String 評価実施期間
     */
    public String getHyknjikn() {
        return hyknjikn;
    }
    /**
     * 評価実施期間を設定します。
     * @param hyknjikn 評価実施期間
     */
    public void setHyknjikn(String hyknjikn) {
        this.hyknjikn = hyknjikn;
    }
    /**
     * 評価指摘平均を取得します。
     * @return double 評価指摘平均
     */
    public double getAverage() {
        // average is a primitive double, so it reads 0.0 until set. An unset value cannot be told
        // apart from a real average of zero.
        return average;
    }
    /**
     * 評価指摘平均を設定します。
     * @param average 評価指摘平均
     */
    public void setAverage(double average) {
        this.average = average;
    }


}
