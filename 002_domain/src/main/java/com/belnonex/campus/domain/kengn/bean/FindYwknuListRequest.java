package com.belnonex.campus.domain.kengn.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 役割別機能使用権限(Ywknu)の検索条件。役割コードのいずれかに一致する行を取得します（名前付きパラメータ yakuwacdList）。
 */
public class FindYwknuListRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** input value firstResult */
    private Integer firstResult;

    /** input value maxResults */
    private Integer maxResults;

    /**
     * 役割コードList
     */
    private List<String> yakuwacdList;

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
     * 役割コードListを取得します。
     * 
     * @return 役割コードList
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードListを設定します。
     * 
     * @param yakuwacdList 役割コードList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

}
