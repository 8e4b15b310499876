/*
 * Holds the start offset and maximum row count of a page as plain properties, so a request
 * subclass can receive paging values through the Pagable interface.
 */
package com.belnonex.campus.framework.util;

import java.io.Serializable;

/**
 * ページング情報を持つリクエストの基底クラスです。
 * <p>
 * {@link Pagable}を実装しているため、{@link PagingInfo#mappingToRequest(Pagable)}でページング情報を設定できます。
 * </p>
 */
public class GenericPagableRequest implements Pagable, Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 取得開始位置
     */
    private Integer firstResult;

    /**
     * 取得最大件数
     */
    private Integer maxResults;

    /**
     * {@inheritDoc}
     */
    public Integer getFirstResult() {
        // Integer rather than int, so null means no start position was set.
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxResults() {
        // Null likewise means no maximum was set.
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
