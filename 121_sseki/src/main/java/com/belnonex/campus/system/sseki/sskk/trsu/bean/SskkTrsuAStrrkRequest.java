/*
 * Request bean for a search, holding a date range, a name filter and a paging window. Setters
 * store raw values. The date getters reject null and normalise through DateUtil each time they are
 * read, with the upper bound pushed to the end of its day. Both dates must be set before a query
 * reads them, because an unset bound fails only at read time.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.bean;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 出席登録管理リストを取得のリクエスト情報。
 */
public class SskkTrsuAStrrkRequest implements Serializable, Pagable {
    private static final long serialVersionUID = 4995264675826607663L;

    /** 実施日範囲（自） */
    private Date torikmdyFrom;

    /** 実施日範囲（至） */
    private Date torikmdyTo;

    /** 出欠簿登録名 */
    private String ssktrkkn;

    /** 抽出の開始位置 */
    private Integer firstResult;

    /** 抽出の最大件数 */
    private Integer maxResults;

    /**
     * @return torikmdyFrom
     */
    public Date getTorikmdyFrom() {
        // Null is rejected here, when the value is read, not when it is set.
        Assert.notNull(torikmdyFrom,
                "this.torikmdyFrom\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return DateUtil.adjustDate(torikmdyFrom);
    }

    /**
     * @param torikmdyFrom セットする torikmdyFrom
     */
    public void setTorikmdyFrom(Date torikmdyFrom) {
        // The field keeps the caller's time part; adjustment happens only in the getter.
        this.torikmdyFrom = torikmdyFrom;
    }

    /**
     * @return torikmdyTo
     */
    public Date getTorikmdyTo() {
        Assert.notNull(torikmdyTo,
                "this.torikmdyTo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // 終了日は当日の終わり（23:59:59）までを含める
        Date dateTo = DateUtil.addTimeToDate(torikmdyTo, 23, 59);
        // The result is a new value from DateUtil, and the stored field is left unchanged.
        return DateUtil.adjustDateMaximumSecond(dateTo);
    }

    /**
     * @param torikmdyTo セットする torikmdyTo
     */
    public void setTorikmdyTo(Date torikmdyTo) {
        this.torikmdyTo = torikmdyTo;
    }

    /**
     * @return ssktrkkn
     */
    public String getSsktrkkn() {
        return ssktrkkn;
    }

    /**
     * @param ssktrkkn セットする ssktrkkn
     */
    public void setSsktrkkn(String ssktrkkn) {
        this.ssktrkkn = ssktrkkn;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Returned as is, possibly null, to satisfy Pagable; the same holds for maxResults.
        return firstResult;
    }

    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
