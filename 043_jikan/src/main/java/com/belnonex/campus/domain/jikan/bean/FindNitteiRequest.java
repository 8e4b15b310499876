/*
 * Serializable search condition for the schedule master. It adds an array of period codes and a
 * boolean switch to the key fields inherited from KJgycdPK. The array starts null and is stored by
 * reference, and the switch defaults to false.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.domain.KJgycdPK;

import java.io.Serializable;

/**
 * 日程マスタ検索のリクエスト
 */
public class FindNitteiRequest extends KJgycdPK implements Serializable {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 189121788348435701L;

    private String[] kikancds;

    private boolean firstSw;

    /** 期間コード */
    public String[] getKikancds() {
        return kikancds;
    }

    /** 期間コード */
    public void setKikancds(String[] kikancds) {
        this.kikancds = kikancds;
    }

    /**
     * 初期スイッチ区分
     */
    public boolean isFirstSw() {
        return firstSw;
    }

    /**
     * 初期スイッチ区分
     */
    public void setFirstSw(boolean firstSw) {
        this.firstSw = firstSw;
    }
}
