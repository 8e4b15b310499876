/*
 * Serializable holder for one slip entity (HDenpy) together with its detail list and its
 * billing-number list. Its getters and setters read and write the fields directly, with no checks
 * or copies, so a null or shared list passes through unchanged.
 */
package com.belnonex.campus.system.kaike.niji.dnpu.bean;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 伝票更新 伝票情報レスポンス
 */
public class NijiDnpuDenpyResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 伝票 */
    private HDenpy hdenpy;
    /** 伝票明細リスト */
    private List<FindDnpmsListResponse> dnpmsList;
    /** 請求番号リスト */
    private List<FindSkynoListResponse> skynoList;

    /**
     * 伝票を取得する。
     *
     * @return 伝票
     */
    public HDenpy getHDenpy() {
        return hdenpy;
    }

    /**
     * 伝票を設定する。
     *
     * @param hdenpy 伝票
     */
    public void setHDenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }

    /**
     * 伝票明細リストを取得する。
     *
     * @return 伝票明細リスト
     */
    public List<FindDnpmsListResponse> getDnpmsList() {
        // Returns the stored list object itself, so any change a caller makes to it also shows
        // through this response.
        return dnpmsList;
    }

    /**
     * 伝票明細リストを設定する。
     *
     * @param dnpmsList 伝票明細リスト
     */
    public void setDnpmsList(List<FindDnpmsListResponse> dnpmsList) {
        this.dnpmsList = dnpmsList;
    }

    /**
     * 請求番号リストを取得する。
     *
     * @return 請求番号リスト
     */
    public List<FindSkynoListResponse> getSkynoList() {
        // Returns the stored list itself, as with the detail list; it stays null until
        // setSkynoList is called.
        return skynoList;
    }

    /**
     * 請求番号リストを設定する。
     *
     * @param skynoList 請求番号リスト
     */
    public void setSkynoList(List<FindSkynoListResponse> skynoList) {
        this.skynoList = skynoList;
    }
}
