/*
 * Holds the key of one course offering for an evaluation-result search (enrollment year, term
 * division, lecture code and curriculum code) together with a paging window. It is a plain
 * serializable value object that declares Pagable. Every field is a boxed or reference type, so a
 * criterion left unset stays null rather than zero or empty.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 成績評価履修別マスタIFのリクエストクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class FindSHyokrsltSearchRequest implements Serializable, Pagable {

    /**
     * Fixed explicitly so that serialized instances stay readable after fields are added or
     * reordered.
     */
    private static final long serialVersionUID = -7989140008908222321L;

    /* 履修年度 */
    private Integer risyunen;
    /* 学期区分 */
    private String semekikn;
    /* 講義コード */
    private String kougicd;
    /* カリキュラムコード */
    private String crclumcd;

    /** 最大件数 */
    private Integer maxResults;
    /** データ取得開始位置 */
    private Integer firstResult;

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * データ取得開始位置を返します。
     * @return データ取得開始位置
     */
    public Integer getFirstResult() {
        // Returns null until setFirstResult is called, and the value is not checked against
        // maxResults.
        return firstResult;
    }

    /**
     * データ取得開始位置を設定します。
     * @param firstResult データ取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を返します。
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数を設定します。
     * @param maxResults 最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
