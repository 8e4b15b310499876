/*
 * Search condition for the role list, also Pagable. HojnYkguDAOImpl.findHYwkgnList pages only when
 * maxResults is non-null.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 役割権限登録の検索条件です。
 */
public class HojnYkguRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 8853291765403317920L;

    /** 役割コード */
    private String yakuwacd;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Ignored when maxResults is null, since the DAO then reads every matching row. A null value
     * with maxResults set counts as 0.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
