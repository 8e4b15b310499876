/*
 * Adds paging to the Code entity, so one object carries both the code search condition and the
 * range of rows to fetch. The four Pagable overrides only read and write the two Integer fields.
 * Both fields are null until their setters are called.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 法人共通コード検索リクエスト
 *
 */
public class HojnComCodeRequest extends Code implements Serializable, Pagable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -3343755140464312102L;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 取得開始位置を取得します。
     *
     * @return 取得開始位置
     */
    @Override
    public Integer getFirstResult() {
        // Null when never set, which the Integer type keeps apart from an explicit start of 0.
        return firstResult;
    }

    /**
     * 取得開始位置を設定します。
     *
     * @param firstResult
     *            取得開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。
     *
     * @return 最大取得件数
     */
    @Override
    public Integer getMaxResults() {
        // Likewise null until setMaxResults runs, so zero and "not set" stay distinct.
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     *
     * @param maxResults
     *            最大取得件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
