package com.belnonex.campus.domain.sched.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * カレンダー検索リクエストクラス。
 */
public class FindCalndRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** カレンダーコード(前方一致) */
    private String calndCd;

    /** カレンダーコード(LIKE) */
    private String calndCdLike;

    /** カレンダーコードFrom */
    private String calndCdFrom;

    /** カレンダーコードTo */
    private String calndCdTo;

    /** カレンダーコード配列 */
    private String[] calndCds;

    /** カレンダー名称 */
    private String calndnam;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    public String getCalndCd() {
        return calndCd;
    }

    public void setCalndCd(String calndCd) {
        this.calndCd = calndCd;
    }

    /**
     * @return the calndCdLike
     */
    public String getCalndCdLike() {
        return calndCdLike;
    }

    /**
     * @param calndCdLike the calndCdLike to set
     */
    public void setCalndCdLike(String calndCdLike) {
        this.calndCdLike = calndCdLike;
    }

    /**
     * @return the calndCdFrom
     */
    public String getCalndCdFrom() {
        return calndCdFrom;
    }

    /**
     * @param calndCdFrom the calndCdFrom to set
     */
    public void setCalndCdFrom(String calndCdFrom) {
        this.calndCdFrom = calndCdFrom;
    }

    /**
     * @return the calndCdTo
     */
    public String getCalndCdTo() {
        return calndCdTo;
    }

    /**
     * @param calndCdTo the calndCdTo to set
     */
    public void setCalndCdTo(String calndCdTo) {
        this.calndCdTo = calndCdTo;
    }

    /**
     * @return the calndCds
     */
    public String[] getCalndCds() {
        return calndCds;
    }

    /**
     * @param calndCds the calndCds to set
     */
    public void setCalndCds(String[] calndCds) {
        this.calndCds = calndCds;
    }

    /**
     * @return the calndnam
     */
    public String getCalndnam() {
        return calndnam;
    }

    /**
     * @param calndnam the calndnam to set
     */
    public void setCalndnam(String calndnam) {
        this.calndnam = calndnam;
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
