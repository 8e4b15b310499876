package com.belnonex.campus.domain.rskrt.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * W_GKSHT検索リクエストクラス。
 */
public class WGkshtRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 学生ID */
    private Integer gakseId;

    /** ソート */
    private SortItemList sort;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return the sort
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * @return the maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
