/*
 * Serializable request for the cabinet batch. It carries only an optional maximum result count,
 * and execute casts the batch's application request to this type.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.bean;

import java.io.Serializable;

/**
 * キャビネット処理バッチのリクエストです。
 */
public class PtlkCatbRequest implements Serializable {

    /**
     * シリアルナンバー
     */
    private static final long serialVersionUID = 1L;

    /** 最大取得件数 */
    private Integer maxResults;

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
