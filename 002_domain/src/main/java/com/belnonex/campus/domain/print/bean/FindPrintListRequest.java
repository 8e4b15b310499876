package com.belnonex.campus.domain.print.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 帳票情報(Print)の一覧検索条件。printecdが空でない場合のみ表コードを条件とします。
 */
public class FindPrintListRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** input value firstResult */
    private Integer firstResult;

    /** input value maxResults */
    private Integer maxResults;

    /** 表コード */
    private String printecd;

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
     * @return printecd
     */
    public String getPrintecd() {
        return printecd;
    }

    /**
     * @param printecd
     *            printecd
     */
    public void setPrintecd(String printecd) {
        this.printecd = printecd;
    }

}
