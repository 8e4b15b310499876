/*
 * Carries the search conditions for a menu list lookup: four menu level values, menulv1 through
 * menulv4, plus a paging window made of a first result offset and a maximum result count. Each
 * field is a nullable String or Integer with plain accessors. An unset condition therefore stays
 * null, and nothing here validates, trims or defaults a value; the code that consumes the request
 * decides what a null level or null paging value means.
 */
package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * Marked Pagable so it can be handed to code that works with that type; firstResult and maxResults
 * are the paging values it holds, and being Serializable all six fields travel together.
 */
public class FindMenuListRequest implements Serializable, Pagable {

    /** デフォルトシリアルバージョンUID */
    private static final long serialVersionUID = -5047240228033603987L;

    /** 入力項目[menulv1]に対応する入力値を保持します。 */
    private String menulv1;

    /** 入力項目[menulv2]に対応する入力値を保持します。 */
    private String menulv2;

    /** 入力項目[menulv3]に対応する入力値を保持します。 */
    private String menulv3;

    /** 入力項目[menulv4]に対応する入力値を保持します。 */
    private String menulv4;

    /** 入力項目[maxResults]に対応する入力値を保持します。 */
    private Integer maxResults;

    /** 入力項目[firstResult]に対応する入力値を保持します。 */
    private Integer firstResult;

    /**
     * 入力項目[menulv1]に対応する入力値を返します。
     * 
     * @return menulv1
     */
    public String getMenulv1() {
        return menulv1;
    }

    /**
     * 入力項目[menulv1]に対応する入力値を設定します。
     * 
     * @param menulv1
     *            menulv1
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    /**
     * 入力項目[menulv2]に対応する入力値を返します。
     * 
     * @return menulv2
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * 入力項目[menulv2]に対応する入力値を設定します。
     * 
     * @param menulv2
     *            menulv2
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * 入力項目[menulv3]に対応する入力値を返します。
     * 
     * @return menulv3
     */
    public String getMenulv3() {
        return menulv3;
    }

    /**
     * 入力項目[menulv3]に対応する入力値を設定します。
     * 
     * @param menulv3
     *            menulv3
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    /**
     * 入力項目[menulv4]に対応する入力値を返します。
     * 
     * @return menulv4
     */
    public String getMenulv4() {
        return menulv4;
    }

    /**
     * 入力項目[menulv4]に対応する入力値を設定します。
     * 
     * @param menulv4
     *            menulv4
     */
    public void setMenulv4(String menulv4) {
        this.menulv4 = menulv4;
    }

    /**
     * 入力項目[firstResult]に対応する入力値を返します。
     * 
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 入力項目[firstResult]に対応する入力値を設定します。
     * 
     * @param firstResult
     *            firstResult
     */
    public void setFirstResult(Integer firstResult) {
        // Stored exactly as given: a null offset stays null and a negative number is not rejected
        // here.
        this.firstResult = firstResult;
    }

    /**
     * 入力項目[maxResults]に対応する入力値を返します。
     * 
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 入力項目[maxResults]に対応する入力値を設定します。
     * 
     * @param maxResults
     *            maxResults
     */
    public void setMaxResults(Integer maxResults) {
        // As with firstResult, no bound is enforced, so zero, a negative count or null reaches the
        // consumer unchanged.
        this.maxResults = maxResults;
    }
}
