/*
 * Holds the parameters for a paged, sortable lookup of course-registration status rows for one
 * karte code and one student: the two keys, an offset and row count for the Pagable contract, and
 * an optional SortItemList. The public SORT_ constants are dotted property paths under the rsjks
 * alias, for use as keys in that sort list. Each field is plain state that is set and read back
 * with no checks or defaults.
 */
package com.belnonex.campus.domain.rskrt.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 履修状況詳細リクエスト.
 */
public class RisyuJyokyoDetailRequest implements Serializable, Pagable {

    /** #履修状況区分ソート：科目区分コード. */
    public static final String SORT_KMBNRICD =
        "rsjks.kmbnricd";

    /** #履修状況区分ソート：科目名(就職用). */
    public static final String SORT_KAMNAMC =
        "rsjks.kamnamC";

    /** #履修状況区分ソート：単位数. */
    public static final String SORT_TANI =
        "rsjks.tani";

    /** #履修状況区分ソート：履修年度. */
    public static final String SORT_RISYUNEN =
        "rsjks.id.risyunen";

    /** #履修状況区分ソート：科目担任教師名(漢字). */
    public static final String SORT_SSTNTNAM =
        "rsjks.sstntnam";

    /** #履修状況区分ソート：評価コード. */
    public static final String SORT_HYOUKACD =
        "rsjks.hyoukacd";

    /** SUID. */
    private static final long serialVersionUID = 5325745682789405754L;

    /** 履修カルテコード. */
    private String rsykrtcd;

    /** 学生ID. */
    private Integer gakseId;

    /** 開始位置. */
    private Integer firstResult;

    /** 取得件数. */
    private Integer maxResults;

    /** ソート項目リスト. */
    private SortItemList sort;

    /**
     * 履修カルテコードを返します。
     * @return ※必須
     */
    public String getRsykrtcd() {
        // Returned as stored with no check, so a caller must set it before the request is used.
        return rsykrtcd;
    }

    /**
     * 履修カルテコードを設定します。
     * @param rsykrtcd ※十分なチェックを施すこと
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * 学生IDを返します。
     * @return ※必須
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生IDを設定します。
     * @param gakseId ※十分なチェックを施すこと
     */
    public void setGakseId(Integer gakseId) {
        // Stored unchecked, so null is accepted here.
        this.gakseId = gakseId;
    }

    /**
     * 開始位置を返します。
     * @return ※null可
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始位置を設定します。
     * @param firstResult ※十分なチェックを施すこと
     */
    public void setFirstResult(Integer firstResult) {
        // Stored as given, with no bounds check, so a null or negative offset passes through
        // unchanged.
        this.firstResult = firstResult;
    }

    /**
     * 取得件数を返します。
     * @return ※null可
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得件数を設定します。
     * @param maxResults ※十分なチェックを施すこと
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * ソート項目リストを返します。
     * @return ※ない場合はnull
     */
    public SortItemList getSort() {
        // Null when no sort was set, because the field has no default list.
        return sort;
    }

    /**
     * ソート項目リストを設定します。
     * @param sort ※十分なチェックを施すこと
     */
    public void setSort(SortItemList sort) {
        // Keeps the caller's reference, so later changes to that list show up here.
        this.sort = sort;
    }

}
