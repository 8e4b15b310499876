package com.belnonex.campus.domain.kengn.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 部署別機能使用権限(Bsknu)の検索条件。所属部署コードのいずれかに一致する行を取得します（名前付きパラメータ sybsycdList）。
 */
public class FindBsknuListRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** input value firstResult */
    private Integer firstResult;

    /** input value maxResults */
    private Integer maxResults;

    /**
     * 所属部署コードList
     */
    private List<String> sybsycdList;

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
     * 所属部署コードListを取得します。
     * 
     * @return 所属部署コードList
     */
    public List<String> getSybsycdList() {
        return sybsycdList;
    }

    /**
     * 所属部署コードListを設定します。
     * 
     * @param sybsycdList 所属部署コードList
     */
    public void setSybsycdList(List<String> sybsycdList) {
        this.sybsycdList = sybsycdList;
    }

}
