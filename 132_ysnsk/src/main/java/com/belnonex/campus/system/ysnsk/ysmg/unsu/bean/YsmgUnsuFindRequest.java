/*
 * Search condition bean holding kaisyocd, sinssykn and paging values; findKaisyList also returns
 * its result rows in this type, and findYsmgUnsu reads the two codes from it to build the HSinki
 * key.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 開設所情報の検索条件。findKaisyList の結果の各行にも使われる。
 */
public class YsmgUnsuFindRequest implements Serializable, Pagable {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6402184478395310152L;
    private String kaisyocd; // 開設所コード
    /**
     * findSnukmkList requires this field together with kaisyocd.
     */
    private String sinssykn;  
    /**
     * When null, YsmgUnsuDAOImpl.findKaisyList returns every row and firstResult is not read.
     */
    private Integer maxResults; // 最大取得件数
    private Integer firstResult; // 開始位置
    
    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public String getSinssykn() {
        return sinssykn;
    }
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }
    public Integer getMaxResults() {
        return maxResults;
    }
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
    public Integer getFirstResult() {
        return firstResult;
    }
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
