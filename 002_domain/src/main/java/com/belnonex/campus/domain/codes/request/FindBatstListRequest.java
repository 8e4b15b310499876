package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * バッチ状況一覧の検索条件。batstExampleの値がnullでない項目を条件とし（Query-by-example）、
 * firstResult/maxResultsで取得範囲を指定します。
 */
public class FindBatstListRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** input value firstResult */
    private Integer firstResult;

    /** input value maxResults */
    private Integer maxResults;

    /** input value batstExample */
    private Batst batstExample;

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult
     *            firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults
     *            maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return batstExample
     */
    public Batst getBatstExample() {
        return batstExample;
    }

    /**
     * @param batstExample
     *            batstExample
     */
    public void setBatstExample(Batst batstExample) {
        this.batstExample = batstExample;
    }

}
