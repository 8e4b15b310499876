package com.belnonex.campus.system.gakno.gkmg.ptnu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 調整パターン検索リクエスト
 */
public class GkmgPtnuRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1773811654527122460L;

    /** 調整対象基本区分 */
    private String cyptsbcd;

    /** 調整対象選択区分 */
    private String cyoptncd;

    /** 最大処理件数 */
    private Integer maxResults;

    /** 先頭行 */
    private Integer firstResult;

    /**
     * 調整対象基本区分
     * 
     * @return cyptsbcd 調整対象基本区分
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 調整対象基本区分
     * 
     * @param cyptsbcd 調整対象基本区分
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 調整対象選択区分
     * 
     * @return cyoptncd 調整対象選択区分
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * 調整対象選択区分
     * 
     * @param cyoptncd 調整対象選択区分
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 最大処理件数
     * 
     * @return maxResults 最大処理件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大処理件数
     * 
     * @param maxResults 最大処理件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 先頭行
     * 
     * @return firstResult 先頭行
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 先頭行
     * 
     * @param firstResult 先頭行
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
