package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 告知メッセージ一覧検索Request入力パラメータ
 *
 */
public class KokaiOshiraseRequest implements Pagable, Serializable {

    /**
     * Implements Pagable, so firstResult and maxResults carry the paging window and may be null.
     */
    private static final long serialVersionUID = -7720624627238720622L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージ種別
     */
    private String msgsyukn;

    /**
     * メッセージ種別(複数)
     */
    private String[] msgsyukns = new String[0];

    /**
     * キーワード
     */
    private String keyword;

    /**
     * 掲示日付From
     */
    private Date keijdyF;

    /**
     * 掲示日付To
     */
    private Date keijdyT;

    /**
     * 重要コード
     */
    private String jyuyoCd;

    /**
     * イベント日From
     */
    private Date eventDyFrom;

    /**
     * イベント日To
     */
    private Date eventDyTo;

    /**
     * システム日付
     */
    private Date systemdy;

    /**
     * 先頭の結果行
     */
    private Integer firstResult;
    
    /**
     * 結果行数
     */
    private Integer maxResults;

    /**
     * メッセージIDを取得します。
     * @return messgId
     */
    public Long getMessgId() {
        // Nullable Long; nothing here requires an id to be set.
        return messgId;
    }

    /**
     * メッセージIDを設定します。
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * メッセージ種別を取得します。
     * @return msgsyukn
     */
    public String getMsgsyukn() {
        // The single code and the msgsyukns array are separate fields; setting one does not change
        // the other.
        return msgsyukn;
    }

    /**
     * メッセージ種別を設定します。
     * @param msgsyukn メッセージ種別
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    /**
     * メッセージ種別(複数)を取得します。
     * @return msgsyukns
     */
    public String[] getMsgsyukns() {
        return msgsyukns;
    }

    /**
     * メッセージ種別(複数)を設定します。
     * @param msgsyukns メッセージ種別(複数)
     */
    public void setMsgsyukns(String... msgsyukns) {
        // A null array is replaced by an empty one, so getMsgsyukns never returns null and callers
        // can loop without a null check.
        if (msgsyukns == null) {
            this.msgsyukns = new String[0];
            return;
        }
        // A non-null array is kept by reference, so later edits by the caller show here. A call
        // with no arguments gives an empty array through varargs.
        this.msgsyukns = msgsyukns;
    }

    /**
     * キーワードを取得します。
     * @return keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * キーワードを設定します。
     * @param keyword キーワード
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 掲示日付Fromを取得します。
     * @return keijdyF
     */
    public Date getKeijdyF() {
        return keijdyF;
    }

    /**
     * 掲示日付Fromを設定します。
     * @param keijdyF 掲示日付From
     */
    public void setKeijdyF(Date keijdyF) {
        // Date is mutable and kept by reference; changing the caller's Date later also changes
        // this condition.
        this.keijdyF = keijdyF;
    }

    /**
     * 掲示日付Toを取得します。
     * @return keijdyT
     */
    public Date getKeijdyT() {
        return keijdyT;
    }

    /**
     * 掲示日付Toを設定します。
     * @param keijdyT 掲示日付To
     */
    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    /**
     * 重要コードを取得します。
     * @return jyuyoCd
     */
    public String getJyuyoCd() {
        return jyuyoCd;
    }

    /**
     * 重要コードを設定します。
     * @param jyuyoCd 重要コード
     */
    public void setJyuyoCd(String jyuyoCd) {
        this.jyuyoCd = jyuyoCd;
    }

    /**
     * イベント日Fromを取得します。
     * @return eventDyFrom
     */
    public Date getEventDyFrom() {
        return eventDyFrom;
    }

    /**
     * イベント日Fromを設定します。
     * @param eventDyFrom イベント日From
     */
    public void setEventDyFrom(Date eventDyFrom) {
        this.eventDyFrom = eventDyFrom;
    }

    /**
     * イベント日Toを取得します。
     * @return eventDyTo
     */
    public Date getEventDyTo() {
        return eventDyTo;
    }

    /**
     * イベント日Toを設定します。
     * @param eventDyTo イベント日To
     */
    public void setEventDyTo(Date eventDyTo) {
        this.eventDyTo = eventDyTo;
    }

    /**
     * システム日付を取得します。
     * @return systemdy
     */
    public Date getSystemdy() {
        // Set by the caller, not taken from the clock when this object is built.
        return systemdy;
    }

    /**
     * システム日付を設定します。
     * @param systemdy システム日付
     */
    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }

    /**
     * 先頭の結果行を取得します。
     * @return firstResult
     */
    public Integer getFirstResult() {
        // No range or sign check is done here; any Integer, including null, is accepted.
        return firstResult;
    }

    /**
     * 先頭の結果行を設定します。
     * @param firstResult 先頭の結果行
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 結果行数を取得します。
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 結果行数を設定します。
     * @param maxResults 結果行数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
