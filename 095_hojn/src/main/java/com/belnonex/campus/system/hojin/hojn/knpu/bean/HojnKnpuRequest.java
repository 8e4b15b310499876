/*
 * Carries the search conditions for the function list: a system kubun, a function name and a
 * client function name, plus a start position and a row count for paging through the Pagable
 * contract. Every accessor only reads or writes its field.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * システム共通プロパティ（法人）のリクエスト用Bean。
 * 
 */
public class HojnKnpuRequest implements Serializable, Pagable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -9076630431798283920L;

    /** システムKBN。 */
    private String systemkn;

    /** 機能名。 */
    private String kinounam;

    /** クライアント機能名。 */
    private String knonamC;

    /** 取得開始位置。 */
    private Integer firstResult;

    /** 取得件数。 */
    private Integer maxResults;

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
    
    public String getKnonamC() {
        return knonamC;
    }

    public void setKnonamC(String knonamC) {
        this.knonamC = knonamC;
    }

    /**
     * The paging values are boxed Integers, so they stay null until a setter is called, and the
     * getters can return null. What null means for the query is left to the code that reads this
     * request.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
