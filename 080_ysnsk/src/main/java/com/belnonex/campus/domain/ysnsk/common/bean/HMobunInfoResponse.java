/*
 * Extends HMobun with one extra Integer, the budget setting level, which sits beside the inherited
 * fields and is null until it is set.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HMobun;

/**
 * 民部情報テーブルから取得レスポンスBEANクラス
 *
 */

public class HMobunInfoResponse extends HMobun {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -1239861653808507963L;

    /** 予算設定レベル */
    private Integer ystlvlno;

    /**
     * .予算設定レベルを返します。
     *
     * @return ystlvlno
     */
    public Integer getYstlvlno() {
        // Returns null if setYstlvlno has not run.
        return ystlvlno;
    }

    /**
     * .予算設定レベルを設定します。
     *
     * @param ystlvlno
     */
    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

}
