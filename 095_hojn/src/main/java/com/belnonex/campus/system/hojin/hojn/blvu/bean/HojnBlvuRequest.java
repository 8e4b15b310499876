/*
 * Holds the conditions for the list search: one company code, a list of company codes, a kaikenen
 * year, and a paging window in firstResult and maxResults. The class implements Pagable. Each
 * field is a plain nullable holder with no default and no checks, so any value the caller never
 * sets reads back as null. Nothing here links kaisyocd to kaisyocdList; how the two combine is
 * left to whoever reads the request.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 *
 * <p>
 * 幹部履歴一覧検索時パラメータクラスである。
 * </p>
 *
 */
public class HojnBlvuRequest implements Serializable, Pagable {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 会社コード */
    private String kaisyocd;

    /** 会社コード(複数指定) */
    private List<String> kaisyocdList;

    /** 開催年度 */
    private Integer kaikenen;

    /** 開始ページ */
    private Integer firstResult;

    /** 最大表示数 */
    private Integer maxResults;

    /**
     * 会社コードの取得
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードの設定
     * 
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会社コード(複数指定)の取得
     * 
     * @return 会社コード(複数指定)
     */
    public List<String> getKaisyocdList() {
        // Returns the same list object that was set, not a copy, so a caller that changes it also
        // changes this request; it is null until setKaisyocdList is called.
        return kaisyocdList;
    }

    /**
     * 会社コード(複数指定)の設定
     * 
     * @param kaisyocdList
     *            会社コード(複数指定)
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        // Stores the reference as given; null and empty lists are both accepted without a check.
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * 開催年度の取得
     * 
     * @return 開催年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開催年度の設定
     * 
     * @param kaikenen
     *            開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 開始ページを取得します。
     * 
     * @return firstResult firstResult
     */
    public Integer getFirstResult() {
        // Null unless setFirstResult was called; nothing here checks that the value is
        // non-negative.
        return this.firstResult;
    }

    /**
     * 最大表示数を取得します。
     * 
     * @return maxResults maxResults
     */
    public Integer getMaxResults() {
        // Null unless setMaxResults was called; zero or negative values are stored as given.
        return this.maxResults;
    }

    /**
     * 開始ページを設定します。
     * 
     * @param firstResult
     *            firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大表示数を設定します。
     * 
     * @param maxResults
     *            maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
