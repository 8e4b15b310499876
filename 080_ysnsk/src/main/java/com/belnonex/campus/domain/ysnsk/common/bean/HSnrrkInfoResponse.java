/*
 * Extends HSnrrk with two name strings, one for the person and one for the proxy, each stored and
 * returned as given and null until set.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HSnrrk;

/**
 * 照会相談履歴テーブルから取得レスポンスBEANクラス
 *
 */

public class HSnrrkInfoResponse extends HSnrrk {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -4526067062936340884L;

    /** 氏名Ｃ */
    private String shimeiC;
    /** 代理氏名Ｃ */
    private String dairiShimeiC;

    /**
     * .氏名Ｃを返します。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        // Returns null until setShimeiC runs.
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
     * .代理氏名Ｃを返します。
     *
     * @return dairiShimeiC
     */
    public String getDairiShimeiC() {
        // This is independent of shimeiC; setting one leaves the other unchanged.
        return dairiShimeiC;
    }

    /**
     * .代理氏名Ｃを設定します。
     *
     * @param dairiShimeiC
     */
    public void setDairiShimeiC(String dairiShimeiC) {
        this.dairiShimeiC = dairiShimeiC;
    }

}
