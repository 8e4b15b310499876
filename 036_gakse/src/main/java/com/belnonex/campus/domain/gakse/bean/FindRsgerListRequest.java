package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 履修エラー検索リクエストクラス。
 */
public class FindRsgerListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 学生ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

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
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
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
