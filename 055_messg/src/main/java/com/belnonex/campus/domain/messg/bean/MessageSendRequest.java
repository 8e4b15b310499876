/*
 * Holds a message id and a target category together with a result offset and a result limit for a
 * paged recipient search; each accessor reads or writes one field unchanged.
 */
package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * メッセージ送信先検索Request入力パラメータ。<br>
 * messgId・taisyoknはクエリの同名パラメータに設定され、firstResult/maxResultsで取得範囲を指定します。
 */
public class MessageSendRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 取得最大件数 */
    private Integer maxResults;

    /** メッセージID */
    private Long messgId;

    /** 対象区分 */
    private String taisyokn;

    /**
     * The field is an Integer rather than an int, so an offset that was never set reads back as
     * null instead of zero.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * Likewise null when unset, and the value is kept as given, with no check that it is positive.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Long getMessgId() {
        return messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

}
