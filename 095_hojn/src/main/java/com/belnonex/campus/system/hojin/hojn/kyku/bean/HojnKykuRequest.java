/*
 * Search condition for company and role pairs with optional paging. HojnKykuDAOImpl.findSearchList
 * pages only when maxResults is non-null and treats a null firstResult as 0.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 会計役割権限登録の検索条件です。
 */
public class HojnKykuRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 3964107513982275046L;

    /** 会社コード */
    private String kaisyocd;

    /** 役割コード */
    private String yakuwacd;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    /**
     * A null value means no limit, and firstResult is then ignored.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
