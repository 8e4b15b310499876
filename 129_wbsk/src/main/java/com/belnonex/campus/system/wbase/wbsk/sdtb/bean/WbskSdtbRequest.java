/*
 * Serializable holder of a single Integer, maxResults, that the calendar-target batch receives as
 * its application request.
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb.bean;

import java.io.Serializable;

/**
 * 日程取込対象リスト表バッチのリクエストです。
 */
public class WbskSdtbRequest implements Serializable {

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
