package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 取引先見積マスタ取得リクエスト
 */
public class FindATrkknRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 4895697177065395934L;

    /**
     * 取引先コード
     */
    private String torikmcd;
    
    /**
     * 取引見積先名称
     */
    private String torikmnm;

    /**
     * maxResults
     */
    private Integer maxResults;

    /**
     * firstResult
     */
    private Integer firstResult;

    /**
     * 全量取得フラグ(ページング無)
     */
    private boolean ignorePaging;

    /**
     * @return the torikmcd
     */
    public String getTorikmcd() {
        // Returns the code without the wildcard. getTorikmcdLike derives the pattern on each call
        // and stores nothing.
        return torikmcd;
    }

    /**
     * @param torikmcd the torikmcd to set
     */
    public void setTorikmcd(String torikmcd) {
        this.torikmcd = torikmcd;
    }


    /**
     * torikmcdLike
     * 
     * @return the torikmcdLike
     */
    public String getTorikmcdLike() {
        // Builds a prefix pattern for a LIKE match from torikmcd. For example, "T01" gives "T01%".
        if (StringUtil.isEmpty(this.getTorikmcd())) {
            // When StringUtil.isEmpty reports the code empty, it is returned as is, without a
            // wildcard.
            return this.getTorikmcd();
        }
        return this.getTorikmcd() + "%";
    }

    /**
     * @return the torikmnm
     */
    public String getTorikmnm() {
        return torikmnm;
    }

    /**
     * @param torikmnm the torikmnm to set
     */
    public void setTorikmnm(String torikmnm) {
        this.torikmnm = torikmnm;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    
    /**
     * firstResult
     * 
     * @return firstResult
     */
    public Integer getFirstResult() {
        return this.firstResult;
    }

    /**
     * maxResults
     * 
     * @return maxResults
     */
    public Integer getMaxResults() {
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
    
    /**
     * @return the ignorePaging
     */
    public boolean isIgnorePaging() {
        return ignorePaging;
    }
    
    /**
     * @param ignorePaging the ignorePaging to set
     */
    public void setIgnorePaging(boolean ignorePaging) {
        // This is a primitive, so it defaults to false and, unlike the Integer paging fields, can
        // never be null.
        this.ignorePaging = ignorePaging;
    }
}
