package com.belnonex.campus.domain.haisn.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 配信情報検索リクエストクラス。
 */
public class FindHaisnListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -3158370453104288015L;

    /** 開始日From */
    private Date kskknF;

    /** 開始日To */
    private Date kskknT;

    /** 更新日From */
    private Date updatedyF;

    /** 更新日To */
    private Date updatedyT;

    /** 作成者ID */
    private String sakseish;

    /** タイトル/内容 */
    private String titleNaiyou;

    /** メッセージ識別区分 */
    private String msgIdkn;

    /** ソート */
    private SortItemList sort;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;
    
    /**
     * Paging values are Integer, so both may be left null.
     */
    private Integer firstResult;

    /**
     * @return the updatedyF
     */
    public Date getUpdatedyF() {
        return updatedyF;
    }

    /**
     * @param updatedyF the updatedyF to set
     */
    public void setUpdatedyF(Date updatedyF) {
        // The caller's Date instance is stored as is, so changing it later changes this request.
        // The From/To pairs are never checked against each other here.
        this.updatedyF = updatedyF;
    }

    /**
     * @return the updatedyT
     */
    public Date getUpdatedyT() {
        return updatedyT;
    }

    /**
     * @param updatedyT the updatedyT to set
     */
    public void setUpdatedyT(Date updatedyT) {
        this.updatedyT = updatedyT;
    }

    /**
     * @return the kskknF
     */
    public Date getKskknF() {
        // This returns the stored Date instance itself, so changes made through it are seen by
        // this request.
        return kskknF;
    }

    /**
     * @param kskknF the kskknF to set
     */
    public void setKskknF(Date kskknF) {
        this.kskknF = kskknF;
    }

    /**
     * @return the kskknT
     */
    public Date getKskknT() {
        return kskknT;
    }

    /**
     * @param kskknT the kskknT to set
     */
    public void setKskknT(Date kskknT) {
        this.kskknT = kskknT;
    }

    /**
     * @return the sakseish
     */
    public String getSakseish() {
        return sakseish;
    }

    /**
     * @param sakseish the sakseish to set
     */
    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    /**
     * @return the titleNaiyou
     */
    public String getTitleNaiyou() {
        return titleNaiyou;
    }

    /**
     * @param titleNaiyou the titleNaiyou to set
     */
    public void setTitleNaiyou(String titleNaiyou) {
        this.titleNaiyou = titleNaiyou;
    }

    /**
     * @return the sort
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(SortItemList sort) {
        // A null sort is accepted and stored.
        this.sort = sort;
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
        // Any value is stored, including null or negative. No range check is done here.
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

    /**
     * @return the msgIdkn
     */
    public String getMsgIdkn() {
        return msgIdkn;
    }

    /**
     * @param msgIdkn the msgIdkn to set
     */
    public void setMsgIdkn(String msgIdkn) {
        this.msgIdkn = msgIdkn;
    }

}
