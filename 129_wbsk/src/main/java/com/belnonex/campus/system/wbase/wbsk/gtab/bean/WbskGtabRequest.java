/*
 * Serializable request for the student account log batch; it carries only the maximum number of
 * records to fetch, which may be null.
 */
package com.belnonex.campus.system.wbase.wbsk.gtab.bean;

import java.io.Serializable;

/**
 * 学生アカウントログ情報バッチのリクエストです。
 */
public class WbskGtabRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 最大取得件数 */
    private Integer maxResults;

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
