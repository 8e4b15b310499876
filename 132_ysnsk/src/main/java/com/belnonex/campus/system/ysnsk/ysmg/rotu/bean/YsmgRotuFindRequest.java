/*
 * Carries the route search conditions and the paging window for the route list query.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 経路マスタ検索リクエスト
 */
public class YsmgRotuFindRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2957160248830618674L;

    /** 経路コード */
    private String routeCd;

    /** 経路名 */
    private String routenam;

    /** 最大取得件数 */
    private Integer maxResults;

    /** 開始位置 */
    private Integer firstResult;

    public String getRouteCd() {
        return routeCd;
    }

    public void setRouteCd(String routeCd) {
        this.routeCd = routeCd;
    }

    public String getRoutenam() {
        return routenam;
    }

    public void setRoutenam(String routenam) {
        this.routenam = routenam;
    }

    /**
     * A non-null value turns on paging in the route list query, which then treats a null first
     * result as 0.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * This value is read only when max results is set; otherwise the full list is returned,
     * whatever it holds.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
