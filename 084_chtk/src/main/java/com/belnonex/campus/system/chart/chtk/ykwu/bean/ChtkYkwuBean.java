/*
 * Holds the three lists that fill the role-data matrix screen: function permission settings,
 * category kinds and allowed categories. ChtkYkwuPanel fills each list from the application
 * service and then maps the bean onto its permission panel.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.bean;

import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.CSdywk;

import java.io.Serializable;
import java.util.List;

/**
 * The getters return the stored list references themselves, and each field stays null until its
 * setter is called.
 */
public class ChtkYkwuBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 4341638672250852090L;

    /** CHTK機能権限設定データ */
    private List<CSdykw> csdykwList;

    /** カテゴリ種別データ */
    private List<CCtgrp> cctgrpList;

    /** CHTK許可カテゴリ種別データ */
    private List<CSdywk> csdywkList;

    /**
     * css機能権限設定データのリストを取得します。
     *
     * @return css機能権限設定データリスト
     */
    public List<CSdykw> getCSdykwList() {
        return csdykwList;
    }

    /**
     * css機能権限設定データのリストを設定します。
     *
     * @param csdykwList css機能権限設定データリスト
    */
    public void setCSdykwList(List<CSdykw> csdykwList) {
        this.csdykwList = csdykwList;
    }

    /**
     * カテゴリ種別データのリストを取得します。
     *
     * @return ccctgrpデータリスト
     */
    public List<CCtgrp> getCCtgrpList() {
        return cctgrpList;
    }

    /**
     * カテゴリ種別データのリストを設定します。
     *
     * @param cctgrpList カテゴリ種別データリスト
     */
    public void setCCtgrpList(List<CCtgrp> cctgrpList) {
        this.cctgrpList = cctgrpList;
    }

    /**
     * css許可カテゴリ種別データのリストを取得します。
     *
     * @return css許可カテゴリ種別データリスト
    */
    public List<CSdywk> getCSdywkList() {
        return csdywkList;
    }

    /**
     * css許可カテゴリ種別データのリストを設定します。
     *
     * @param csdywkList css許可カテゴリ種別データリスト
     */
    public void setCSdywkList(List<CSdywk> csdywkList) {
        this.csdywkList = csdywkList;
    }
}
