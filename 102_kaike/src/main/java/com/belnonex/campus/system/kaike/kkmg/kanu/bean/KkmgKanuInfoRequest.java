/*
 * Carries the conditions for fiscal-year and accounting-code lookups: a single year and code, a
 * list of Code values, and a first-row and max-rows pair exposed for paging through Pagable. The
 * dialog's setContinueMode reads the kaikenen and kaisyocd properties back into its inputs, so
 * these property names must match the mapping names set on the dialog's spinner and combo box.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 会計年度・会計管区コード情報を提供するJavaBeansです。
 */
public class KkmgKanuInfoRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;

    /**
     * Year and code are nullable wrappers, so an unset condition stays null rather than zero or
     * empty.
     */
    private Integer kaikenen;
    private String kaisyocd;
    /**
     * Held separately from the single kaisyocd; setting one does not change the other.
     */
    private List<Code> kaisyocdList;
    /**
     * Paging window: index of the first row and the maximum row count, both null until set.
     */
    private Integer firstResult;
    private Integer maxResults;

    /**
     * 会計年度を取得します。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 会計コードを取得します。
     * 
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定します。
     * 
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * kaisyocdListを取得します。
     * @return kaisyocdList
     */
    public List<Code> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * kaisyocdListを設定します。
     * @param kaisyocdList kaisyocdList
     */
    public void setKaisyocdList(List<Code> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * firstResultを取得します。
     * 
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * maxResultsを取得します。
     * 
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最初の行番号を設定します。
     * @param firstResult
     *          最初の行番号
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大行数を設定します。
     * @param maxResults
     *          最大行数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
