/*
 * Search request that reuses the payment-day header's fields as search conditions and adds paging
 * through Pagable: maxResults caps the number of rows and firstResult sets the starting position.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.bean;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.framework.util.Pagable;

/**
 * 支払日検索リクエスト
 */
public class YsmgShruRequest extends HShrdy implements Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4387362270416128591L;

    /** 最大取得件数 */
    private Integer maxResults;

    /** 開始位置 */
    private Integer firstResult;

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
