package com.belnonex.campus.domain.mail.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * メールワーク検索 入力データ
 */
public class FindMlwrkListRequest implements Serializable, Pagable {

    /**
     * Keep this value while the field set stays compatible, or serialized instances will no longer
     * deserialize.
     */
    private static final long serialVersionUID = 3242440318642303870L;

    /** バッチID */
    private Long batchId;
    /** メールアドレス */
    private String mailAdd;
    /** メールID */
    private String mailId;

    /**
     * 開始位置
     */
    private Integer firstResult;

    /**
     * 取得件数
     */
    private Integer maxResults;

    /**
     * batchId を取得します。
     * 
     * @return batchId
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * batchId を設定します。
     * 
     * @param batchId
     */
    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    /**
     * mailAdd を取得します。
     * 
     * @return mailAdd
     */
    public String getMailAdd() {
        return mailAdd;
    }

    /**
     * mailAdd を設定します。
     * 
     * @param mailAdd
     */
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * mailId を取得します。
     * 
     * @return mailId
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * mailId を設定します。
     * 
     * @param mailId
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getFirstResult() {
        // Both paging values are Integer, so null means unset rather than 0.
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
