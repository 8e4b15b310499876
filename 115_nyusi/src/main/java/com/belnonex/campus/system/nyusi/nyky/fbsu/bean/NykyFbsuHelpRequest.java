package com.belnonex.campus.system.nyusi.nyky.fbsu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 「進路希望の推薦入試不可状況ヘルプ」取得条件　
 */
public class NykyFbsuHelpRequest implements Serializable, Pagable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -4721710049273792412L;

    /** 入試年次 */
    private Integer nyusinen;

    /** 入試方式コード　 */
    private String nyusedcd;

    /** 入試学部コード（大学側） */
    private String nyugabcd;

    /** 入試学科コード（大学側） */
    private String nyugakcd;

    /** 条件取得開始件数 */
    private Integer firstResult;

    /** 条件取得最大取得件数 */
    private Integer maxResults;

    /**
     * @return 入試年次
     */
    public Integer getNyusinen() {
        // The search fields and the paging fields are independent; setting one group never changes
        // the other.
        return nyusinen;
    }

    /**
     * @param nyusinen 入試年次 をセットする
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return 入試方式コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd 入試方式コード をセットする
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return 入試学部コード（大学側）
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd 入試学部コード（大学側） をセットする
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return 入試学科コード（大学側）
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd 入試学科コード（大学側） をセットする
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    @Override
    public Integer getFirstResult() {
        // Part of Pagable. Returns null until setFirstResult is called; the boxed type keeps an
        // unset start position distinct from 0.
        return firstResult;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    @Override
    public Integer getMaxResults() {
        // Part of Pagable. Returns null until setMaxResults is called; the boxed type keeps an
        // unset limit distinct from 0.
        return maxResults;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
