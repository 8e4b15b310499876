/*
 * Carries the conditions of one search request as a serializable bean: year, term, several
 * classification codes, sort information and a paging window. Every field starts null and changes
 * only through its setter, which stores the argument as given. Each getter returns the stored
 * value with no defaulting or checking, so callers must treat null as an unset condition. The
 * class also implements Pagable, and maxResults and firstResult hold the upper limit on result
 * count and the starting position.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * The explicit serialVersionUID means recompiling alone does not change the serialized form;
 * adding or renaming fields still affects what older serialized data restores.
 */
public class JdysJdypRequest implements Serializable, Pagable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -8850636745351565778L;
    /**
     * リクエストの年度
     */
    private Integer risyunen;

    /**
     * リクエストの学期学期略称
     */
    private String semekikn;

    /**
     * リクエストの授業担当状況報告区分コード
     */
    private String jgydyscd;

    /**
     * リクエストの分担_FL
     */
    private String bunteiF;

    /**
     * リクエストの分掌コード
     */
    private String bunsyocd;

    /**
     * リクエストのシステム区分
     */
    private String systemkn;

    /**
     * リクエストの分掌区分
     */
    private String bunsyukn;

    /**
     * リクエストのソート情報
     */
    private SortItemList sort;

    /**
     * リクエストの検索件数上限
     */
    private Integer maxResults;

    /**
     * リクエストの検索開始件数
     */
    private Integer firstResult;

    /**
     * リクエストの年度を取得します。
     */
    public Integer getRisyunen() {
        // The field is an Integer rather than an int, so a request with no year set returns null
        // here, and unboxing that value would throw NullPointerException.
        return risyunen;
    }

    /**
     * リクエストの年度を設定します。
     * 
     * @param risyunen リクエストの年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * リクエストの学期学期略称を取得します。
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * リクエストの学期学期略称を設定します。
     * 
     * @param semekikn リクエストの学期学期略称
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * リクエストの授業担当状況報告区分コードを取得します。
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * リクエストの授業担当状況報告区分コードを設定します。
     * 
     * @param jgydyscd リクエストの授業担当状況報告区分コード
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * リクエストの分担_FLを取得します。
     */
    public String getBunteiF() {
        return bunteiF;
    }

    /**
     * リクエストの分担_FLを設定します。
     * 
     * @param bunteiF リクエストの分担_FL
     */
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * リクエストの分掌コードを取得します。
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * リクエストの分掌コードを設定します。
     * 
     * @param bunsyocd リクエストの分掌コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * リクエストのシステム区分を取得します。
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * リクエストのシステム区分を設定します。
     * 
     * @param systemkn リクエストのシステム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * リクエストの分掌区分を取得します。
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     * リクエストの分掌区分を設定します。
     * 
     * @param bunsyukn リクエストの分掌区分
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * リクエストのソート情報を取得します。
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * リクエストのソート情報を設定します。
     * 
     * @param sort リクエストのソート情報
     */
    public void setSort(SortItemList sort) {
        // Stores the caller's SortItemList reference itself, so later changes made through that
        // reference show up in this request.
        this.sort = sort;
    }

    /**
     * リクエストの検索件数上限を取得します。
     */
    public Integer getMaxResults() {
        // Returns null when no upper limit was set; nothing here bounds the value, so zero or
        // negative numbers pass through unchanged.
        return maxResults;
    }

    /**
     * リクエストの検索件数上限を設定します。
     * 
     * @param maxResults リクエストの検索件数上限
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * リクエストの検索開始件数を取得します。
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * リクエストの検索開始件数を設定します。
     * 
     * @param firstResult リクエストの検索開始件数
     */
    public void setFirstResult(Integer firstResult) {
        // No check against maxResults is made, so the two paging fields are set independently.
        this.firstResult = firstResult;
    }
}
