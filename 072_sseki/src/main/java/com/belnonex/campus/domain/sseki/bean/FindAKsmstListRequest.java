package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 科目情報一覧取得リクエスト
 */
public class FindAKsmstListRequest implements Serializable, Pagable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -8307995286074263560L;

    /**
     * 科目コード
     */
    private String kskmsgcdLike;
    
    /**
     * 科目メイン名称
     */
    private String kskmgnam;
    
    /**
     * maxResults
     */
    private Integer maxResults;
    
    /**
     * firstResult
     */
    private Integer firstResult;
    
    /**
     * sort情報
     */
    private SortItemList sort;
    
    /**
     * @return the kskmsgcdLike
     */
    public String getKskmsgcdLike() {
        
        // When StringUtil.isEmpty reports the stored value empty, it is returned as is, without a
        // wildcard.
        if (StringUtil.isEmpty(kskmsgcdLike)) {
            
            return kskmsgcdLike;
        }
        
        // Appends "%" for a prefix LIKE match. For example, a stored "AB1" is returned as "AB1%".
        StringBuilder kskmsgcdLikeStr = new StringBuilder();
        kskmsgcdLikeStr.append(kskmsgcdLike);
        kskmsgcdLikeStr.append("%");
        return kskmsgcdLikeStr.toString();
    }

    
    /**
     * @param kskmsgcdLike the kskmsgcdLike to set
     */
    public void setKskmsgcdLike(String kskmsgcdLike) {
        
        // Stored raw, since the getter adds the wildcard. Feeding getKskmsgcdLike back into this
        // setter therefore yields a doubled "%%" suffix.
        this.kskmsgcdLike = kskmsgcdLike;
    }
    
    /**
     * @return the kskmgnam
     */
    public String getKskmgnam() {
        return kskmgnam;
    }

    /**
     * @param kskmgnam the kskmgnam to set
     */
    public void setKskmgnam(String kskmgnam) {
        this.kskmgnam = kskmgnam;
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
     * @return the sort
     */
    public SortItemList getSort() {
        return sort;
    }


    
    /**
     * @param sort the sort to set
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }
}
