/*
 * Extends HYsntk with a list of HYstlv entries, so one response carries the inherited fields plus
 * those entries.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;

import java.util.ArrayList;
import java.util.List;

/**
 * 予算手当情報テーブルから取得レスポンスBEANクラス
 *
 */

public class HYsntkInfoResponse extends HYsntk {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 8591291207355516806L;

    /** 予算手当情報リスト */
    private List<HYstlv> ystlvList = new ArrayList<>();

    /**
    * .予算手当情報リストを返します。
    *
    * @return ystlvList
    */
    public List<HYstlv> getYstlvList() {
        // The field starts as an empty list, so this is non-null unless the setter was given null.
        // The list itself is returned, so adding to it changes this response.
        return ystlvList;
    }

    /**
     * .予算手当情報リストを設定します。
     *
     * @param ystlvList
     */
    public void setYstlvList(List<HYstlv> ystlvList) {
        this.ystlvList = ystlvList;
    }


}
