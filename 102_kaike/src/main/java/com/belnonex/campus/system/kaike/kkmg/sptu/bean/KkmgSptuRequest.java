package com.belnonex.campus.system.kaike.kkmg.sptu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * [概要]<br>
 * 仕訳パターン更新 検索条件リクエスト
 */
public class KkmgSptuRequest implements Serializable, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 取得開始位置 */
    private Integer firstResult;
    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 取得開始位置を取得する。
     *
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定する。
     *
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     *
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     *
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
