package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 取引先見積品目マスタ取得リクエスト
 */
public class FindATrkdtRequest implements Serializable, Pagable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -8826119054236501739L;

    /**
     * 取引先コード
     */
    private String torikmcd;

    /**
     * 取引見積NO
     */
    private Integer torikmno;
    
    /**
     * 取引見積項目名称
     */
    private String torikmkn;

    /**
     * maxResults
     */
    private Integer maxResults;

    /**
     * firstResult
     */
    private Integer firstResult;

    /**
     * @return the torikmcd
     */
    public String getTorikmcd() {
        return torikmcd;
    }

    /**
     * @param torikmcd the torikmcd to set
     */
    public void setTorikmcd(String torikmcd) {
        this.torikmcd = torikmcd;
    }

    /**
     * @return the torikmno
     */
    public Integer getTorikmno() {
        return torikmno;
    }

    /**
     * @param torikmno the torikmno to set
     */
    public void setTorikmno(Integer torikmno) {
        this.torikmno = torikmno;
    }
    
    /**
     * @return the torikmkn
     */
    public String getTorikmkn() {
        return torikmkn;
    }

    /**
     * @param torikmkn the torikmkn to set
     */
    public void setTorikmkn(String torikmkn) {
        this.torikmkn = torikmkn;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        // Stored as given, with no range or null check. Null is a possible value for both paging
        // fields.
        this.firstResult = firstResult;
    }
    
    /**
     * firstResult
     * 
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Returns null when setFirstResult has not been called, because the field is an Integer
        // with no default.
        return this.firstResult;
    }

    /**
     * maxResults
     * 
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Null until setMaxResults is called, and no default page size is applied here.
        return this.maxResults;
    }

    /**
     * maxResults
     * 
     * @param maxResults  maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
