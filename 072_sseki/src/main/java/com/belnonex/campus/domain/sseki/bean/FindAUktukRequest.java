package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 分析集計用項目設定情報合わせ取得リクエスト
 */
public class FindAUktukRequest implements Serializable, Pagable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 2659546017102687067L;

    /**
     * 受付先コード
     */
    private String uketukcd;
    
    /**
     * 受付先名称
     */
    private String uktuknam;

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
     * @return the uketukcd
     */
    public String getUketukcd() {
        // Returns the code without the wildcard. getUketukcdLike derives the pattern on each call
        // and stores nothing.
        return uketukcd;
    }
    
    /**
     * @param uketukcd the uketukcd to set
     */
    public void setUketukcd(String uketukcd) {
        this.uketukcd = uketukcd;
    }
    
    /**
     * uketukcdLike
     * 
     * @return the UketukcdLike
     */
    public String getUketukcdLike() {
        // Builds a prefix pattern for a LIKE match from uketukcd. For example, "U10" gives "U10%".
        if (StringUtil.isEmpty(this.getUketukcd())) {
            // When StringUtil.isEmpty reports the code empty, it is returned as is, without a
            // wildcard.
            return this.getUketukcd();
        }
        return this.getUketukcd() + "%";
    }

    /**
     * @return the uktuknam
     */
    public String getUktuknam() {
        return uktuknam;
    }
    /**
     * @param uktuknam the uktuknam to set
     */
    public void setUktuknam(String uktuknam) {
        this.uktuknam = uktuknam;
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
     * @param maxResults maxResults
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
     * @param ignorePaging
     *            the ignorePaging to set
     */
    public void setIgnorePaging(boolean ignorePaging) {
        // This is a primitive, so it defaults to false and, unlike the Integer paging fields, can
        // never be null.
        this.ignorePaging = ignorePaging;
    }
}
