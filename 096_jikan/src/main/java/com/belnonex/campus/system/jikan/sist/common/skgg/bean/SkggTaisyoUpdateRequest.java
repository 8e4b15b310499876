/*
 * Carries the input for the aggregation group target update batch: an array of group codes plus a
 * paging window made of a start position and a maximum count.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * Implements Pagable, and firstResult and maxResults give the paging window. Both are Integer
 * objects, so they stay null until set.
 */
public class SkggTaisyoUpdateRequest implements Serializable, Pagable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 7690428899452771855L;

    /** 集計グループコード(複数). */
    private String[] stkgngcds;

    /** 最大取得件数. */
    private Integer maxResults;

    /** 開始位置. */
    private Integer firstResult;

    /**
     * 開始位置を取得.
     * 
     * @return 開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始位置をセット.
     * 
     * @param firstResult 開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 集計グループコード(複数)を取得.
     * 
     * @return 集計グループコード(複数)
     */
    public String[] getStkgngcds() {
        // Returns the stored array itself, so a caller that writes into it changes this request's
        // codes too.
        return stkgngcds;
    }

    /**
     * 集計グループコード(複数)をセット.
     * 
     * @param stkgngcds 集計グループコード(複数)
     */
    public void setStkgngcds(String[] stkgngcds) {
        // Keeps the caller's array reference. Later edits to that array show up here, and a null
        // array is stored as null.
        this.stkgngcds = stkgngcds;
    }

    /**
     * 最大取得件数を取得.
     * 
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数をセット.
     * 
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
