package com.belnonex.campus.system.syusy.kigy.kigu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.io.Serializable;

/**
 * [概要] 卒業者一覧検索リクエスト<br>
 * [詳細] 卒業者一覧検索リクエスト<br>
 *
 */
public class KigyKiguSotgyoRequest extends FindGakseListRequest implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 161802355814271155L;

    /**
     * 検索対象の企業コード<br>
     */
    private String kigyoucd;

    /**
     * 検索対象の卒業年度
     */
    private Integer sotgynen;

    /**
     * 企業コードを取得する
     *
     * @return 企業コード
     */
    public String getKigyoucd() {
        // These fields add to the criteria inherited from FindGakseListRequest. Both stay null
        // until set.
        return kigyoucd;
    }

    /**
     * 企業コードを設定する
     *
     * @param kigyoucd
     *            企業コード
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 卒業年度を取得する
     *
     * @return 卒業年度
     */
    public Integer getSotgynen() {
        // Boxed, so an unset year is null rather than 0, and unboxing it throws
        // NullPointerException.
        return sotgynen;
    }

    /**
     * 卒業年度を設定する
     *
     * @param sotgynen
     *            卒業年度
     */
    public void setSotgynen(Integer sotgynen) {
        this.sotgynen = sotgynen;
    }


}
